/*
 * Adapts five Density-taking helpers to one Function1, choosing by caseIndex and passing the
 * captured Density along with the cast argument.
 */
package unnamed;

import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.BottomSheetState;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material3.SwipeToDismissBoxDefaults;
import androidx.compose.ui.text.font.FontVariation;
import androidx.compose.ui.text.font.PlatformFontVariationSettings_androidKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class SheetLambdaDispatcher implements Function1 {

    public final Density density;

    /**
     * Creates a new SheetLambdaDispatcher instance.
     */
    public SheetLambdaDispatcher(Density density, int index) {
        this.caseIndex = index;
        this.density = density;
    }

    @Override
    public Object invoke(Object p1) {
        // Indexes 0, 1, 2 and any value above 3 expect a Float, and only 3 expects a
        // FontVariation.Setting, so a mismatched argument throws ClassCastException.
        switch (caseIndex) {
            case 0:
                return BottomDrawerState.b(density, (Float) p1);
            case 1:
                return BottomSheetState.a(density, (Float) p1);
            case 2:
                return ModalBottomSheetState.b(density, (Float) p1);
            case 3:
                return PlatformFontVariationSettings_androidKt.a(density, (FontVariation.Setting) p1);
            default:
                // The default branch covers index 4 and every other value outside 0 to 3,
                // including negatives.
                return SwipeToDismissBoxDefaults.a(density, (Float) p1);
        }
    }

    // case index for invoke dispatch
    public final int caseIndex;

}
