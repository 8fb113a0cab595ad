/*
 * Closed range of YearMonthValue, with its bounds and step kept by RangeBase. Membership and
 * emptiness compare the wrapped YearMonth values.
 */
package unnamed;

import java.time.YearMonth;

import kotlinx.datetime.YearMonthRange$Companion;

public final class YearMonthRange extends RangeBase implements ClosedRangeType<YearMonthValue>{

    public static final YearMonthRange EMPTY;

    static {
        new YearMonthRange$Companion(null);
        // Start lies after the end, so this range holds no values.
        EMPTY = new YearMonthRange(new YearMonthValue(0, 2), new YearMonthValue(0, 1), 1L);
    }

    @Override
    public final Comparable getEndInclusive(){
        return this.last;
    }

    @Override
    public final Comparable getStart(){
        return this.first;
    }

    @Override
    public final boolean contains(YearMonthValue value){
        YearMonth target = value.value;
        // Both ends are inclusive, so a value equal to either bound counts as inside.
        return this.first.value.compareTo(target)<=0 && target.compareTo(this.last.value)<=0;
    }

    @Override
    public final boolean isEmpty(){
        // Empty only when the start falls after the end. Equal bounds hold exactly one value.
        return this.first.value.compareTo(this.last.value)>0;
    }

    @Override
    public final String toString(){
        // Prints both bounds joined by "..".
        return this.first+".."+this.last;
    }

    public YearMonthRange(YearMonthValue start, YearMonthValue endInclusive, long step){
        super(start, endInclusive, step);
    }
}
