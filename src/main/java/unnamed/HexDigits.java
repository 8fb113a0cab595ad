/*
 * Holds the lowercase hexadecimal digits as UTF-8 bytes, so HEX_DIGITS[n] is the character for
 * digit value n.
 */
package unnamed;


import kotlin.text.Charsets;

public abstract class HexDigits {
    public static final byte[] HEX_DIGITS;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        bytes.getClass();
        HEX_DIGITS = bytes;
    }
}
