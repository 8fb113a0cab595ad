/*
 * Decode-only marshaller for three-digit status codes: serialize always throws
 * UnsupportedOperationException.
 */
package unnamed;

public final class StatusCodeConverter implements ByteMarshaller {

    @Override
    public final byte[] serialize(Object obj) {
        Integer num = (Integer) obj;
        throw new UnsupportedOperationException();
    }

    // Parses the first three bytes as decimal digits
    @Override
    public final Object deserialize(byte[] bArr) {
        if (bArr.length < 3) {
            throw new NumberFormatException("Malformed status code ".concat(new String(bArr, TextEncodings.DEFAULT)));
        }
        // Each byte minus 48 gives its digit, so '2', '0', '4' yields 200 + 0 + 4 = 204; bytes
        // after the third are ignored.
        int i = bArr[0] - 48;
        return ((bArr[1] - 48) * 10) + (i * 100) + (bArr[2] - 48);
    }
}
