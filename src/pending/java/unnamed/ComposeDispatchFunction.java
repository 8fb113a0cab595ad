/*
 * Holds one MutableState and, on each two-argument call, passes it to a target chosen by switchId.
 * Ids 2, 3 and 6, and any unlisted value, read the arguments as a Composer and an Integer and call
 * activity-level functions. Ids 0, 1, 4 and 5 read both arguments as IntRect values and call menu
 * or dropdown-box functions from Material or Material3.
 */
package unnamed;

import androidx.compose.material.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntRect;

import com.daltelor.muchbetter.domain.account.ProvinceActivityKt;
import com.daltelor.muchbetter.domain.card.CardsActivityKt;
import com.daltelor.muchbetter.domain.dashboard.EventActivityKt;

public final class ComposeDispatchFunction implements BinaryInvoker
{
    /**
     * This is set once in the constructor, so each instance always calls the same target.
     */
    public final int switchId;
    public final MutableState state;

    public ComposeDispatchFunction(MutableState state, int switchId)
    {
        this.switchId = switchId;
        this.state = state;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg)
    {
        // The default label appears before cases 0, 1, 4 and 5 in the source, but Java matches
        // labels by value. Those ids still reach their own cases, and only ids outside 0 to 6
        // reach the default.
        switch (this.switchId) {
            case 3:
                Composer composer = (Composer) firstArg;
                return EventActivityKt.B(this.state, composer, (Integer) secondArg);

            case 2:
                Composer composer0 = (Composer) firstArg;
                return CardsActivityKt.f(this.state, composer0, (Integer) secondArg);

            case 6:
                Composer composer1 = (Composer) firstArg;
                return ProvinceActivityKt.o(this.state, composer1, (Integer) secondArg);

            default:
                Composer composer2 = (Composer) firstArg;
                return ProvinceActivityKt.b(this.state, composer2, (Integer) secondArg);

            case 0: {
                // Here both arguments must be IntRect; passing a Composer, as the other ids
                // expect, throws ClassCastException.
                IntRect rect = (IntRect) firstArg;
                IntRect size = (IntRect) secondArg;
                return AndroidMenu_androidKt.e(this.state, rect, size);
            }

            case 1: {
                IntRect rect1 = (IntRect) firstArg;
                IntRect size1 = (IntRect) secondArg;
                return androidx.compose.material.AndroidMenu_androidKt.d(this.state, rect1, size1);
            }

            case 4: {
                IntRect rect2 = (IntRect) firstArg;
                IntRect size2 = (IntRect) secondArg;
                return ExposedDropdownMenuBoxScope.c(this.state, rect2, size2);
            }

            case 5: {
                IntRect rect3 = (IntRect) firstArg;
                IntRect size3 = (IntRect) secondArg;
                return androidx.compose.material3.ExposedDropdownMenuBoxScope.e(this.state, rect3, size3);
            }
        }
    }
}
