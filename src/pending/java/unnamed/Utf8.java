/*
 * UTF-8 helpers: a processor chosen once at class load, the byte length of a string, and packing
 * an incomplete multi-byte sequence into a single int.
 */
package unnamed;

public abstract class Utf8 {

    public static final Processor MODE;

    static {
        Processor defaultProcessor;
        // Processor(1) is used only when both UnsafeSupport flags are true and the device is not
        // Android.
        if (!UnsafeSupport.HAS_ARRAY_ACCESS || !UnsafeSupport.HAS_MEMORY_ACCESS || DeviceCheck.isAndroid()) {
            defaultProcessor = new Processor(0);
        } else {
            defaultProcessor = new Processor(1);
        }
        MODE = defaultProcessor;
    }

    /**
     * Packs the bytes from i-1 up to i2. With no following bytes, the lead byte itself is
     * returned, or -1 when it is above -12. One or two following bytes go through the helpers
     * below, and any longer span is unreachable.
     */
    public static int partialCodePoint(byte[] bArr, int i, int i2) {
        byte b = bArr[i - 1];
        int remaining = i2 - i;
        if (remaining == 0) {
            if (b > -12) {
                return -1;
            }
            return b;
        }
        if (remaining != 1) {
            if (remaining == 2) {
                return threeByteCodePoint(b, bArr[i], bArr[i + 1]);
            }
            StateErrors.unreachable();
            return 0;
        }
        return twoByteCodePoint(b, bArr[i]);
    }

    // Number of bytes needed to encode the string; an overflowing total is reported
    public static int encodedLength(String str) {
        int length = str.length();
        int index = 0;
        // ASCII chars take one byte each, so total starts at length and only the extra bytes are
        // added.
        while (index < length && str.charAt(index) < 128) {
            index++;
        }
        int total = length;
        while (index < length) {
            char charAt2 = str.charAt(index);
            if (charAt2 < 2048) {
                // (127 - c) >>> 31 is 1 exactly when c exceeds 127. For example, 233 gives -106,
                // whose sign bit adds one extra byte.
                total += (127 - charAt2) >>> 31;
                index++;
                continue;
            }
            int length2 = str.length();
            int extra = 0;
            while (index < length2) {
                char charAt3 = str.charAt(index);
                if (charAt3 < 2048) {
                    extra += (127 - charAt3) >>> 31;
                } else {
                    // Chars from 2048 up add two extra bytes. A surrogate pair also adds two and
                    // skips its low half, so the pair totals four bytes.
                    extra += 2;
                    if (55296 <= charAt3 && charAt3 <= 57343) {
                        // A surrogate that does not form a pair yields a code point below 65536
                        // and is rejected.
                        if (Character.codePointAt(str, index) < 65536) {
                            throw new UnpairedSurrogateError(index, length2);
                        }
                        index++;
                    }
                }
                index++;
            }
            total += extra;
            break;
        }
        // An int overflow wraps total below length; adding 2^32 recovers the true count that gets
        // reported.
        if (total >= length) {
            return total;
        }
        LengthErrors.overflow(total + 4294967296L);
        return 0;
    }

    public static int twoByteCodePoint(int i, int i2) {
        // The lead must be at most -12 as a signed byte and the continuation at most -65, the
        // signed form of 0x80 to 0xBF; otherwise the result is -1.
        if (i > -12 || i2 > -65) {
            return -1;
        }
        return i ^ (i2 << 8);
    }

    public static int threeByteCodePoint(int i, int i2, int i3) {
        if (i > -12 || i2 > -65 || i3 > -65) {
            return -1;
        }
        // Same checks with a second continuation byte; each later byte is XORed in shifted eight
        // more bits.
        return (i ^ (i2 << 8)) ^ (i3 << 16);
    }

}
