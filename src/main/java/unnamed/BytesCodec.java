/*
 * Converts between arbitrary objects and byte arrays, with one call in each direction.
 */
package unnamed;

public interface BytesCodec {

   Object decode(byte[] bytes);

   byte[] encode(Object value);
}
