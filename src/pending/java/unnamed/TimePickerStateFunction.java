/*
 * Zero-argument function bound to one TimePickerState. kind, set in the constructor, selects which
 * TimePickerKt call invoke makes and returns.
 */
package unnamed;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;

import kotlin.jvm.functions.Function0;

public final class TimePickerStateFunction implements Function0 {
    public final int kind;
    public final TimePickerState state;

    public TimePickerStateFunction(int i, TimePickerState timePickerState) {
        this.kind = i;
        this.state = timePickerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TimePickerKt.f(this.state);
            case 1:
                return TimePickerKt.b(this.state);
            case 2:
                return TimePickerKt.j(this.state);
            // Kinds 0 to 2 map to f, b and j. Kind 3 and any other value, including negatives,
            // fall through to F.
            default:
                return TimePickerKt.F(this.state);
        }
    }
}
