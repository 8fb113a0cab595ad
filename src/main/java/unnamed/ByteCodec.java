package unnamed;

public interface ByteCodec {
    /**
     * Encodes the given value to a byte array.
     */
    byte[] encode(Object value);

    /**
     * Decodes the given byte array to a value.
     */
    Object decode(byte[] encoded);
}
