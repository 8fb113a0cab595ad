/*
 * Ordered multimap of header-style entries. Each pair is a key's name bytes followed by the
 * value's encoded bytes, in one flat array whose first 2*size slots are in use. put appends
 * without replacing, so a key may appear more than once. get returns the newest value for a key,
 * remove drops every pair with that key, and merge appends another instance's pairs.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.logging.Logger;

public final class Metadata2 {
    public static final Logger LOGGER = Logger.getLogger(Metadata2.class.getName());
    public static final DefaultMarshaller EMPTY_MARSHALLER = new DefaultMarshaller();
    public static final TextEncoding DEFAULT_CONTEXT;
    /**
     * Counts pairs, not array slots.
     */
    public int size;
    // Alternating key bytes and values, two slots per entry
    public Object[] namesAndValues;

    static {
        AlphabetEncoding encoding = TextEncoding.BASE64;
        // DEFAULT_CONTEXT is BASE64 with the padding character removed, or BASE64 itself if it
        // already has none.
        DEFAULT_CONTEXT = encoding.paddingChar != null ? encoding.newInstance(encoding.alphabet, null) : encoding;
    }

    public Metadata2() {
    }

    /**
     * Scans from the last pair down, so with duplicate keys the most recently put value wins; no
     * match returns null. Keys compare by name-byte content, and the stored bytes are parsed back
     * by the key.
     */
    public final Object get(MetadataKey key) {
        int i = this.size;
        do {
            i--;
            if (i < 0) {
                return null;
            }
        } while (!Arrays.equals(key.nameBytes, (byte[]) this.namesAndValues[i + i]));
        Object obj = this.namesAndValues[i + i + 1];
        if (obj instanceof byte[]) {
            return key.parseBytes((byte[]) obj);
        }
        obj.getClass();
        DispatchingCallback.throwClassCast();
        return null;
    }

    /**
     * Growth doubles capacity with a minimum of 8 slots (4 pairs). Example: 4 pairs in 8 slots
     * means i2 = 8 equals the length, so resize(16). When size is 0, any existing array is
     * replaced with 8 slots.
     */
    public final void put(MetadataKey key, Object value) {
        MiscUtils.requireNonNullWithValue(key, "key");
        MiscUtils.requireNonNullWithValue(value, "value");
        int i = this.size;
        int i2 = i + i;
        if (i2 == 0) {
            resize(Math.max(i2 + i2, 8));
        } else {
            Object[] objArr = this.namesAndValues;
            if (i2 == (objArr != null ? objArr.length : 0)) {
                resize(Math.max(i2 + i2, 8));
            }
        }
        int i3 = this.size;
        byte[] b = key.nameBytes;
        Object[] objArr2 = this.namesAndValues;
        objArr2[i3 + i3] = b;
        objArr2[i3 + i3 + 1] = key.toBytes(value);
        this.size++;
    }

    /**
     * Compacts in place with a read index i and a write index i2. Pairs with a different key move
     * down, and matching pairs are dropped. Example: keys A, B, A with A removed leaves B in slots
     * 0 and 1 and size 1.
     */
    public final void remove(MetadataKey key) {
        if (this.size == 0) {
            return;
        }
        int i = 0;
        int i2 = 0;
        int i3;
        while (true) {
            i3 = this.size;
            if (i >= i3) {
                break;
            }
            if (!Arrays.equals(key.nameBytes, (byte[]) this.namesAndValues[i + i])) {
                Object[] objArr = this.namesAndValues;
                objArr[i2 + i2] = (byte[]) objArr[i + i];
                Object obj2 = objArr[i + i + 1];
                if (objArr instanceof byte[][]) {
                    resize(objArr != null ? objArr.length : 0);
                }
                this.namesAndValues[i2 + i2 + 1] = obj2;
                i2++;
            }
            i++;
        }
        // Clears the slots left behind so removed keys and values are no longer referenced.
        Arrays.fill(this.namesAndValues, i2 + i2, i3 + i3, null);
        this.size = i2;
    }

    /**
     * Appends the other's pairs after this instance's, keeping both orders. The copy happens in
     * place only when this is non-empty and has room. Otherwise the array is resized to exactly
     * the combined slots. Example: 2 pairs here in 8 slots plus 3 incoming needs 6 but only 4 are
     * free, so resize(10).
     */
    public final void merge(Metadata2 other) {
        int i = other.size;
        if (i == 0) {
            return;
        }
        Object[] objArr = this.namesAndValues;
        int length = objArr != null ? objArr.length : 0;
        int i2 = this.size;
        if (i2 != 0 && length - (i2 + i2) >= i + i) {
            System.arraycopy(other.namesAndValues, 0, this.namesAndValues, this.size + this.size, i + i);
            this.size += other.size;
        } else {
            resize(i + i + (i2 + i2));
            System.arraycopy(other.namesAndValues, 0, this.namesAndValues, this.size + this.size, i + i);
            this.size += other.size;
        }
    }

    /**
     * Copies only the 2*size used slots, so callers must pass at least that many.
     */
    public final void resize(int i) {
        Object[] objArr = new Object[i];
        int i2 = this.size;
        if (i2 != 0) {
            System.arraycopy(this.namesAndValues, 0, objArr, 0, i2 + i2);
        }
        this.namesAndValues = objArr;
    }

    /**
     * Output looks like Metadata(k1=v1,k2=v2). Keys ending in "-bin" have their values encoded
     * with DEFAULT_CONTEXT, and the others are read as ASCII.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Metadata(");
        for (int i = 0; i < this.size; i++) {
            if (i != 0) {
                sb.append(',');
            }
            Object[] objArr = this.namesAndValues;
            String str = new String((byte[]) objArr[i + i], StandardCharsets.US_ASCII);
            sb.append(str);
            sb.append('=');
            if (str.endsWith("-bin")) {
                Object[] objArr2 = this.namesAndValues;
                Object obj = objArr2[i + i + 1];
                if (obj instanceof byte[]) {
                    sb.append(DEFAULT_CONTEXT.encode((byte[]) obj));
                } else {
                    obj.getClass();
                    DispatchingCallback.throwClassCast();
                    return null;
                }
            } else {
                Object[] objArr3 = this.namesAndValues;
                Object obj2 = objArr3[i + i + 1];
                if (obj2 instanceof byte[]) {
                    sb.append(new String((byte[]) obj2, StandardCharsets.US_ASCII));
                } else {
                    obj2.getClass();
                    DispatchingCallback.throwClassCast();
                    return null;
                }
            }
        }
        return sb.append(')').toString();
    }

    public Metadata2(int i) {
    }
}
