/*
 * Models a closed range of longs with step 1, empty whenever first exceeds last, as EMPTY (1..0)
 * is. Equality and hashing treat all empty ranges as one value, so 3..1 equals EMPTY and both hash
 * to -1.
 */
package unnamed;

import kotlin.ranges.LongRange$Companion;

public final class LongRangeValue extends RangeBase implements ClosedRangeType {
    public static final LongRangeValue EMPTY;

    static {
        new LongRange$Companion(null);
        EMPTY = new LongRangeValue(1L, 0L);
    }

    public LongRangeValue(long start, long endInclusive) {
        super(start, endInclusive, 1L);
    }

    @Override
    public final boolean contains(Comparable comparable) {
        // Any Number is accepted and narrowed with longValue, so 2.9 tests as 2; a non-Number
        // throws ClassCastException.
        long value = ((Number) comparable).longValue();
        return this.first <= value && value <= this.last;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LongRangeValue) {
            if (isEmpty() && ((LongRangeValue) obj).isEmpty()) {
                return true;
            }
            RangeBase other = (LongRangeValue) obj;
            if (this.first != other.first || this.last != other.last) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final Comparable getEndInclusive() {
        return Long.valueOf(this.last);
    }

    @Override
    public final Comparable getStart() {
        return Long.valueOf(this.first);
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Each bound folds its high 32 bits into its low 32 bits by XOR before truncation to int;
        // for 0..5 this gives 31*0+5 = 5.
        return (int) ((31 * ((this.first >>> 32) ^ this.first)) + ((this.last >>> 32) ^ this.last));
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
