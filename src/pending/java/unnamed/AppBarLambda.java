/*
 * Captures the arguments of an app-bar call so they can be replayed later through the two-argument
 * invoke, which receives a Composer and a boxed int. Each constructor fixes variant. invoke uses
 * variant to choose between the androidx.compose.material3 and androidx.compose.material AppBarKt
 * entry points. Either way it passes the stored fields in the same order, followed by the two call
 * arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class AppBarLambda implements BinaryInvoker {
    public final int variant;
    public final WindowInsets windowInsets;
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final PaddingValues contentPadding;
    public final Function3 slot;
    public final int flags;
    public final int mask;

    /**
     * The windowInsets-first parameter order sets variant to 1, so invoke routes to the
     * androidx.compose.material AppBarKt.d call.
     */
    public AppBarLambda(WindowInsets windowInsets, Modifier modifier, long containerColor,
                        long contentColor, float elevation, PaddingValues contentPadding,
                        Function3 slot, int flags, int mask) {
        this.variant = 1;
        this.windowInsets = windowInsets;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.contentPadding = contentPadding;
        this.slot = slot;
        this.flags = flags;
        this.mask = mask;
    }

    /**
     * The modifier-first parameter order sets variant to 0, so invoke routes to the material3
     * AppBarKt.H call. Both constructors take the same nine values, so only the argument order
     * tells them apart.
     */
    public AppBarLambda(Modifier modifier, long containerColor, long contentColor,
                        float elevation, PaddingValues contentPadding, WindowInsets windowInsets,
                        Function3 slot, int flags, int mask) {
        this.variant = 0;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.contentPadding = contentPadding;
        this.windowInsets = windowInsets;
        this.slot = slot;
        this.flags = flags;
        this.mask = mask;
    }

    /**
     * composerArg must be a Composer and changedArg an Integer, or the casts throw
     * ClassCastException. A null changedArg throws NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return AppBarKt.H(this.windowInsets, this.modifier, this.containerColor,
                        this.contentColor, this.elevation, this.contentPadding, this.slot,
                        this.flags, this.mask, composer, intValue);
            // Any variant other than 0 lands here, and the stored values are passed in the same
            // order as in case 0.
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                return androidx.compose.material.AppBarKt.d(this.windowInsets, this.modifier,
                        this.containerColor, this.contentColor, this.elevation, this.contentPadding,
                        this.slot, this.flags, this.mask, composer2, intValue2);
        }
    }
}
