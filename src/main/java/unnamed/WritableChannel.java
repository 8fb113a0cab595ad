/*
 * Combines the NIO WritableByteChannel and okio Sink contracts in one type.
 */
package unnamed;

import okio.Sink;

import java.nio.channels.WritableByteChannel;

public interface WritableChannel extends WritableByteChannel, Sink {
}
