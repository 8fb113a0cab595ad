/*
 * Holds three lazily built formatters, each from a FormatterSupplier with kind 4, 5 or 6, and two
 * factories that produce an OffsetValue from text or from optional hour, minute and second parts.
 * Parse failures are rethrown wrapped in kotlinx.datetime.b.
 */
package unnamed;

import java.time.DateTimeException;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

public abstract class ZoneOffsets {
    public static final LazyValue hoursFormatter;
    public static final LazyValue minutesFormatter;
    public static final LazyValue secondsFormatter;

    static {
        FormatterSupplier hoursSupplier = new FormatterSupplier(4);
        hoursFormatter = new LazyValue(hoursSupplier);
        FormatterSupplier minutesSupplier = new FormatterSupplier(5);
        minutesFormatter = new LazyValue(minutesSupplier);
        FormatterSupplier secondsSupplier = new FormatterSupplier(6);
        secondsFormatter = new LazyValue(secondsSupplier);
    }

    public static final OffsetValue parseOffset(CharSequence charSequence, DateTimeFormatter dateTimeFormatter) {
        try {
            ZoneOffset offset = (ZoneOffset) dateTimeFormatter.parse(charSequence, new ZoneOffsetQuery());
            return new OffsetValue(offset);
        } catch (DateTimeException e2) {
            throw new kotlinx.datetime.b(e2);
        }
    }

    public static final OffsetValue offsetOf(Integer num, Integer num2, Integer num3) {
        Object obj;
        int i = 0;
        try {
            // When hours are given, missing minutes and seconds count as 0; ZoneOffset needs all
            // parts to share a sign and the total to stay within plus or minus 18 hours.
            if (num != null) {
                ZoneOffset zoneOffsetOfHoursMinutesSeconds = ZoneOffset.ofHoursMinutesSeconds(num.intValue(), num2 == null ? 0 : num2.intValue(), num3 == null ? 0 : num3.intValue());
                Objects.requireNonNull(zoneOffsetOfHoursMinutesSeconds);
                obj = new OffsetValue(zoneOffsetOfHoursMinutesSeconds);
            } else if (num2 != null) {
                // Minutes alone are split with truncating division: 90 gives 1 h 30 min and -90
                // gives -1 h -30 min, which keeps the signs consistent.
                int totalMinutes = num2.intValue();
                int i2 = totalMinutes / 60;
                int i3 = totalMinutes % 60;
                if (num3 != null) {
                    i = num3.intValue();
                }
                ZoneOffset zoneOffsetOfHoursMinutesSeconds2 = ZoneOffset.ofHoursMinutesSeconds(i2, i3, i);
                Objects.requireNonNull(zoneOffsetOfHoursMinutesSeconds2);
                obj = new OffsetValue(zoneOffsetOfHoursMinutesSeconds2);
            } else {
                // With no hours or minutes, the seconds are taken as the total offset, and all
                // three null gives an offset of 0.
                int time = num3 == null ? 0 : num3.intValue();
                ZoneOffset zoneOffsetOfTotalSeconds = ZoneOffset.ofTotalSeconds(time);
                Objects.requireNonNull(zoneOffsetOfTotalSeconds);
                obj = new OffsetValue(zoneOffsetOfTotalSeconds);
            }
            return (OffsetValue) obj;
        } catch (DateTimeException e2) {
            IndexFailure.handle(e2);
            return null;
        }
    }
}
