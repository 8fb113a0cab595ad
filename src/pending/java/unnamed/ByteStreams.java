/*
 * Reads an InputStream to its end into one byte array. Bytes go into a queue of buffers that grow
 * as reading goes on, and concatBuffers then joins them into an array of the exact total length.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreams {
    static {
        new NullOutputStream();
    }

    /**
     * i is the total byte count. If the first buffer already holds exactly i bytes it is returned
     * unchanged. Otherwise it is copied to length i and later buffers fill the rest. Example:
     * buffers of 128 and 512 bytes with 300 read: the first is copied to length 300, then 172
     * bytes come from the second at offset 128.
     */
    public static byte[] concatBuffers(ArrayDeque arrayDeque, int i) {
        if (arrayDeque.isEmpty()) {
            return new byte[0];
        }
        byte[] bArr = (byte[]) arrayDeque.remove();
        if (bArr.length == i) {
            return bArr;
        }
        int length = i - bArr.length;
        byte[] copyOf = Arrays.copyOf(bArr, i);
        while (length > 0) {
            byte[] bArr2 = (byte[]) arrayDeque.remove();
            int min = Math.min(length, bArr2.length);
            System.arraycopy(bArr2, 0, copyOf, i - length, min);
            length -= min;
        }
        return copyOf;
    }

    public static byte[] toByteArray(InputStream inputStream) throws IOException {
        inputStream.getClass();
        ArrayDeque arrayDeque = new ArrayDeque(20);
        // highestOneBit(0) is 0, so the first buffer is always 128 bytes.
        int min = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int i = 0;
        // 2147483639 caps the total just below Integer.MAX_VALUE, and each new buffer is trimmed
        // to the room left.
        while (i < 2147483639) {
            int min2 = Math.min(min, 2147483639 - i);
            byte[] bArr = new byte[min2];
            arrayDeque.add(bArr);
            int i2 = 0;
            while (i2 < min2) {
                int i3 = inputStream.read(bArr, i2, min2 - i2);
                // At end of stream the last buffer may be only partly filled; the total i tells
                // concatBuffers how many bytes to take.
                if (i3 == -1) {
                    return concatBuffers(arrayDeque, i);
                }
                i2 += i3;
                i += i3;
            }
            // Grow the next buffer, computed in long so it saturates instead of overflowing
            min = HashCapacity.saturatedCast((long) min * (min < 4096 ? 4 : 2));
        }
        // At the cap, one extra read tells a stream of exactly that length apart from a longer
        // one.
        if (inputStream.read() == -1) {
            return concatBuffers(arrayDeque, i);
        }
        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }
}
