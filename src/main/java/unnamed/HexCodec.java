package unnamed;

/** Lookup tables for encoding bytes as hex digits and decoding hex digits back to values. */
public abstract class HexCodec {
    /**
     * Indexed by byte value 0-255. Each entry holds the two lowercase hex digits of that byte.
     */
    public static final int[] HEX_PAIRS_LOWER;
    public static final long[] HEX_VALUES_LONG;

    static {
        // Each entry holds the two lowercase hex digits of a byte: high digit in bits 8-15, low digit in bits 0-7.
        final int[] pairs = new int[256];
        for (int i = 0; i < 256; i++) {
            // For example, byte 0xA7 gives 'a' (0x61) shifted to 0x6100, ORed with '7' (0x37),
            // which makes 0x6137.
            pairs[i] = ("0123456789abcdef".charAt(i >> 4) << 8) | ("0123456789abcdef".charAt(i & 0b1111));
        }
        HEX_PAIRS_LOWER = pairs;

        final int[] pairsUpper = new int[256];
        for (int i = 0; i < 256; i++) {
            pairsUpper[i] = ("0123456789ABCDEF".charAt(i >> 4) << 8) | ("0123456789ABCDEF".charAt(i & 0b1111));
        }

        // -1 marks characters that are not hex digits.
        final int[] values = new int[256];
        for (int i = 0; i < 256; i++) {
            values[i] = -1;
        }
        // Lower and upper case map to the same value, so 'b' and 'B' both decode to 11. The table
        // is indexed by char code, so only codes below 256 can be looked up.
        for (int i = 0, j = 0; i < "0123456789abcdef".length(); i++, j++) {
            values["0123456789abcdef".charAt(i)] = j;
        }
        for (int i = 0, j = 0; i < "0123456789ABCDEF".length(); i++, j++) {
            values["0123456789ABCDEF".charAt(i)] = j;
        }

        // Same mapping as values, stored as longs. -1L marks characters that are not hex digits.
        final long[] longvalues = new long[256];
        for (int i = 0; i < 256; i++) {
            longvalues[i] = -1L;
        }
        for (int i = 0, j = 0; i < "0123456789abcdef".length(); i++, j++) {
            longvalues["0123456789abcdef".charAt(i)] = j;
        }
        for (int i = 0, j = 0; i < "0123456789ABCDEF".length(); i++, j++) {
            longvalues["0123456789ABCDEF".charAt(i)] = j;
        }
        HEX_VALUES_LONG = longvalues;
    }
}
