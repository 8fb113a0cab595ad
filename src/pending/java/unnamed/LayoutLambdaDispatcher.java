/*
 * Adapts one of five static helpers to a single-argument Function1, choosing the helper by
 * caseIndex and passing the captured density and state with the cast argument. Indexes 0 and 3
 * expect a DpSize, 1 and 2 a Function0, and any other index a LayoutCoordinates, so a wrong
 * argument type throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;

import com.daltelor.muchbetter.domain.wearables.WearableCustomLimitActivityKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class LayoutLambdaDispatcher implements Function1 {

    public final Density density;

    public final MutableState state;

    /**
     * Creates a new LayoutLambdaDispatcher instance.
     */
    public LayoutLambdaDispatcher(MutableState state, Density density) {
        // Fixes caseIndex at 4, so invoke always takes the default branch to onContentPositioned.
        this.caseIndex = 4;
        this.state = state;
        this.density = density;
    }

    /**
     * Creates a new LayoutLambdaDispatcher instance.
     */
    public LayoutLambdaDispatcher(Density density, MutableState state, int index) {
        this.caseIndex = index;
        this.density = density;
        this.state = state;
    }

    @Override
    public Object invoke(Object p1) {
        switch (caseIndex) {
            case 0:
                return SelectionManager_androidKt.b(density, state, (DpSize) p1);
            case 1:
                return SelectionManager_androidKt.j(density, state, (Function0) p1);
            case 2:
                return TextFieldSelectionManager_androidKt.j(density, state, (Function0) p1);
            case 3:
                return TextFieldSelectionManager_androidKt.f(density, state, (DpSize) p1);
            default:
                // Reached for index 4 and for any value outside 0 to 3; here state is passed
                // before density.
                return WearableCustomLimitActivityKt.onContentPositioned(state, density, (LayoutCoordinates) p1);
        }
    }

    // case index for invoke dispatch
    public final int caseIndex;

}
