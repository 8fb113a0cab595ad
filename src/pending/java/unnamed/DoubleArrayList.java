/*
 * Growable list of primitive doubles; values is the backing array, and only its first size slots
 * hold elements.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleArrayList extends PrimitiveList {
    public double[] values;

    public int size = 0;

    @Override
    public final Object toArray() {
        double[] current = this.values;
        int count = this.size;
        // Returns a copy trimmed to size, so later writes to the copy never reach values.
        return Arrays.copyOf(current, count);
    }

    @Override
    public final void ensureCapacity(int capacity) {
        double[] current = this.values;
        if (current.length < capacity) {
            // Grows to at least double the length: length 4 asked for 5 becomes 8, while length 4
            // asked for 20 becomes 20.
            int newCapacity = Math.max(current.length * 2, capacity);
            this.values = Arrays.copyOf(this.values, newCapacity);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
