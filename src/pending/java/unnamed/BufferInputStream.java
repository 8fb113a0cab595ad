/*
 * Presents a ReadableBuffer as an InputStream by forwarding each call to the buffer. An empty
 * buffer becomes the stream end value -1, and reads and skips are cut down to the bytes that
 * remain.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class BufferInputStream extends InputStream implements KnownLength {
    public ReadableBuffer buffer;

    @Override
    public final int available() {
        return this.buffer.readableBytes();
    }

    @Override
    public final void close() throws IOException {
        this.buffer.close();
    }

    @Override
    public final void mark(int i) {
        this.buffer.mark();
    }

    @Override
    public final boolean markSupported() {
        return this.buffer.markSupported();
    }

    @Override
    public final int read() {
        ReadableBuffer readable = this.buffer;
        if (readable.readableBytes() == 0) {
            return -1;
        }
        // readUnsignedByte gives 0 to 255, so -1 can only mean the buffer was empty.
        return readable.readUnsignedByte();
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        ReadableBuffer readable = this.buffer;
        if (readable.readableBytes() == 0) {
            return -1;
        }
        // A read never asks for more than is left. For example, with 3 readable bytes a request
        // for 8 copies and returns 3, and a request of 0 on a non-empty buffer returns 0.
        int min = Math.min(readable.readableBytes(), i2);
        readable.readBytes(bArr, i, min);
        return min;
    }

    @Override
    public final void reset() {
        this.buffer.reset();
    }

    @Override
    public final long skip(long j) {
        ReadableBuffer readable = this.buffer;
        // The skip is capped at readableBytes before the narrowing cast, so the int cast cannot
        // overflow for a large j.
        int min = (int) Math.min((long) readable.readableBytes(), j);
        readable.skipBytes(min);
        return (long) min;
    }
}
