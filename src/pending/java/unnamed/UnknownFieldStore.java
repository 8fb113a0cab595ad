/*
 * Keeps fields as parallel arrays of tags and values in arrival order, with count marking how many
 * entries are valid. Each tag's low three bits give the protocol-buffer wire type and the rest
 * give the field number. storeField appends to a mutable store and grows the arrays as needed.
 * getSerializedSize sums each field's encoded size and caches the total, and writeTo emits the
 * same fields through the encoder, recursing into group values, which are nested stores.
 * DEFAULT_INSTANCE is empty and immutable; newInstance returns a mutable store with room for eight
 * entries.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownFieldStore {
    public static final UnknownFieldStore DEFAULT_INSTANCE;
    /**
     * Number of valid entries; the arrays may be longer, and slots past count are ignored
     * everywhere.
     */
    public int count;
    public boolean mutable;
    /**
     * -1 means the size has not been computed yet; any other value is returned as is.
     */
    public int memoizedSerializedSize;
    public int[] tags;
    public Object[] values;

    static {
        DEFAULT_INSTANCE = new UnknownFieldStore(0, new int[0], new Object[0], false);
    }

    public UnknownFieldStore(int count, int[] tags, Object[] values, boolean mutable) {
        this.memoizedSerializedSize = -1;
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static UnknownFieldStore newInstance() {
        return new UnknownFieldStore(0, new int[8], new Object[8], true);
    }

    public final void ensureCapacity(int n) {
        int[] tags = this.tags;
        if(n > tags.length) {
            int n2 = this.count;
            // The new length is the larger of n and count plus half of it, but at least 8. For
            // example, count 10 and n 11 give half 5 and a length of 15; count 2 and n 3 give 3,
            // which is raised to 8.
            int half = n2 / 2;
            n = n2 + half >= n ? n2 + half : n;
            if(n < 8) {
                n = 8;
            }
            this.tags = Arrays.copyOf(tags, n);
            this.values = Arrays.copyOf(this.values, n);
        }
    }

    public final int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if(memoized != -1) {
            return memoized;
        }
        int size = 0;
        for(int i = 0; i < this.count; ++i) {
            int tag = this.tags[i];
            // The unsigned shift drops the wire-type bits; tag 26 gives field 3 with wire type 2.
            int fieldNumber = tag >>> 3;
            // The low three bits of a tag hold the wire type
            switch(tag & 7) {
                case 0: {
                    // Varint values are stored as Long, and their size depends on the value.
                    size += OutputEncoder.computeTagSize(fieldNumber) + OutputEncoder.computeVarint64Size(((long)(((Long)this.values[i]))));
                    break;
                }
                case 1: {
                    ((Long) this.values[i]).getClass();
                    // The cast and getClass above only check that the value is a non-null Long; a
                    // fixed64 field's size depends on the field number alone.
                    size += OutputEncoder.computeFixed64FieldSize(fieldNumber);
                    break;
                }
                case 2: {
                    size += OutputEncoder.computeBytesSize(fieldNumber, ((ByteBlock)this.values[i]));
                    break;
                }
                case 3: {
                    // A group costs a start tag and an end tag, which are the same size because
                    // both carry the field number, plus the nested store's size.
                    size += OutputEncoder.computeTagSize(fieldNumber) * 2 + ((UnknownFieldStore)this.values[i]).getSerializedSize();
                    break;
                }
                case 5: {
                    ((Integer) this.values[i]).getClass();
                    size += OutputEncoder.computeFixed32FieldSize(fieldNumber);
                    break;
                }
                // Wire type 4 and the unused types 6 and 7 are not accepted as stored values.
                default: {
                    throw new IllegalStateException(ProtocolErrors.invalidWireType());
                }
            }
        }
        // The cached total is returned by every later call without recounting.
        this.memoizedSerializedSize = size;
        return size;
    }

    public final void storeField(int tag, Object value) {
        if(!this.mutable) {
            ExceptionThrower.throwUnsupportedOperation();
            return;
        }
        // Growing first guarantees that index count is inside both arrays.
        this.ensureCapacity(this.count + 1);
        this.tags[this.count] = tag;
        this.values[this.count] = value;
        ++this.count;
    }

    public final void writeTo(ServiceAdapter output) {
        // An empty store writes nothing and never touches the output's target.
        if(this.count != 0) {
            OutputEncoder encoder = (OutputEncoder)output.target;
            for(int i = 0; i < this.count; ++i) {
                int tag = this.tags[i];
                Object fieldValue = this.values[i];
                int fieldNumber = tag >>> 3;
                switch(tag & 7) {
                    case 0: {
                        encoder.writeUInt64(fieldNumber, ((long)(((Long)fieldValue))));
                        break;
                    }
                    case 1: {
                        encoder.writeFixed64(fieldNumber, ((long)(((Long)fieldValue))));
                        break;
                    }
                    case 2: {
                        // Length-delimited values are written through the adapter itself rather
                        // than the encoder.
                        output.writeBytesField(fieldNumber, ((ByteBlock)fieldValue));
                        break;
                    }
                    case 3: {
                        // A group is framed by a start-group tag (type 3) and an end-group tag
                        // (type 4) with the same field number, with the nested fields in between.
                        encoder.writeTag(fieldNumber, 3);
                        ((UnknownFieldStore)fieldValue).writeTo(output);
                        encoder.writeTag(fieldNumber, 4);
                        break;
                    }
                    case 5: {
                        encoder.writeFixed32(fieldNumber, ((int)(((Integer)fieldValue))));
                        break;
                    }
                    default: {
                        DispatchingCallback.throwRuntimeWrapping(ProtocolErrors.invalidWireType());
                        return;
                    }
                }
            }
        }
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        // Only the first count tags and values are compared, so spare capacity never affects
        // equality. Values use their own equals, so nested stores are compared recursively.
        if(object != null) {
            if(!(object instanceof UnknownFieldStore)) {
                return false;
            }
            int count = this.count;
            UnknownFieldStore other = (UnknownFieldStore)object;
            if(count == other.count) {
                int[] tags = this.tags;
                int[] tags2 = other.tags;
                for(int i = 0; i < count; ++i) {
                    if(tags[i] != tags2[i]) {
                        return false;
                    }
                }
                Object[] values = this.values;
                Object[] values2 = other.values;
                int valueCount = this.count;
                for(int j = 0; j < valueCount; ++j) {
                    if(!values[j].equals(values2[j])) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int count = this.count;
        // Mixes count, then the tags, then the value hashes over the first count entries only. An
        // empty store gives (527 * 31 + 17) * 31 + 17 = 506991.
        int result = (527 + count) * 31;
        int[] tags = this.tags;
        int tagHash = 17;
        for(int i = 0; i < count; ++i) {
            tagHash = tagHash * 31 + tags[i];
        }
        int r1 = (result + tagHash) * 31;
        Object[] values = this.values;
        int valueCount = this.count;
        int r2 = 17;
        for(int i = 0; i < valueCount; ++i) {
            r2 = r2 * 31 + values[i].hashCode();
        }
        return r1 + r2;
    }
}
