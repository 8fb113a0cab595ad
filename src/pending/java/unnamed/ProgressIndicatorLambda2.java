/*
 * Stores one progress-indicator call's settings and replays them when invoked with a Composer and
 * an Integer. Three constructors take the same seven values in different orders, and the first
 * always sets kind 0. However it was built, invoke passes the values in one fixed order:
 * strokeWidth, modifier, color, trackColor, strokeCap, steps, durationMillis, then the Composer
 * and the unboxed Integer. Kind chooses among five static functions split across the material3 and
 * material packages.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ProgressIndicatorLambda2 implements BinaryInvoker {
    public final int kind;
    public final Modifier modifier;
    public final long color;
    public final long trackColor;
    public final int strokeCap;
    public final float strokeWidth;
    public final int steps;
    public final int durationMillis;

    /**
     * Fixes kind to 0, so this object always goes through the first case of invoke.
     */
    public ProgressIndicatorLambda2(float strokeWidth, int strokeCap, int steps, int durationMillis, long color, long trackColor, Modifier modifier) {
        this.kind = 0;
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.strokeWidth = strokeWidth;
        this.steps = steps;
        this.durationMillis = durationMillis;
    }

    /**
     * Kind comes last here and in the next constructor; color and trackColor are both long, so
     * swapping them still compiles.
     */
    public ProgressIndicatorLambda2(float strokeWidth, Modifier modifier, long color, long trackColor, int strokeCap, int steps, int durationMillis, int kind) {
        this.kind = kind;
        this.strokeWidth = strokeWidth;
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.steps = steps;
        this.durationMillis = durationMillis;
    }

    public ProgressIndicatorLambda2(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, int steps, int durationMillis, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.steps = steps;
        this.durationMillis = durationMillis;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        // Kinds 0 and 1 go to material3, 2 and 3 to the material package, and any other kind falls
        // out of the switch to the material3 call after it.
        switch (i) {
            case 0: {
                Composer composer = (Composer) p1;
                // Unboxing throws NullPointerException if p2 is null, and a p1 that is not a
                // Composer fails the cast.
                int n = ((Integer) p2).intValue();
                return ProgressIndicatorKt.g(this.strokeWidth, this.modifier, this.color, this.trackColor, this.strokeCap, this.steps, this.durationMillis, composer, n);
            }
            case 1: {
                Composer composer = (Composer) p1;
                int n = ((Integer) p2).intValue();
                return ProgressIndicatorKt.i(this.strokeWidth, this.modifier, this.color, this.trackColor, this.strokeCap, this.steps, this.durationMillis, composer, n);
            }
            case 2: {
                Composer composer = (Composer) p1;
                int n = ((Integer) p2).intValue();
                return androidx.compose.material.ProgressIndicatorKt.h(this.strokeWidth, this.modifier, this.color, this.trackColor, this.strokeCap, this.steps, this.durationMillis, composer, n);
            }
            case 3: {
                Composer composer = (Composer) p1;
                int n = ((Integer) p2).intValue();
                return androidx.compose.material.ProgressIndicatorKt.k(this.strokeWidth, this.modifier, this.color, this.trackColor, this.strokeCap, this.steps, this.durationMillis, composer, n);
            }
            default:
                break;
        }
        Composer composer = (Composer) p1;
        int n = ((Integer) p2).intValue();
        return ProgressIndicatorKt.d(this.strokeWidth, this.modifier, this.color, this.trackColor, this.strokeCap, this.steps, this.durationMillis, composer, n);
    }
};
