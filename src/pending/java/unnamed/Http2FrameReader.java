/*
 * Reads one HTTP/2 header block that can span a frame followed by CONTINUATION frames, and
 * presents it as one stream. Between calls it keeps bytesLeft in the current fragment, the padding
 * still to skip, and the last frame's flags and streamId. When a fragment runs out, it skips the
 * padding and ends the stream if flag bit 4 (END_HEADERS) was set. Otherwise it reads the next
 * 9-byte frame header, which must be type 9 on the same stream.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class Http2FrameReader implements DataSource {
    public byte flags;
    public int length;
    public short padding;
    public int streamId;
    public int bytesLeft;
    public final FrameSource source;

    public Http2FrameReader(FrameSource source) {
        this.source = source;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long read(DataBuffer sink, long byteCount) {
        while (true) {
            int left = this.bytesLeft;
            FrameSource frameSource = this.source;
            if (left != 0) {
                // Capping at bytesLeft keeps a read from running into the next frame header, e.g.
                // 100 requested with 30 left reads at most 30.
                long read = frameSource.read(sink, Math.min(byteCount, left));
                if (read == -1) {
                    return -1L;
                }
                this.bytesLeft -= (int) read;
                return read;
            }
            frameSource.skip(this.padding);
            // Cleared so the same padding is not skipped again on the next pass.
            this.padding = 0;
            if ((this.flags & 4) != 0) {
                return -1L;
            }
            int previousStreamId = this.streamId;
            this.length = FrameReading.readMedium(frameSource);
            this.bytesLeft = this.length;
            byte readByte = (byte) (frameSource.readByte() & 255);
            this.flags = (byte) (frameSource.readByte() & 255);
            Logger logger = FrameReading.logger;
            if (logger.isLoggable(Level.FINE)) {
                logger.fine(FrameLogging.formatHeader(true, this.streamId, this.length, readByte, this.flags));
            }
            // The reserved top bit is masked off, so 0x80000005 becomes stream 5.
            int readInt = frameSource.readInt() & Integer.MAX_VALUE;
            this.streamId = readInt;
            if (readByte != 9) {
                FrameReading.ioException("%s != TYPE_CONTINUATION", Byte.valueOf(readByte));
                throw null;
            }
            if (readInt != previousStreamId) {
                FrameReading.ioException("TYPE_CONTINUATION streamId changed");
                throw null;
            }
        }
    }

    @Override
    public final okio.d timeout() {
        return this.source.upstream.timeout();
    }
}
