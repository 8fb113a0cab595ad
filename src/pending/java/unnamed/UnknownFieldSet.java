/*
 * Records raw protocol buffer fields as parallel tags and values arrays, of which only the first
 * count slots are live. Each tag packs field number and wire type as fieldNumber << 3 | wireType,
 * and the value's type follows the wire type: Long for 0 and 1, ByteString for 2, a nested
 * UnknownFieldSet for group 3, Integer for 5. storeField appends while isMutable is true,
 * getSerializedSize sums and caches the encoded length, and writeTo emits the fields in insertion
 * order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * The shared empty instance is not mutable, so storeField on it takes the rejection path.
     */
    public static final UnknownFieldSet DEFAULT_INSTANCE = new UnknownFieldSet(0, new int[0], new Object[0], false);
    public int count;
    public boolean isMutable;
    /**
     * -1 marks the size as not yet computed; getSerializedSize fills it on first call and returns
     * the cached value afterwards.
     */
    public int memoizedSerializedSize = -1;
    public int[] tags;
    public Object[] values;

    public UnknownFieldSet(int count, int[] tags, Object[] values, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.isMutable = isMutable;
    }

    /**
     * Growth is based on count, not current length: take count*3/2 when that covers minCapacity,
     * and never less than 8. With count 8 and minCapacity 9 this gives 12; from empty, minCapacity
     * 1 becomes 8.
     */
    public final void ensureCapacity(int minCapacity) {
        int[] currentTags = this.tags;
        if (minCapacity > currentTags.length) {
            int currentCount = this.count;
            int grown = currentCount / 2 + currentCount;
            if (grown >= minCapacity) {
                minCapacity = grown;
            }
            if (minCapacity < 8) {
                minCapacity = 8;
            }
            this.tags = Arrays.copyOf(currentTags, minCapacity);
            this.values = Arrays.copyOf(this.values, minCapacity);
        }
    }

    public final int getSerializedSize() {
        int memoizedSize = this.memoizedSerializedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = 0;
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            // For tag 10, fieldNumber is 1 and wireType is 2.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType == 0) {
                long longValue = (Long) this.values[i];
                int tagSize = CodedOutput.computeTagSize(fieldNumber);
                int valueSize = CodedOutput.computeUInt64SizeNoTag(longValue);
                size = valueSize + tagSize + size;
            } else if (wireType == 1) {
                ((Long) this.values[i]).longValue();
                // A fixed 64-bit value always takes 8 bytes after the tag; the discarded unboxing
                // above still throws if the value is not a Long.
                size = CodedOutput.computeTagSize(fieldNumber) + 8 + size;
            } else if (wireType == 2) {
                ByteString byteString = (ByteString) this.values[i];
                int tagSize = CodedOutput.computeTagSize(fieldNumber);
                int length = byteString.size();
                size = SizeHelpers.addLengthDelimited(length, length, tagSize, size);
            } else if (wireType == 3) {
                // A group is bracketed by a start tag and an end tag of the same field number,
                // hence twice the tag size, plus the nested set's own size.
                int groupTagsSize = CodedOutput.computeTagSize(fieldNumber) * 2;
                int groupSize = ((UnknownFieldSet) this.values[i]).getSerializedSize();
                size = groupSize + groupTagsSize + size;
            } else if (wireType == 5) {
                ((Integer) this.values[i]).intValue();
                size = CodedOutput.computeTagSize(fieldNumber) + 4 + size;
            } else {
                // Wire types 4, 6 and 7 end up here.
                throw new IllegalStateException(ErrorMessages.invalidWireType());
            }
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public final void storeField(int tag, Object value) {
        if (this.isMutable) {
            // Capacity is ensured before writing at index count, so the arrays always have room
            // for the new slot.
            ensureCapacity(this.count + 1);
            int[] currentTags = this.tags;
            int index = this.count;
            currentTags[index] = tag;
            this.values[index] = value;
            this.count = index + 1;
            return;
        }
        ExceptionThrower.throwUnsupportedOperation();
    }

    public final void writeTo(MultiTypeHolder multiTypeHolder) throws IOException {
        if (this.count == 0) {
            return;
        }
        // getClass() forces a NullPointerException on a null holder before any write; the holder's
        // payload must be a CodedOutput.
        multiTypeHolder.getClass();
        CodedOutput codedOutput = (CodedOutput) multiTypeHolder.payload;
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            Object value = this.values[i];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType != 0) {
                if (wireType != 1) {
                    if (wireType != 2) {
                        if (wireType != 3) {
                            if (wireType != 5) {
                                // An unsupported wire type stops the loop after earlier fields
                                // have already been written to the output.
                                DispatchingCallback.throwRuntimeWrapping(ErrorMessages.invalidWireType());
                                return;
                            } else {
                                codedOutput.writeFixed32(fieldNumber, ((Integer) value).intValue());
                            }
                        } else {
                            // Wire type 3 opens the group and 4 closes it, with the nested set
                            // written in between through the same holder.
                            codedOutput.writeTag(fieldNumber, 3);
                            ((UnknownFieldSet) value).writeTo(multiTypeHolder);
                            codedOutput.writeTag(fieldNumber, 4);
                        }
                    } else {
                        codedOutput.writeBytes(fieldNumber, (ByteString) value);
                    }
                } else {
                    codedOutput.writeFixed64(fieldNumber, ((Long) value).longValue());
                }
            } else {
                codedOutput.writeVarint64(fieldNumber, ((Long) value).longValue());
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof UnknownFieldSet)) {
            UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj;
            int currentCount = this.count;
            // Only the first count slots are compared, so spare capacity never affects equality;
            // tags and values must match position by position, making order significant.
            if (currentCount == unknownFieldSet.count) {
                int[] ownTags = this.tags;
                int[] otherTags = unknownFieldSet.tags;
                for (int i = 0; i < currentCount; i++) {
                    if (ownTags[i] != otherTags[i]) {
                        return false;
                    }
                }
                Object[] ownValues = this.values;
                Object[] otherValues = unknownFieldSet.values;
                int valueCount = this.count;
                for (int i = 0; i < valueCount; i++) {
                    if (!ownValues[i].equals(otherValues[i])) {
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
    public final int hashCode() {
        // Mirrors equals by hashing only live slots: count, then tags, then value hashes, each
        // sequence seeded with 17 and multiplied by 31. An empty set hashes to ((527*31)+17)*31+17
        // = 506991.
        int result = (this.count + 527) * 31;
        int[] currentTags = this.tags;
        int tagsHash = 17;
        for (int i = 0; i < this.count; i++) {
            tagsHash = (tagsHash * 31) + currentTags[i];
        }
        int combined = (result + tagsHash) * 31;
        Object[] currentValues = this.values;
        int valuesHash = 17;
        for (int i = 0; i < this.count; i++) {
            valuesHash = (valuesHash * 31) + currentValues[i].hashCode();
        }
        return combined + valuesHash;
    }
}
