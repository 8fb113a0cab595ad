/*
 * Immutable pair of integers used as an inclusive min..max range, compared and hashed by value.
 */
package ixrerex.core;

public final class Bounds {
    public final int max;
    public final int min;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Bounds)) {
            return false;
        }
        Bounds bounds = (Bounds) obj;
        return this.min == bounds.min && this.max == bounds.max;
    }

    public int hashCode() {
        return (Integer.hashCode(this.min) * 31) + Integer.hashCode(this.max);
    }

    public String toString() {
        return "Bounds(min=" + this.min + ", max=" + this.max + ')';
    }

    /**
     * Nothing checks that min is at most max; Interleaver turns min greater than max into an empty
     * range.
     */
    public Bounds(int i, int i2) {
        this.min = i;
        this.max = i2;
    }
}
