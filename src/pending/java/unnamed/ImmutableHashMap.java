/*
 * A LinkedHashMap with a mutability flag. clear, put, putAll and remove first call checkMutable,
 * which calls Errors.fail when the flag is false; the shared EMPTY instance is created with the
 * flag cleared. copy() returns a mutable map even from a frozen one. equals and hashCode treat
 * byte-array values by content rather than identity. put and putAll dereference every key and
 * value before storing, so nulls throw NullPointerException instead of being inserted.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableHashMap extends LinkedHashMap {

    public static final ImmutableHashMap EMPTY;

    /**
     * The no-arg constructor sets this true, but the Map constructor leaves it at the default
     * false, which is why copy() sets it explicitly.
     */
    public boolean isMutable;

    static {
        ImmutableHashMap immutableHashMap = new ImmutableHashMap();
        EMPTY = immutableHashMap;
        immutableHashMap.isMutable = false;
    }

    public ImmutableHashMap() {
        this.isMutable = true;
    }

    /**
     * Byte arrays hash by content: starting from the length, each byte is folded in as hash*31+b,
     * and a 0 result becomes 1; for example {1} gives 1*31+1 = 32. Other objects use hashCode, so
     * a null argument throws.
     */
    public static int objectHash(Object obj) {
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            Charset charset = TextEncoding.CHARSET;
            int length = bArr.length;
            int hash = length;
            for (int i = 0; i < length; i++) {
                hash = (hash * 31) + bArr[i];
            }
            if (hash == 0) {
                return 1;
            }
            return hash;
        }
        // These values are refused through Errors.fail; the 0 is returned only if that call
        // returns normally.
        if (obj instanceof UnhashableValue) {
            Errors.fail();
            return 0;
        }
        return obj.hashCode();
    }

    public final void checkMutable() {
        if (!this.isMutable) {
            Errors.fail();
        }
    }

    public final ImmutableHashMap copy() {
        // An empty source yields a fresh map from the no-arg constructor, which is mutable.
        if (isEmpty()) {
            return new ImmutableHashMap();
        }
        ImmutableHashMap immutableHashMap = new ImmutableHashMap(this);
        immutableHashMap.isMutable = true;
        return immutableHashMap;
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        // An empty map hands back the shared empty set instead of the live entry view.
        if (isEmpty()) {
            return Collections.emptySet();
        }
        return super.entrySet();
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        if (this == map) {
            return true;
        }
        if (size() != map.size()) {
            return false;
        }
        // Each entry's key must exist in the other map. Byte-array values need a byte-array
        // counterpart with equal contents, and other values are compared with equals.
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object obj2 = map.get(entry.getKey());
            if (value instanceof byte[]) {
                if (!(obj2 instanceof byte[]) || !Arrays.equals((byte[]) value, (byte[]) obj2)) {
                    return false;
                }
            } else if (!value.equals(obj2)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        Iterator it = entrySet().iterator();
        int i = 0;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            int keyHash = objectHash(entry.getKey());
            // Sums key hash XOR value hash over all entries, so entry order does not matter;
            // objectHash keeps byte-array values consistent with equals.
            i += objectHash(entry.getValue()) ^ keyHash;
        }
        return i;
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        checkMutable();
        Charset charset = TextEncoding.CHARSET;
        // These calls only dereference the key and value, throwing NullPointerException on null
        // before anything is stored.
        obj.getClass();
        obj2.getClass();
        return super.put(obj, obj2);
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final void putAll(Map map) {
        checkMutable();
        // Every source key and value is checked before any is copied, so a null anywhere leaves
        // this map unchanged.
        for (Object obj : map.keySet()) {
            Charset charset = TextEncoding.CHARSET;
            obj.getClass();
            map.get(obj).getClass();
        }
        super.putAll(map);
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }

    public ImmutableHashMap(Map map) {
        super(map);
    }
}
