/*
 * Holds shared formatters in the default locale and compares two epoch-millisecond instants by
 * calendar day in the default time zone.
 */
package unnamed;

import java.text.DateFormat;
import java.util.Calendar;

public abstract class DateFormats {
	/**
	 * Style 1 is DateFormat.LONG for the date part and style 3 is DateFormat.SHORT for the time
	 * part.
	 */
	public static final DateFormat dateTimeFormat = DateFormat.getDateTimeInstance(1, 3);
	public static final DateFormat timeFormat = DateFormat.getTimeInstance(3);

	// Same year, month and day of month.
	public static final boolean isSameDay(long date1, long date2) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(date1);
		Calendar calendar2 = Calendar.getInstance();
		calendar2.setTimeInMillis(date2);
		return calendar.get(1) == calendar2.get(1) && calendar.get(2) == calendar2.get(2) && calendar.get(5) == calendar2.get(5);
	}
}
