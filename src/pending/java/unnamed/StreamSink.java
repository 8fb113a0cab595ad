/*
 * Byte sink that accepts single bytes, byte chunks and buffers, and supports flush, close and a
 * closed-state query.
 */
package unnamed;

public interface StreamSink {
    void close();

    void flush();

    boolean isClosed();

    StreamSink write(ByteChunk byteString);

    void writeBuffer(DataBuffer buffer);

    void writeByte(int i);
}
