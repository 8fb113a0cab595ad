/*
 * Holds a TimePickerState, a TimePickerColors and an int, and replays them through the
 * two-argument invoke to one of three TimePickerKt functions chosen by selector: 0 calls t, 1
 * calls H and any other value calls o. Each call receives state, colors and changed, then the
 * Composer and int given to invoke, and the result is returned unchanged.
 */
package unnamed;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;

public final class TimePickerContentLambda
implements BinaryInvoker {
    public final TimePickerState state;
  public final TimePickerColors colors;
    /**
     * Passed through as the int ahead of the composer; it is never combined with the int given to
     * invoke.
     */
    public final int changed;
    public final int selector;

    public TimePickerContentLambda(TimePickerState timePickerState,
                                  TimePickerColors timePickerColors,
                                   int changed, int selector) {
        this.selector = selector;
        this.state = timePickerState;
        this.colors = timePickerColors;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Object fn;
        Composer composer;
        int n;
        // The first argument must be a Composer and the second a non-null Integer; otherwise the
        // cast or the unboxing throws before any TimePickerKt call is made.
        switch (this.selector) {
            case 0: {
                composer = (Composer)object;
                n = (Integer)object2;
                fn =
                        TimePickerKt.t(
                                this.state,
                                this.colors,
                                this.changed,
                                composer,
                                n);
                break;
            }
            case 1: {
                composer = (Composer)object;
                n = (Integer)object2;
                fn =
                        TimePickerKt.H(
                                this.state,
                                this.colors,
                                this.changed,
                                composer,
                                n);
                break;
            }
            default: {
                composer = (Composer)object;
                n = (Integer)object2;
                fn =
                        TimePickerKt.o(
                                this.state,
                                this.colors,
                                this.changed,
                                composer,
                                n);
                break;
            }
        }
        return fn;
    }
}
