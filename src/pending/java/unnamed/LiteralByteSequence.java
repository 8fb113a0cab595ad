/*
 * Byte sequence backed by a whole byte array, read from offset() for size() bytes. equals compares
 * byte by byte against another LiteralByteSequence, uses cached hashes to reject early, and hands
 * any other ByteSequence of the same size to that object's equals.
 */
package unnamed;

import java.util.Iterator;

public class LiteralByteSequence extends ByteSequence {
    public final byte[] bytes;

    public LiteralByteSequence(byte[] bytes) {
        // A hash of 0 is treated in equals as not known, so it never rules out a match.
        this.hash = 0;
        this.bytes = bytes;
    }

    @Override
    public final Iterator iterator() {
        return new ByteSequenceIterator(this);
    }

    @Override
    public byte getByte(int index) {
        return this.bytes[index];
    }

    @Override
    public void copyTo(byte[] target, int length) {
        // Copies the first length bytes; a length above bytes.length or target.length throws
        // ArrayIndexOutOfBoundsException.
        System.arraycopy(this.bytes, 0, target, 0, length);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteSequence) || size() != ((ByteSequence) obj).size()) {
            return false;
        }
        // Two empty sequences are equal whatever their concrete types.
        if (size() == 0) {
            return true;
        }
        if (obj instanceof LiteralByteSequence) {
            LiteralByteSequence other = (LiteralByteSequence) obj;
            int thisHash = this.hash;
            int otherHash = other.hash;
            // Cached hashes that differ mean the contents differ.
            if (thisHash == 0 || otherHash == 0 || thisHash == otherHash) {
                int size = size();
                if (size <= other.size()) {
                    if (size > other.size()) {
                        throw new IllegalArgumentException(TextBuilders.startMessage(size, "Ran off end of other: 0, ", ", ").append(other.size()).toString());
                    }
                    byte[] thisBytes = this.bytes;
                    byte[] otherBytes = other.bytes;
                    int end = offset() + size;
                    int offset = offset();
                    int otherOffset = other.offset();
                    // Walks both arrays from their own offsets; for example {1,2,3} against
                    // {1,2,4} matches twice and returns false at the third byte.
                    while (offset < end) {
                        if (thisBytes[offset] != otherBytes[otherOffset]) {
                            return false;
                        }
                        offset++;
                        otherOffset++;
                    }
                    return true;
                }
                RangeChecks.checkLength(size, size());
                return false;
            }
            return false;
        }
        return obj.equals(this);
    }

    /**
     * Always 0 here; the comparison loop in equals adds it to every index, so a subclass can
     * override it to start inside the array.
     */
    public int offset() {
        return 0;
    }

    public byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public int size() {
        return this.bytes.length;
    }
}
