/*
 * Implements the stream operations on top of two objects that subclasses supply: getEncoder gives
 * the outbound MessageEncoder and getBuffer gives the inbound StreamState. Writes and flushes go
 * through the encoder and are skipped once it is closed. resetBuffer and windowUpdate work on the
 * StreamState's deframers.
 */
package unnamed;

import java.util.Objects;
import java.util.logging.Logger;

public abstract class FrameWriter implements MessageStream {
    public static final Logger LOGGER = Logger.getLogger(FrameWriter.class.getName());

    @Override // unnamed.MessageStream
    public final void setCompressor(Compressor compressor) {
        MessageEncoder state = getEncoder();
        MiscUtils.requireNonNullWithValue(compressor, "compressor");
        state.getClass();
        state.compressor = compressor;
    }

    @Override // unnamed.MessageStream
    public final void writeData(PayloadStream payload) {
        // The payload is closed in the finally block whether it was written, skipped because the
        // encoder is closed, or the write threw. Callers therefore must not use it afterwards.
        try {
            if (!getEncoder().closed) {
                getEncoder().writePayload(payload);
            }
        } finally {
            IoUtils.closeQuietly(payload);
        }
    }

    @Override // unnamed.MessageStream
    public final void resetBuffer() {
        StreamState buffer = getBuffer();
        // Makes the direct deframer the current one and points its listener at this state, so the
        // deframer in use reports back to the state that holds it.
        InboundDeframer directDeframer = buffer.directDeframer;
        directDeframer.listener = buffer;
        buffer.deframer = directDeframer;
    }

    public abstract StreamState getBuffer();

    public abstract MessageEncoder getEncoder();

    @Override // unnamed.MessageStream
    public final void flushBuffer() {
        if (!getEncoder().closed) {
            MessageEncoder encoder = getEncoder();
            // Only a buffer with readable bytes is sent. The field is cleared before delivery so
            // the same buffer is not delivered twice, and the message count goes with it and is
            // then reset to zero.
            OutputBuffer pending = (OutputBuffer) encoder.buffer;
            if (pending != null && pending.readableBytes > 0) {
                encoder.buffer = null;
                int bufferedMessages = encoder.bufferedMessages;
                ((FrameSink) encoder.sink).deliverFrame(pending, false, true, bufferedMessages);
                encoder.bufferedMessages = 0;
            }
        }
    }

    @Override // unnamed.MessageStream
    public final void windowUpdate(int i) {
        // Works under the state's lock. A window update of i adds i to pendingDeliveries before
        // deliver runs; for example, 3 pending plus i = 2 gives 5.
        StreamState buffer = getBuffer();
        int level = TraceConfig.level;
        Objects.requireNonNull(buffer);
        synchronized (buffer.lock) {
            try {
                int innerLevel = TraceConfig.level;
                InboundDeframer deframer = buffer.deframer;
                // a deframer without unprocessed input is closed and takes no more requests
                if (deframer.unprocessed != null) {
                    deframer.pendingDeliveries += (long) i;
                    deframer.deliver();
                }
            } catch (Throwable th) {
                // A failure during delivery is reported through reportStatus with fresh metadata
                // instead of reaching the caller.
                buffer.reportStatus(RequestInfo.fromThrowable(th), true, new Metadata2());
            }
        }
    }
}
