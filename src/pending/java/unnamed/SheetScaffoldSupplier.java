/*
 * Captures a sheet state and three animation specs so a sheet computation can run later as a
 * Function0. kind 0 calls the BottomSheetScaffoldKt helper, and any other kind calls the
 * ModalBottomSheetKt helper. Both receive the same four arguments in the same order.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;

import kotlin.jvm.functions.Function0;

public final class SheetScaffoldSupplier implements Function0 {
    public final int kind;
    public final FiniteAnimationSpec animationSpec;
    public final FiniteAnimationSpec enterSpec;
    public final FiniteAnimationSpec exitSpec;
    public final SheetState sheetState;

    /**
     * All fields are final, so repeated invoke calls see the same state and specs.
     */
    public SheetScaffoldSupplier(SheetState sheetState, FiniteAnimationSpec animationSpec, FiniteAnimationSpec enterSpec, FiniteAnimationSpec exitSpec, int kind) {
        this.kind = kind;
        this.sheetState = sheetState;
        this.animationSpec = animationSpec;
        this.enterSpec = enterSpec;
        this.exitSpec = exitSpec;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BottomSheetScaffoldKt.c(this.sheetState, this.animationSpec, this.enterSpec, this.exitSpec);
            // Any kind other than 0 takes the modal bottom sheet path.
            default:
                return ModalBottomSheetKt.d(this.sheetState, this.animationSpec, this.enterSpec, this.exitSpec);
        }
    }
}
