/*
 * Reads and conditionally writes one named field through a PropertyReference, reporting an unset
 * field through CoroutineLogger.fail.
 */
package unnamed;

import java.util.Objects;

public final class MapFieldAccessor implements ValueAccessor {
    public final PropertyReference map;
    public final String fieldName;

    public MapFieldAccessor(PropertyReference property, String str) {
        Objects.requireNonNull(property);
        Objects.requireNonNull(str);
        this.map = property;
        this.fieldName = str;
    }

    public final Object get(Object obj) {
        Object obj2 = this.map.get(obj);
        if (obj2 != null) {
            return obj2;
        }
        CoroutineLogger.fail(StringConcat.concat(new StringBuilder("Field "), this.fieldName, " is not set"));
        return null;
    }

    @Override
    public final Object putIfAbsent(Object obj, Object obj2) {
        Object existing = this.map.get(obj);
        if (existing == null) {
            this.map.set(obj, obj2);
            return null;
        }
        if (existing.equals(obj2)) {
            return null;
        }
        return existing;
    }
}
