/*
 * Holds a fixed int count. Merging with any pair of bounds returns this same instance, so the
 * count never changes.
 */
package unnamed;

public final class IntCounterResult extends CounterResult {
    public final int count;

    public IntCounterResult(int i) {
        this.count = i;
    }

    @Override
    public final CounterResult merge(RangeBound first, RangeBound second) {
        return this;
    }

    @Override
    public final int getCount() {
        return this.count;
    }
}
