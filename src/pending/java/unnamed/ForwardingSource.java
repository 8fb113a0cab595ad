/*
 * Wraps another Source and forwards read, timeout and close to it unchanged. Being abstract, it
 * exists to be subclassed; read, close, timeout and toString are not final, so a subclass can
 * intercept the bytes or the lifecycle while the wrapped source stays reachable through
 * delegate().
 */
package unnamed;

import java.io.IOException;

public abstract class ForwardingSource implements Source {
    private final Source delegate;

    public ForwardingSource(Source delegate) {
        this.delegate = delegate;
    }

    @DeprecatedApi
    public final Source _deprecated_delegate() {
        return this.delegate;
    }

    @Override // unnamed.Source, java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        this.delegate.close();
    }

    public final Source delegate() {
        return this.delegate;
    }

    @Override // unnamed.Source
    public long read(Buffer sink, long byteCount) throws IOException {
        return this.delegate.read(sink, byteCount);
    }

    @Override // unnamed.Source
    public okio.Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override // java.lang.Object
    public String toString() {
        // Uses the runtime class name, so a subclass Counting wrapping S prints Counting(S), with
        // S rendered by its own toString.
        return getClass().getSimpleName() + "(" + this.delegate + ")";
    }
}
