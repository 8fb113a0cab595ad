/*
 * Represents a date as an ISO week-year, a week number and a day of week. The three-argument
 * constructor validates the combination, while the four-argument one stores the fields without
 * checks. Ordering runs three selector functions over both dates in turn, whereas equality and
 * hashing read the fields directly. toString renders year, "-W", two-digit week, "-" and a day
 * digit.
 */
package unnamed;

import kotlinx.datetime.LocalIsoWeekDate$Companion;

public final class IsoWeekDate implements Comparable {

    public final DayOfWeek2 dayOfWeek;
    public static final LocalIsoWeekDate$Companion Companion = new LocalIsoWeekDate$Companion(null);
    public final int isoWeekYear;
    public final int isoWeekNumber;

    public IsoWeekDate(int isoWeekYear, int isoWeekNumber, DayOfWeek2 dayOfWeek) {
        // Fields are assigned through the unchecked constructor before any check runs. An invalid
        // combination ends construction through the failure calls below.
        this(isoWeekYear, isoWeekNumber, dayOfWeek, 0);
        // Ordinary years run from -999999999 up to but not including 999999999 and allow weeks 1
        // to 53. The top year has its own narrower rules in the next branch.
        if (-999999999 <= isoWeekYear && isoWeekYear < 999999999) {
            if (1 > isoWeekNumber || isoWeekNumber >= 54) {
                Checks.fail(PrefixFormatter.format(isoWeekNumber, "isoWeekNumber must be in the range 1..53, got: "));
                throw null;
            }

            // Week 53 is accepted only when the year's weekday code is 4 or the previous year's
            // code is 3. With neither, the year is rejected as having only 52 weeks.
            if (isoWeekNumber == 53 && IsoWeekMath.weekdayCode(isoWeekYear) != 4 && IsoWeekMath.weekdayCode(isoWeekYear - 1) != 3) {
                Checks.fail(AffixFormatter.format(isoWeekYear, "There are only 52 weeks in ISO week year ", ", but `isoWeekNumber` is 53"));
                throw null;
            }
        } else if (isoWeekYear == 999999999) {
            if (1 > isoWeekNumber || isoWeekNumber >= 53) {
                Checks.fail(PrefixFormatter.format(isoWeekNumber, "isoWeekNumber for year 999999999 must be in the range 1..52, got: "));
                throw null;
            }

            // In year 999999999, week 52 stops at Friday. The day is compared by enum declaration
            // order, so any constant declared after FRIDAY is rejected.
            if (isoWeekNumber == 52 && dayOfWeek.compareTo(DayOfWeek2.FRIDAY) > 0) {
                DeviceSessionHelper.throwIllegalArgument(dayOfWeek, "In the year 999999999, the 52nd week of the year is only representable up to Friday for compatibility with the LocalDate range, but got ");
                throw null;
            }
        } else {
            Checks.fail(AffixFormatter.format(isoWeekYear, "The ISO week-year ", " is out of range"));
            throw null;
        }
    }

    /** Creates the date without checking its fields. */
    public IsoWeekDate(int isoWeekYear, int isoWeekNumber, DayOfWeek2 dayOfWeek, int i) {
        this.isoWeekYear = isoWeekYear;
        this.isoWeekNumber = isoWeekNumber;
        this.dayOfWeek = dayOfWeek;
    }

    @Override
    public final int compareTo(Object other) {
        IsoWeekDate that = (IsoWeekDate) other;
        UnaryFunction[] selectors = {new IndexedLambda(7), new IndexedLambda(8), new IndexedLambda(9)};

        for (int i = 0; i < 3; i++) {
            UnaryFunction selector = selectors[i];
            // Returns the first nonzero comparison among the three selected values. A later
            // selector only matters when every earlier one ties.
            int result = ComparableUtils.compareValues((Comparable) selector.invoke(this), (Comparable) selector.invoke(that));
            if (result != 0) {
                return result;
            }
        }

        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IsoWeekDate) {
                IsoWeekDate that = (IsoWeekDate) other;
                if (this.isoWeekYear == that.isoWeekYear && this.isoWeekNumber == that.isoWeekNumber && this.dayOfWeek == that.dayOfWeek) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // XOR mixing lets distinct dates share a hash. For example, year 2 week 1 and year 1 week
        // 2 both give 3 before the day hash is applied.
        int hash = this.isoWeekYear ^ this.isoWeekNumber;
        return hash ^ this.dayOfWeek.hashCode();
    }

    @Override
    public final String toString() {
        try {
            StringBuilder builder = new StringBuilder();
            int year = this.isoWeekYear;
            // Years whose magnitude is under 1000 are padded to four digits. All others print as
            // is, with a leading plus sign for 10000 and above.
            if (Math.abs(year) < 1000) {
                // Pads the year to four digits, keeping the sign of negative years
                StringBuilder padded = new StringBuilder();
                if (year >= 0) {
                    // Adding 10000 fixes the width: year 42 becomes 10042, and deleting the
                    // leading 1 leaves 0042.
                    padded.append(year + 10000);
                    padded.deleteCharAt(0);
                } else {
                    padded.append(year - 10000);
                    // For negative years the 1 sits after the minus sign: -42 becomes -10042, and
                    // deleting index 1 leaves -0042.
                    padded.deleteCharAt(1);
                }
                builder.append(padded);
            } else {
                if (year >= 10000) {
                    builder.append('+');
                }
                builder.append(year);
            }
            builder.append("-W");
            int week = this.isoWeekNumber;
            // Pads single-digit weeks, so week 5 prints as 05.
            if (week < 10) {
                ((Appendable) builder).append('0');
            }
            StringBuilder result = builder.append(week).append('-');
            DayOfWeek2 day = this.dayOfWeek;
            // The day digit is the enum ordinal plus one, so the first declared constant prints as
            // 1.
            return result.append(day.ordinal() + 1).toString();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable unchanged, checked ones included, by casting it to an inferred
     * unchecked type parameter. The declared return value is never produced; it only lets callers
     * write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
