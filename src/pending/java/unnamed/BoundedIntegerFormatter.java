/*
 * Parses a run of decimal characters into an int, checks its length against optional bounds, can
 * negate it, and hands it to a FieldSetter that writes it into a target. The superclass gets a
 * fixed length only when the minimum and maximum match.
 */
package unnamed;

public final class BoundedIntegerFormatter extends FixedFieldParser {
    public final boolean signed;
    public final FieldSetter valueCodec;
    public final Integer maxLength;
    public final Integer minLength;

    public BoundedIntegerFormatter(Integer minLength, Integer maxLength, FieldSetter valueCodec, String name, boolean signed) {
        super(name, minLength.equals(maxLength) ? minLength : null);
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.valueCodec = valueCodec;
        this.signed = signed;
        // A fixed length is only set when the minimum and maximum agree
        Integer fixedLength = minLength.equals(maxLength) ? minLength : null;
        // A fixed length outside IntStepRange(1, 9, 1) is rejected, while variable-length fields
        // skip this check.
        if (fixedLength == null || new IntStepRange(1, 9, 1).contains(fixedLength)) {
            return;
        }
        NullFailure.fail("Invalid length for field ", name, ": ", fixedLength);
        throw null;
    }

    @Override
    public final ParseResult parse(Object target, CharSequence input, int start, int end) {
        Integer max = this.maxLength;
        // Length is end - start. A run that is too long reports the maximum with code 2, and one
        // that is too short reports the minimum with code 1.
        if (max != null && end - start > max.intValue()) {
            return new LengthError(max.intValue(), 2);
        }
        Integer min = this.minLength;
        if (min != null && end - start < min.intValue()) {
            return new LengthError(min.intValue(), 1);
        }
        int value = 0;
        Integer parsed;
        while (true) {
            if (start >= end) {
                parsed = value;
                break;
            }
            // Each character counts as its offset from '0', so "407" builds 4, then 40, then 407.
            value = (value * 10) + (input.charAt(start) - '0');
            // Overflow past Integer.MAX_VALUE
            if (value < 0) {
                parsed = null;
                break;
            }
            start++;
        }
        if (parsed == null) {
            return ParseFailures.OVERFLOW;
        }
        int number = parsed.intValue();
        // With signed set, a parsed 407 is passed on as -407.
        Integer signedValue = this.signed ? -number : number;
        Object updated = this.valueCodec.trySet(target, signedValue);
        // A null from trySet becomes a null result, and any other object is wrapped with code 12.
        if (updated == null) {
            return null;
        }
        return new PushNotificationHandler(updated, 12);
    }
}
