/*
 * Captures badge arguments so that a composable call can be made later through the two-argument
 * invoke. Variant 0 uses the Material 3 badge and any other variant uses the Material badge.
 */
package unnamed;

import androidx.compose.material3.BadgeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class BadgeComposable implements BinaryInvoker {
    public final int variant;
    public final long backgroundColor;
    public final long contentColor;
    public final int changed;
    public final int defaults;
    public final Function3 content;
    public final Modifier modifier;

    /**
     * The argument order differs from the field order: the last int is the variant, and the first
     * two ints are changed and defaults, which are passed through unchanged.
     */
    public BadgeComposable(Modifier modifier, long j, long j2, Function3 function3, int i, int i2, int i3) {
        this.variant = i3;
        this.modifier = modifier;
        this.backgroundColor = j;
        this.contentColor = j2;
        this.content = function3;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Modifier modifier = this.modifier;
        long j = this.backgroundColor;
        long j2 = this.contentColor;
        Function3 function3 = this.content;
        int i2 = this.changed;
        int i3 = this.defaults;

        Composer composer = (Composer) obj;
        // The first argument must be a Composer and the second a boxed Integer, or the casts throw
        // ClassCastException.
        int intValue2 = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return BadgeKt.a(modifier, j, j2, function3, i2, i3, composer, intValue2);
            default:
                return androidx.compose.material.BadgeKt.a(modifier, j, j2, function3, i2, i3, composer, intValue2);
        }
    }
}
