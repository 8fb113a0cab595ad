/*
 * Encodes a RequestInfo as the ASCII bytes of its code, and decodes one or two ASCII digits back
 * into the matching entry of RequestInfo.VALUES. Everything else decodes to UNKNOWN with the raw
 * text in its description: empty input, three or more bytes, non-digits, or an index past the
 * list.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.List;

public final class StatusMarshaller implements BytesCodec {

    private StatusMarshaller() {
        throw null;
    }

    @Override
    public final byte[] encode(Object stringData) {
        return ((RequestInfo) stringData).code.asciiBytes;
    }

    @Override
    public final Object decode(byte[] encodedData) {
        List list = RequestInfo.VALUES;
        int length = encodedData.length;
        int offset = 0;
        // A lone '0' byte returns OK without looking up the list.
        if (length == 1) {
            if (encodedData[0] == 48) {
                return RequestInfo.OK;
            }
            length = 1;
        }
        // Accepts one or two ASCII digits that index into the known values.
        parse: {
            int tens;
            if (length != 1) {
                if (length != 2) {
                    break parse;
                }
                // With two bytes the first digit supplies the tens; for example, bytes '1' and '4'
                // give 10 here and index 14 overall.
                int digit = encodedData[0];
                if (digit < 48 || digit > 57) {
                    break parse;
                }
                tens = (digit - 48) * 10;
                offset = 1;
            } else {
                tens = 0;
            }
            int digit = encodedData[offset];
            if (digit >= 48 && digit <= 57) {
                int index = (digit - 48) + tens;
                List values = RequestInfo.VALUES;
                // An index past the list, for example 99 on a shorter list, falls through to
                // UNKNOWN instead of throwing.
                if (index < values.size()) {
                    return (RequestInfo) values.get(index);
                }
            }
        }
        return RequestInfo.UNKNOWN.withDescription("Unknown code " + new String(encodedData, StandardCharsets.US_ASCII));
    }

    public StatusMarshaller(int i) {}
}
