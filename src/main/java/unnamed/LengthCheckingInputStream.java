/*
 * Wraps an input stream and counts the bytes its read methods deliver, so that a stream ending
 * early is reported as an error. Every read passes its result to onBytesRead, which adds
 * non-negative counts to bytesRead and treats a negative count as end of stream. At end of stream,
 * if fewer than expectedLength bytes were counted, it throws an IOException that gives both
 * numbers. available() reports the larger of the remaining expected bytes and what the wrapped
 * stream reports.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthCheckingInputStream extends FilterInputStream {
    public final long expectedLength;
    public int bytesRead;

    public LengthCheckingInputStream(InputStream inputStream, long j) {
        super(inputStream);
        this.expectedLength = j;
    }

    /**
     * A negative count marks end of stream. For example, with 100 bytes expected and 60 read, 40
     * remain and the call throws; with 0 remaining it returns without error.
     */
    public final void onBytesRead(int i) throws IOException {
        int i2 = this.bytesRead;
        if (i >= 0) {
            this.bytesRead = i2 + i;
            return;
        }
        long j = this.expectedLength - i2;
        if (j > 0) {
            long j2 = this.expectedLength;
            int i3 = this.bytesRead;
            StringBuilder sb = new StringBuilder("Failed to read all expected data, expected: ");
            sb.append(j2);
            sb.append(", but read: ");
            sb.append(i3);
            throw new IOException(sb.toString());
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized int available() throws IOException {
        // Example: with 100 expected, 30 counted and the wrapped stream reporting 10, this returns
        // max(70, 10) = 70.
        return (int) Math.max(this.expectedLength - this.bytesRead, this.in.available());
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized int read() throws IOException {
        int i;
        i = super.read();
        // A single-byte read counts as 1, and -1 from the wrapped stream is passed on so that the
        // end-of-stream check runs.
        onBytesRead(i >= 0 ? 1 : -1);
        return i;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] bArr) throws IOException {
        return read(bArr, 0, bArr.length);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized int read(byte[] bArr, int i, int i2) throws IOException {
        int read = super.read(bArr, i, i2);
        onBytesRead(read);
        return read;
    }
}
