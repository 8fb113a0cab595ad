/*
 * InputStream wrapper that delegates to a PooledBufferedInputStream and remembers the last
 * IOException thrown by read or skip, so the failure stays readable on the wrapper after it
 * propagates.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ExceptionCapturingInputStream extends InputStream {
    public static final ArrayDeque POOL = new ArrayDeque<>(0);
    public PooledBufferedInputStream stream;
    /**
     * Set only by the read and skip overloads; close, mark, reset and available record no
     * failures, and nothing here clears it.
     */
    public IOException ioException;

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            int result = this.stream.read(buffer, offset, length);
            return result;
        } catch (IOException e) {
            // The exception is recorded before it is rethrown, so the caller still receives the
            // original exception.
            this.ioException = e;
            throw e;
        }
    }

    @Override
    public final int available() {
        return this.stream.available();
    }


    @Override
    public final void close() throws IOException {
        PooledBufferedInputStream temp = this.stream;
        temp.close();
    }

    @Override
    public final void mark(int readlimit) {
        this.stream.mark(readlimit);
    }

    @Override
    public final boolean markSupported() {
        // getClass acts as a null check on stream and throws NullPointerException when it is
        // unset; mark support is then reported as true without asking the delegate.
        this.stream.getClass();
        return true;
    }

    @Override
    public final int read() throws IOException {
        try {
            return this.stream.read();
        } catch (IOException e) {
            this.ioException = e;
            throw e;
        }
    }

    @Override
    public final synchronized void reset() {
        this.stream.reset();
    }

    @Override
    public final long skip(long n) throws IOException {
        try {
            long result = this.stream.skip(n);
            return result;
        } catch (IOException e) {
            this.ioException = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        try {
            int result = this.stream.read(buffer);
            return result;
        } catch (IOException e) {
            this.ioException = e;
            throw e;
        }
    }
}
