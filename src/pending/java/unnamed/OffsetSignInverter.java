/*
 * Format adapter for UTC offsets. It exposes the wrapped OffsetFormatStructure, supplies shared
 * empty fields, and turns parsed OffsetFields into an offset through UtcOffsets.of after applying
 * the sign.
 */
package unnamed;

import kotlinx.datetime.format.UtcOffsetFormat$Companion;

public final class OffsetSignInverter extends OffsetFormatBase {
    public static final UtcOffsetFormat$Companion COMPANION = new UtcOffsetFormat$Companion(null);
    public final OffsetFormatStructure delegate;

    public OffsetSignInverter(OffsetFormatStructure delegate) {
        this.delegate = delegate;
    }

    @Override
    public final OffsetFormatStructure getStructure() {
        return delegate;
    }

    @Override
    public final FieldsContainer getEmptyFields() {
        return OffsetFieldDefaults.EMPTY;
    }

    // Applies the sign flag to every present component of the offset.
    @Override
    public final Object fromFields(FieldsContainer container) {
        OffsetFields fields = (OffsetFields) container;
        int sign;
        // Only an explicit TRUE makes the sign negative; false or null keep it positive. For
        // example, hours 5, minutes 30, no seconds and negative gives UtcOffsets.of(-5, -30,
        // null), because absent parts stay null rather than becoming 0.
        if (EqualityUtils.areEqual(fields.isNegative, Boolean.TRUE)) {
            sign = -1;
        } else {
            sign = 1;
        }
        Number hours = fields.hours;
        Integer wholeHours = hours != null ? Integer.valueOf(hours.intValue() * sign) : null;
        Number minutes = fields.minutes;
        Integer wholeMinutes = minutes != null ? Integer.valueOf(minutes.intValue() * sign) : null;
        Number seconds = fields.seconds;
        return UtcOffsets.of(wholeHours, wholeMinutes, seconds != null ? Integer.valueOf(seconds.intValue() * sign) : null);
    }
}
