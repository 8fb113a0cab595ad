/*
 * Char buffer whose valid contents are data[0, size).
 */
package unnamed;

import java.util.Arrays;

public final class GrowableCharArray extends GrowableBufferBase {
    public char[] data; public int size;

    @Override public final int size() { return size; }

    @Override public final Object toArray() {
        // Returns a new array of length size, not the backing array.
        return Arrays.copyOf(data, size);
    }

    @Override public final void ensureCapacity(int capacity) {
        // At least doubles: length 8 asked for 10 grows to 16, asked for 40 grows to 40.
        if (data.length < capacity)
            data = Arrays.copyOf(data, capacity < 2*data.length? 2*data.length : capacity);
    }
}
