/*
 * Adapts two kinds of output to DataSink, chosen by kind. Kind 0 wraps another DataSink so that
 * each write, flush and close runs inside an AsyncTimeout; first is the timeout and second the
 * sink. Any other kind copies buffer segments straight into an OutputStream held in first, and
 * checks the Timeout held in second before each segment. Every checked exception leaves through
 * sneakyThrow unchanged, since the overridden methods declare none.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import okio.AsyncTimeout;
import okio.Timeout;

public final class SinkAdapter implements DataSink {
    /**
     * The types in first and second must match this value, or the casts in every method throw
     * ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public SinkAdapter(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void close() {
        try {
            Object obj = this.first;
            Object obj2 = this.second;
            switch (this.kind) {
                case 0: {
                    AsyncTimeout timeout = (AsyncTimeout) obj;
                    DataSink sink = (DataSink) obj2;
                    // enter() starts the deadline watch before the call. exit() stops it and
                    // reports whether the deadline passed in the meantime.
                    timeout.enter();
                    try {
                        try {
                            sink.close();
                        } catch (Exception e) {
                            if (!(e instanceof IOException)) {
                                throw e;
                            }
                            // An IOException raised after the deadline passed becomes a timeout
                            // exception with the IOException as its cause; otherwise it is
                            // rethrown as is. Any other exception is rethrown, and the outer catch
                            // still calls exit() so the watch stops.
                            throw timeout.exit() ? timeout._access$newTimeoutException((IOException) e) : e;
                        }
                    } catch (Throwable th) {
                        timeout.exit();
                        throw th;
                    }
                    // A call that succeeded but finished after the deadline still fails, with a
                    // timeout exception that has no cause.
                    if (timeout.exit()) {
                        throw timeout._access$newTimeoutException(null);
                    }
                    return;
                }
                default:
                    ((OutputStream) obj).close();
                    return;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void flush() {
        try {
            Object obj = this.first;
            Object obj2 = this.second;
            switch (this.kind) {
                case 0: {
                    AsyncTimeout timeout = (AsyncTimeout) obj;
                    DataSink sink = (DataSink) obj2;
                    timeout.enter();
                    try {
                        try {
                            sink.flush();
                        } catch (Exception e) {
                            if (!(e instanceof IOException)) {
                                throw e;
                            }
                            throw timeout.exit() ? timeout._access$newTimeoutException((IOException) e) : e;
                        }
                    } catch (Throwable th) {
                        timeout.exit();
                        throw th;
                    }
                    if (timeout.exit()) {
                        throw timeout._access$newTimeoutException(null);
                    }
                    return;
                }
                default:
                    ((OutputStream) obj).flush();
                    return;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Timeout timeout() {
        // Returns whichever object holds the deadline for this kind: the AsyncTimeout for kind 0,
        // otherwise the plain Timeout.
        int i = this.kind;
        Object obj = this.second;
        switch (i) {
            case 0:
                return (AsyncTimeout) this.first;
            default:
                return (Timeout) obj;
        }
    }

    @Override
    public final String toString() {
        int i = this.kind;
        Object obj = this.second;
        switch (i) {
            case 0:
                return "AsyncTimeout.sink(" + ((DataSink) obj) + ")";
            default:
                return "sink(" + ((OutputStream) this.first) + ")";
        }
    }

    @Override
    public final void write(DataBuffer buffer, long byteCount) {
        try {
            Object obj = this.first;
            Object obj2 = this.second;
            switch (this.kind) {
                case 0: {
                    // byteCount is checked against buffer.size before any byte is passed on.
                    Utils.checkOffsetAndCount(buffer.size, 0L, byteCount);
                    // Each pass sends one chunk under its own enter/exit, so the deadline applies
                    // per chunk rather than to the whole write. With 8192-byte segments and
                    // byteCount 100000, the first pass sends 65536 bytes (eight segments) and the
                    // second sends 34464, capped partway into its fifth segment.
                    while (byteCount > 0L) {
                        BufferSegment segment = buffer.head;
                        long toWrite = 0L;
                        // Gathers whole segments until 64 KiB or the requested count is reached.
                        while (toWrite < 65536L) {
                            // The 64 KiB limit is checked only before adding the next segment, so
                            // a chunk can exceed it by up to one segment when segments are partly
                            // used.
                            toWrite += (long) (segment.limit - segment.pos);
                            if (toWrite >= byteCount) {
                                toWrite = byteCount;
                                break;
                            }
                            segment = segment.next;
                        }
                        AsyncTimeout timeout = (AsyncTimeout) obj;
                        DataSink sink = (DataSink) obj2;
                        timeout.enter();
                        try {
                            try {
                                sink.write(buffer, toWrite);
                            } catch (Exception e) {
                                if (!(e instanceof IOException)) {
                                    throw e;
                                }
                                throw timeout.exit() ? timeout._access$newTimeoutException((IOException) e) : e;
                            }
                        } catch (Throwable th) {
                            timeout.exit();
                            throw th;
                        }
                        if (timeout.exit()) {
                            throw timeout._access$newTimeoutException(null);
                        }
                        // Only the chunk just sent is subtracted; the next pass starts again from
                        // buffer.head.
                        byteCount -= toWrite;
                    }
                    return;
                }
                default: {
                    Utils.checkOffsetAndCount(buffer.size, 0L, byteCount);
                    while (byteCount > 0L) {
                        ((Timeout) obj2).throwIfReached();
                        BufferSegment segment = buffer.head;
                        // At most the rest of the head segment is written per pass. With byteCount
                        // 10 and 4 bytes left in the head, 4 go out now and 6 from the next
                        // segment.
                        int min = (int) Math.min(byteCount, (long) (segment.limit - segment.pos));
                        ((OutputStream) obj).write(segment.data, segment.pos, min);
                        segment.pos += min;
                        long written = min;
                        byteCount -= written;
                        // buffer.size drops after each segment, so if a later write throws, the
                        // buffer still matches what was actually sent.
                        buffer.size -= written;
                        if (segment.pos == segment.limit) {
                            // A drained segment is unlinked, making the next segment the head, and
                            // is then returned to SegmentPool.
                            buffer.head = segment.pop();
                            SegmentPool.recycle(segment);
                        }
                    }
                    return;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is not checked at run time, so the original Throwable propagates as is.
        // The RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
