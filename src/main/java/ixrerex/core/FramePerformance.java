/*
 * Immutable value holding mean, min and max frame figures, with value-based equality, hashing and
 * a readable string form.
 */
package ixrerex.core;

public final class FramePerformance {

    public final int mean;

    public final int min;

    public final int max;

    public FramePerformance() {
        this.mean = 0;
        this.min = 0;
        this.max = 0;
    }

    /**
     * Equal only to another FramePerformance with identical mean, min and max, which are the same
     * fields that hashCode combines.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FramePerformance)) {
            return false;
        }
        FramePerformance snapshot = (FramePerformance) obj;
        if (this.mean != snapshot.mean) {
            return false;
        }
        if (this.min != snapshot.min) {
            return false;
        }
        if (this.max != snapshot.max) {
            return false;
        }
        return true;
    }

    /**
     * Combines the fields as (mean*31 + min)*31 + max; for mean=1, min=2, max=3 that is
     * (31+2)*31+3 = 1026.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.max) + (Integer.hashCode(this.min) + Integer.hashCode(this.mean) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("FramePerformance(mean=").append(this.mean).append(", min=").append(this.min).append(", max=");
        return append.append(this.max).append(')').toString();
    }

    public FramePerformance(int mean, int min, int max) {
        this.mean = mean;
        this.min = min;
        this.max = max;
    }
}
