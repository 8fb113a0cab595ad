/*
 * Models a range between two bounds and also serves as a metadata entry filter. The constructor
 * rejects a lower bound that compares above the upper bound, a range starting above everything,
 * and a range ending below everything. contains checks a value against both bounds, and the static
 * ALL range runs from BELOW_ALL to ABOVE_ALL.
 */
package unnamed;

import androidx.media3.common.Metadata;

import java.io.Serializable;
import java.util.Objects;

public final class Range2 implements MetadataEntryFilter, Serializable {
    public static final Range2 ALL;
    public final RangeBound lowerBound;
    public final RangeBound upperBound;

    static {
        ALL = new Range2(BoundValue.BELOW_ALL, BoundValue.ABOVE_ALL);
    }

    public Range2(RangeBound lowerBound, RangeBound upperBound) {
        lowerBound.getClass();
        this.lowerBound = lowerBound;
        upperBound.getClass();
        this.upperBound = upperBound;
        // A range passes when lower does not compare after upper and neither bound is the opposite
        // extreme. For example, BELOW_ALL..ABOVE_ALL passes, while ABOVE_ALL..ABOVE_ALL compares
        // equal but still fails.
        if(lowerBound.compareBound(upperBound) <= 0 && lowerBound != BoundValue.ABOVE_ALL && upperBound != BoundValue.BELOW_ALL) {
            return;
        }
        StringBuilder builder = new StringBuilder(16);
        lowerBound.describeAsLower(builder);
        builder.append("..");
        upperBound.describeAsUpper(builder);
        Check.invalidArgument("Invalid range: " + builder.toString());
        throw null;
    }

    public static Range2 of(Comparable lowerEndpoint, Comparable upperEndpoint) {
        // Both endpoints are null-checked first. The lower one becomes a BoundValue built with
        // argument 2, and the upper one an UpperBoundValue.
        BoundValue lower = new BoundValue(Objects.requireNonNull(lowerEndpoint), 2);
        UpperBoundValue upper = new UpperBoundValue(Objects.requireNonNull(upperEndpoint));
        return new Range2(lower, upper);
    }

    @Override
    public final boolean matches(Metadata.Entry entry) {
        // Entries must themselves be Comparable, or the cast throws ClassCastException.
        return this.contains(((Comparable)entry));
    }

    public final boolean contains(Comparable c) {
        c.getClass();
        // A value matches when the lower bound lies below it and the upper bound does not.
        return this.lowerBound.isBelow(c) && !this.upperBound.isBelow(c);
    }

    @Override
    public final boolean equals(Object o) {
        if(o instanceof Range2) {
            return this.lowerBound.equals(((Range2)o).lowerBound) && this.upperBound.equals(((Range2)o).upperBound);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the bounds as upper plus 31 times lower. This matches equals, which compares
        // both bounds.
        return this.upperBound.hashCode() + this.lowerBound.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(16);
        this.lowerBound.describeAsLower(builder);
        builder.append("..");
        this.upperBound.describeAsUpper(builder);
        return builder.toString();
    }
}
