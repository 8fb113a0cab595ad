/*
 * Abstract reader for protocol-buffer wire data. Subclasses supply tag reading, the varint, zigzag
 * and fixed-width decoders, and the pushable byte limits that bound a nested message. Two
 * factories build the concrete readers and push an initial limit, turning a format exception into
 * a call to IndexFailure.rethrow. The two skip methods walk tags until tag 0. They share depth and
 * recursionLimit so nested skipping stops at a fixed nesting level.
 */
package unnamed;

import java.io.IOException;

public abstract class MessageReader {
    public Object state;
    /**
     * Maximum nesting depth for the skip methods. The no-argument constructor sets it to 100.
     */
    public int recursionLimit;
    /**
     * Current nesting level. It is raised around each field skip and lowered afterwards.
     */
    public int depth;

    public MessageReader() {
        recursionLimit = 100;
    }

    public MessageReader(int i) {}

    /**
     * Wraps bArr in a BufferReader and pushes a limit of i before returning it.
     */
    public static BufferReader newReader(byte[] bArr, int i) {
        BufferReader reader = new BufferReader(bArr, i);
        try {
            // lets the checked exception be caught here
            if (false) {
                throw (InvalidMessageException) null;
            }
            reader.pushLimit(i);
            return reader;
        } catch (InvalidMessageException e) {
            // The null return below is reached only if IndexFailure.rethrow returns.
            IndexFailure.rethrow(e);
            return null;
        }
    }
    /**
     * Builds an ArraySliceReader from bArr, i, i2 and z, then applies pushLimitAt(i2). A
     * MessageFormatException from that step goes to IndexFailure.rethrow.
     */
    public static ArraySliceReader newStreamReader(byte[] bArr, int i, int i2, boolean z) {
        ArraySliceReader reader = new ArraySliceReader(bArr, i, i2, z);
        try {
            reader.pushLimitAt(i2);
            return reader;
        } catch (MessageFormatException e) {
            IndexFailure.rethrow(e);
            return null;
        }
    }
    public abstract void checkLastTagWas(int i);
    public abstract boolean hasNextTag();
    public abstract boolean isAtEnd() throws IOException;
    public abstract int pushLimit(int i);
    public abstract int readTag() throws IOException;
    public abstract void popLimit(int i);
    public abstract boolean skipField(int i) throws IOException;
    public abstract ByteSequence getByteString();
    public abstract double readDoubleValue();
    public abstract int readInt32Value();
    public abstract int readUInt32Value();
    public abstract long readInt64Value();
    public abstract float readFloatValue();
    public abstract int readFixed32Value();
    public abstract long readFixed64Value();
    public abstract int readSInt32Value();
    public abstract long readSInt64Value();
    public abstract int readEnumValue();
    public abstract long readRawVarint64();
    public abstract String readStringValue();
    public abstract String readStringUtf8Value();
    public abstract int readTagValue();
    public abstract int readRawVarint32();
    public abstract long readRawLong();
    public abstract boolean skipFieldValue(int i) throws IOException;
    public abstract int getBytesUntilLimit();
    public abstract double readDouble() throws IOException;
    public abstract float readFloat() throws IOException;
    public abstract long readUInt64() throws IOException;
    public abstract long readFixed64() throws IOException;
    public abstract int readFixed32() throws IOException;
    public abstract long readSFixed64() throws IOException;
    public abstract int readSFixed32() throws IOException;
    public abstract boolean readBool() throws IOException;
    public abstract String readString() throws IOException;
    public abstract String readStringRequireUtf8() throws IOException;
    public abstract LiteralByteString2 readBytes() throws IOException;
    public abstract int readUInt32() throws IOException;
    public abstract int readEnum() throws IOException;
    public abstract int readSInt32() throws IOException;
    public abstract long readSInt64() throws IOException;
    public abstract int readRawLittleEndian32() throws IOException;
    public abstract long readRawLittleEndian64() throws IOException;
    public abstract void setSizeLimit(int i) throws MessageFormatException;
    public abstract int getTotalBytesRead();
    public abstract boolean canReadMore();
    public abstract void resetSizeCounter(int i);
    public abstract int pushLimitAt(int i) throws MessageFormatException;
    /**
     * Reads tags until tag 0 and skips each one through skipField, with depth raised by one for
     * the duration of that call. The loop also stops as soon as skipField returns false. When
     * depth has reached recursionLimit, the error is passed to ArrayUtils.reportError and skipping
     * stops. Example: with the limit at 100, a field seen at depth 100 is not skipped.
     */
    public void skipMessage() throws IOException {
        boolean skipField;
        do {
            int readTag = readTag();
            if (readTag == 0) {
                return;
            }
            int i = this.depth;
            int i2 = this.recursionLimit;
            if (i >= i2) {
                ArrayUtils.reportError("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                return;
            }
            this.depth = i + 1;
            skipField = skipField(readTag);
            this.depth--;
        } while (skipField);
    }
    /**
     * Same walk as skipMessage, but it uses readTagValue and skipFieldValue, and exceeding
     * recursionLimit throws MessageFormatException instead of reporting.
     */
    public void skipMessageChecked() throws IOException {
        boolean skipFieldValue;
        do {
            int readTagValue = readTagValue();
            if (readTagValue == 0) {
                return;
            }
            int i = this.depth;
            if (i >= this.recursionLimit) {
                throw new MessageFormatException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
            }
            this.depth = i + 1;
            skipFieldValue = skipFieldValue(readTagValue);
            this.depth--;
        } while (skipFieldValue);
    }
}
