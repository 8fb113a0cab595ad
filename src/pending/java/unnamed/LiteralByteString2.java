/*
 * Byte sequence backed directly by one array, which answers reads, slicing, copying, writing and
 * hashing. Equality compares whole arrays with its own kind and compares a range against a bounded
 * view. For any other kind, the other sequence decides.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class LiteralByteString2 extends BaseDispatcher {

    public final byte[] bytes;

    /**
     * Creates a new LiteralByteString2 instance.
     */
    public LiteralByteString2(byte[] b) {
        Objects.requireNonNull(b);
        // The array is kept as given, not copied, so later writes by the caller show through.
        this.bytes = b;
    }

    @Override
    public final byte byteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public final int size() {
        return this.bytes.length;
    }

    @Override
    public final BaseDispatcher substring(int beginIndex, int endIndex) {
        byte[] bytes = this.bytes;
        int length = ByteSequence.checkRange(beginIndex, endIndex, bytes.length);
        // When checkRange yields 0, as for substring(3, 3), the shared EMPTY is returned instead
        // of a new view.
        if (length == 0) {
            return ByteSequence.EMPTY;
        }
        return new BoundedByteSequence(bytes, beginIndex, length);
    }

    @Override
    public final void copyTo(byte[] target, int length) {
        // Copies the first length bytes from index 0, and arraycopy throws if length exceeds
        // either array.
        System.arraycopy(this.bytes, 0, target, 0, length);
    }

    @Override
    public final void writeTo(ByteWriter output) {
        byte[] bytes = this.bytes;
        output.write(bytes, 0, bytes.length);
    }

    @Override
    public final boolean equalsBytes(ByteSequence other) {
        if (other instanceof LiteralByteString2) {
            return Arrays.equals(this.bytes, ((LiteralByteString2) other).bytes);
        }
        if (!(other instanceof BoundedByteSequence)) {
            // The other sequence is passed this instance and makes the comparison.
            return other.equalsBytes(this);
        }
        BoundedByteSequence bounded = (BoundedByteSequence) other;
        int otherLength = bounded.length;
        int length = this.bytes.length;
        // When this array is no longer than the view, its bytes are checked against the view's
        // bytes from its offset: 4 bytes against a view of length 6 compares view positions offset
        // to offset+3.
        if (length <= otherLength) {
            if (length <= otherLength) {
                if (other instanceof LiteralByteString2) {
                    return ByteSequence.rangeEquals(this.bytes, 0, ((LiteralByteString2) other).bytes, 0, length);
                }
                if (other instanceof BoundedByteSequence) {
                    return ByteSequence.rangeEquals(this.bytes, 0, bounded.bytes, bounded.offset, length);
                }
                return other.substring(0, length).equals(substring(0, length));
            }
            ErrorReporter.reportRange(String.valueOf(length).length() + 27 + String.valueOf(otherLength).length(),
                    "Ran off end of other: 0, ", length, ", ", otherLength);
            return false;
        }
        ErrorReporter.reportLength(String.valueOf(length).length() + 18 + String.valueOf(length).length(), length);
        return false;
    }

    @Override
    public final int partialHash(int partialHash, int length) {
        return ByteHashing.partialHash(partialHash, this.bytes, 0, length);
    }
}
