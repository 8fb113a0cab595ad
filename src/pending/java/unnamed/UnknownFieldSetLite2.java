/*
 * Stores unrecognised protobuf fields as parallel tag and value arrays; each tag packs the field
 * number above three wire-type bits. writeTo re-emits the fields to a CodedOutput.
 * computeSerializedSize totals their encoded length and caches it. addField appends while the set
 * is mutable, growing both arrays through ensureCapacity. Group values are nested sets that are
 * written and sized recursively.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownFieldSetLite2 {
    /**
     * The shared empty instance is not mutable, so addField on it goes to
     * throwUnsupportedOperation instead of appending.
     */
    public static final UnknownFieldSetLite2 EMPTY = new UnknownFieldSetLite2(0, new int[0], new Object[0], false);
    public int count;
    public boolean mutable;
    /**
     * -1 means not yet computed; computeSerializedSize fills it in and returns it on later calls.
     */
    public int memoizedSize = -1;
    /**
     * Only the first count slots of tags and values are meaningful; after growth the arrays can be
     * longer.
     */
    public int[] tags;
    public Object[] values;

    public UnknownFieldSetLite2(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public final void writeTo(MultiTypeHandler handler) {
        CodedOutput output = (CodedOutput) handler.target;
        if (this.count != 0) {
            for (int i = 0; i < this.count; i++) {
                int tag = this.tags[i];
                Object value = this.values[i];
                // Example: tag 26 is binary 11010, so the wire type is 2 (length-delimited) and
                // the field number is 3.
                int wireType = tag & 7;
                int fieldNumber = tag >>> 3;
                // Wire types are 0 varint, 1 fixed 64-bit, 2 length-delimited, 3 start group and 5
                // fixed 32-bit; 4 and 6 to 7 are rejected.
                if (wireType != 0) {
                    if (wireType != 1) {
                        if (wireType != 2) {
                            if (wireType != 3) {
                                if (wireType != 5) {
                                    // The return after throwRuntimeWrapping stops writing at the
                                    // first bad tag; fields before it have already been emitted.
                                    DispatchingCallback.throwRuntimeWrapping(new InvalidWireTypeException());
                                    return;
                                } else {
                                    output.writeFixed32(fieldNumber, (Integer) value);
                                }
                            } else {
                                // The start-group tag (3) and end-group tag (4) share the field
                                // number, with the nested set's fields between them.
                                output.writeTag(fieldNumber, 3);
                                ((UnknownFieldSetLite2) value).writeTo(handler);
                                output.writeTag(fieldNumber, 4);
                            }
                        } else {
                            output.writeBytes(fieldNumber, (ByteString) value);
                        }
                    } else {
                        output.writeFixed64(fieldNumber, (Long) value);
                    }
                } else {
                    output.writeVarint(fieldNumber, ((Long) value).longValue());
                }
            }
        }
    }

    public final int computeSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            int tagSize;
            int valueSize;
            if (wireType != 0) {
                if (wireType == 1) {
                    ((Long) this.values[i]).getClass();
                    // A fixed 64-bit field costs its tag bytes plus 8; for example, field 1 gives
                    // tag value 8, one byte, so 9 in total.
                    total = CodedOutput.computeVarint32Size(fieldNumber << 3) + 8 + total;
                    continue;
                }
                if (wireType == 2) {
                    ByteString byteString = (ByteString) this.values[i];
                    // Tag size is computed without the wire-type bits, because those occupy the
                    // low three bits and do not change the varint length.
                    int bytesTagSize = CodedOutput.computeVarint32Size(fieldNumber << 3);
                    int length = byteString.size();
                    total = MessageFormatter2.lengthPrefixedTotal(length, length, bytesTagSize, total);
                    continue;
                }
                if (wireType != 3) {
                    if (wireType != 5) {
                        // Wire type 4, 6 or 7 ends sizing with an IllegalStateException.
                        throw new IllegalStateException(new InvalidWireTypeException());
                    }
                    ((Integer) this.values[i]).getClass();
                    total = CodedOutput.computeVarint32Size(fieldNumber << 3) + 4 + total;
                    continue;
                }
                // A group is framed by a start tag and an end tag.
                int groupTagSize = CodedOutput.computeVarint32Size(fieldNumber << 3);
                // Example: field 20 shifts to 160, which needs 2 varint bytes, so the group
                // framing costs 4 bytes.
                tagSize = groupTagSize + groupTagSize;
                valueSize = ((UnknownFieldSetLite2) this.values[i]).computeSerializedSize();
            } else {
                long longValue = (Long) this.values[i];
                tagSize = CodedOutput.computeVarint32Size(fieldNumber << 3);
                // Example: field 1 holding 300 costs 1 tag byte plus 2 varint bytes, 3 in total.
                valueSize = CodedOutput.computeVarint64Size(longValue);
            }
            total = valueSize + tagSize + total;
        }
        this.memoizedSize = total;
        return total;
    }

    public final void addField(int tag, Object value) {
        // A set that is not mutable, such as EMPTY, never appends.
        if (this.mutable) {
            ensureCapacity(this.count + 1);
            int[] tagArray = this.tags;
            int index = this.count;
            tagArray[index] = tag;
            this.values[index] = value;
            // count grows only after both slots are written, so the arrays stay in step.
            this.count = index + 1;
            return;
        }
        ExceptionThrower.throwUnsupportedOperation();
    }

    public final void ensureCapacity(int minCapacity) {
        int[] tagArray = this.tags;
        if (minCapacity > tagArray.length) {
            int currentCount = this.count;
            // New capacity is 1.5 times count, raised to minCapacity if that is larger, and never
            // below 8. Example: count 10, length 10, need 11 gives 15; count 0, need 1 gives 8.
            int half = currentCount / 2;
            int newCapacity = minCapacity;
            int grown = currentCount + half;
            if (grown >= minCapacity) {
                newCapacity = grown;
            }
            if (newCapacity < 8) {
                newCapacity = 8;
            }
            // copyOf keeps the existing entries and pads the new tail with 0 tags and null values.
            this.tags = Arrays.copyOf(tagArray, newCapacity);
            this.values = Arrays.copyOf(this.values, newCapacity);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof UnknownFieldSetLite2)) {
            UnknownFieldSetLite2 other = (UnknownFieldSetLite2) obj;
            int size = this.count;
            // Sets with different counts are unequal. Otherwise tags, then values, are compared
            // position by position, so field order matters and slots past count are ignored.
            if (size == other.count) {
                int[] tagArray = this.tags;
                int[] otherTags = other.tags;
                for (int i = 0; i < size; i++) {
                    if (tagArray[i] != otherTags[i]) {
                        return false;
                    }
                }
                Object[] valueArray = this.values;
                Object[] otherValues = other.values;
                int valueCount = this.count;
                for (int i = 0; i < valueCount; i++) {
                    if (!valueArray[i].equals(otherValues[i])) {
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
        // Hashes exactly what equals compares, in the same order, so equal sets hash alike.
        // Example: an empty set gives (31 × 527 + 17) × 31 + 17 = 506991.
        int countHash = this.count + 527;
        int[] tagArray = this.tags;
        int valuesHash = 17;
        int tagsHash = 17;
        for (int i = 0; i < this.count; i++) {
            tagsHash = (tagsHash * 31) + tagArray[i];
        }
        int combined = ((31 * countHash) + tagsHash) * 31;
        Object[] valueArray = this.values;
        int valueCount = this.count;
        for (int i = 0; i < valueCount; i++) {
            valuesHash = (valuesHash * 31) + valueArray[i].hashCode();
        }
        return combined + valuesHash;
    }
}
