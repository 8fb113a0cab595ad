/*
 * Captures the arguments of one of two time picker composables so they can run later as a
 * two-argument function. caseId 0 calls TimePickerKt.v and caseId 1 calls TimePickerKt.p, each
 * receiving the captured state, modifier, colors and three ints, followed by the Composer and the
 * Integer passed to invoke. The two constructors differ in parameter order and in the caseId they
 * set, but both fill the same fields.
 */
package unnamed;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TimePickerLambda implements Function2 {
    public final int caseId;
    public final TimePickerColors colors;
    public final int hour;
    public final Modifier modifier;
    public final int secondHand;
    public final int flags;
    public final TimePickerState state;

    /**
     * Sets caseId 0; the ints land in hour, secondHand and flags, and invoke passes them to v in
     * that order after colors.
     */
    public TimePickerLambda(Modifier modifier, int hour, TimePickerState state, int secondHand, TimePickerColors colors, int i) {
        this.caseId = 0;
        this.modifier = modifier;
        this.hour = hour;
        this.state = state;
        this.secondHand = secondHand;
        this.colors = colors;
        this.flags = i;
    }

    /**
     * Sets caseId 1; the three trailing ints map to hour, secondHand and flags in the order given,
     * which is also the order p receives them.
     */
    public TimePickerLambda(TimePickerState timePickerState, Modifier modifier, TimePickerColors timePickerColors, int i, int i2, int i3) {
        this.caseId = 1;
        this.state = timePickerState;
        this.modifier = modifier;
        this.colors = timePickerColors;
        this.hour = i;
        this.secondHand = i2;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseId;
        TimePickerColors timePickerColors = this.colors;
        Modifier modifier = this.modifier;
        int i2 = this.secondHand;
        TimePickerState timePickerState = this.state;
        switch (i) {
            case 0:
                TimePickerState state = timePickerState;
                Modifier modifier2 = modifier;
                int hour = this.hour;
                Composer currentComposer = (Composer) obj;
                // obj2 is unboxed, so a null second argument throws NullPointerException before
                // the composable runs.
                return TimePickerKt.v(state, modifier2, timePickerColors, hour, i2, this.flags, currentComposer, ((Integer) obj2).intValue());
            // Any caseId other than 0 reaches this branch; the constructors only ever set 0 or 1.
            default:
                Composer composer = (Composer) obj;
                return TimePickerKt.p(timePickerState, modifier, timePickerColors, this.hour, i2, this.flags, composer, ((Integer) obj2).intValue());
        }
    }
}
