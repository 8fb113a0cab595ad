/*
 * Mutable per-stream record. It pairs a fixed stream id and data sink with a closed flag, the
 * current segment, a byte count and insertion-ordered entries.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.logging.Logger;

public final class TransferState {
    public static final Logger logger = Logger.getLogger(TransferState.class.getName());
    public boolean closed;
    public Segment currentSegment;
    public long bytesWritten;
    public LinkedHashMap entries = new LinkedHashMap();
    public final long streamId;
    public final DataSink sink;

    public TransferState(long streamId, DataSink sink) {
        this.streamId = streamId;
        this.sink = sink;
    }
}
