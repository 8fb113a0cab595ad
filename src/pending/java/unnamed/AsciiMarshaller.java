package unnamed;

/** A header key whose value is turned into ASCII bytes by a {@link BytesCodec}. */
public final class AsciiMarshaller extends HeaderKey {
  public final BytesCodec marshaller;

  /**
   * @param lowerName header name, which must not end with the binary suffix
   * @param marshaller codec for the header value
   */
  public AsciiMarshaller(String lowerName, boolean isPromise, BytesCodec marshaller) {
    super(lowerName, isPromise);
    // Names ending in "-bin" are rejected at construction because that suffix is reserved for
    // binary headers.
    MiscUtils.checkArgumentSerializable(!lowerName.endsWith("-bin"),
        "ASCII header is named %s.  Only binary headers may end with %s",
        lowerName,
        "-bin");
    this.marshaller = marshaller;
  }

  @Override public final byte[] toBytes(Object value) {
    // The codec's result is checked for null before it is handed back as the header bytes.
    byte[] v = marshaller.encode(value);
    MiscUtils.requireNonNullWithValue(v, "null marshaller.toAsciiString()");
    return v;
  }

  @Override public final Object parseBytes(byte[] serialized) {
    return marshaller.decode(serialized);
  }
}
