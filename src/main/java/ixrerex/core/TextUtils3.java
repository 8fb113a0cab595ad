package ixrerex.core;

import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public abstract class TextUtils3 {

    /**
     * Strips leading and trailing characters up to and including the space character,
     * then cuts the result to maxLength if maxLength is positive.
     */
    public static String trimTo(int maxLength, String str) {
        if (str == null) {
            return null;
        } else {
            int start = 0;
            int end = str.length() - 1;
            boolean startFound = false;
            // First moves start past leading characters, then moves end back over trailing ones.
            // All-blank input ends with start past end and yields an empty string.
            while (start <= end) {
                int index = startFound ? end : start;
                // Any character with code 32 or below counts as blank, which includes control
                // characters.
                boolean match = Intrinsics.compare(str.charAt(index), 32) <= 0;
                if (!startFound) {
                    if (!match) {
                        startFound = true;
                    } else {
                        start++;
                    }
                } else {
                    if (!match) {
                        break;
                    }
                    end--;
                }
            }
            String str2 = str.subSequence(start, end + 1).toString();
            // A maxLength of zero or less means no cut. For example, "  abcdef " with 3 gives
            // "abc".
            if (maxLength <= 0 || str2.length() <= maxLength) {
                return str2;
            }
            return str2.substring(0, maxLength);
        }
    }

    /**
     * Converts the bytes to a lowercase hex string.
     */
    public static String toHex(byte[] data) {
        // Throws NullPointerException on null input.
        data.getClass();
        StringBuilder sb = new StringBuilder(data.length * 2);
        int length = data.length;
        for (int i = 0; i < length; i++) {
            // Formatting a Byte with %x treats it as unsigned, so -1 prints as "ff" and every byte
            // gives two digits.
            sb.append(String.format(Locale.ENGLISH, "%02x", Arrays.copyOf(new Object[]{Byte.valueOf(data[i])}, 1)));
        }
        return sb.toString();
    }

    /**
     * Converts a hex string to its bytes.
     */
    public static byte[] fromHex(String input) {
        input.getClass();
        // An odd trailing character is ignored. For example, "abc" gives a single byte 0xab.
        byte[] bArr = new byte[input.length() / 2];
        int length = bArr.length;
        for (int i = 0; i < length; i++) {
            int i2 = i * 2;
            bArr[i] = (byte) ((Character.digit(input.charAt(i2), 16) << 4) + Character.digit(input.charAt(i2 + 1), 16));
        }
        return bArr;
    }

    /**
     * Returns the trimmed copy of input, if and only if it matches given pattern.
     */
    public static String trimIfMatches(String input, String pattern, int maxLength) {
        // A null pattern throws, while a null input returns null.
        pattern.getClass();
        String str = null;
        if (input != null) {
            String trimmed = trimTo(maxLength, input);
            if (trimmed == null) {
                return null;
            }
            // The whole trimmed string must match, not just a part of it. The pattern is compiled
            // again on every call.
            if (Pattern.compile(pattern).matcher(trimmed).matches()) {
                str = trimmed;
            }
        }
        return str;
    }
}
