/*
 * Merges the entries of the second ImmutableHashMap into the first and returns the result, copying
 * the first before writing unless it is already flagged mutable.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapMerger {
    public static ImmutableHashMap merge(Object obj, Object obj2) {
        ImmutableHashMap immutableHashMap = (ImmutableHashMap) obj;
        AbstractMap immutableHashMap2 = (ImmutableHashMap) obj2;
        // When the second map is empty, the first is returned as is, with no copy.
        if (!immutableHashMap2.isEmpty()) {
            if (!immutableHashMap.isMutable) {
                immutableHashMap = immutableHashMap.mutableCopy();
            }
            immutableHashMap.ensureMutable();
            if (!immutableHashMap2.isEmpty()) {
                // By putAll, entries of the second map replace those with equal keys in the first.
                immutableHashMap.putAll(immutableHashMap2);
            }
        }
        return immutableHashMap;
    }
}
