/*
 * Single-method contract that turns a StreamSpec into a StreamHandle.
 */
package unnamed;

public interface StreamFactory {
   StreamHandle createStream(StreamSpec spec);
}
