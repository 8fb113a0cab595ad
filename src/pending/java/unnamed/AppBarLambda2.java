/*
 * Stores a full set of app bar arguments and replays them later through the two-argument invoke,
 * which receives a Composer and an int. The kind field, fixed by whichever constructor built the
 * object, decides whether the call goes to AppBarKt.a or AppBarKt.k. Both targets receive the same
 * ten stored values in the same order, followed by the composer and the int.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function3;

public final class AppBarLambda2 implements BinaryInvoker {

    /**
     * Passed through untouched as the first of the two stored ints that precede the composer;
     * changed1 is the second.
     */
    public final int changed;
    public final Function3 content;
    public final long backgroundColor;
    public final Shape shape;
    public final PaddingValues contentPadding;
    public final float elevation;
    public final long contentColor;
    public final int changed1;
    public final Modifier modifier;
    public final WindowInsets windowInsets;
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke treats any value other than 0
     * the way it treats 1.
     */
    public final int kind;

    /**
     * Sets kind 0; the parameters arrive in exactly the order AppBarKt.a takes them, so invoke
     * needs no reordering.
     */
    public AppBarLambda2(long backgroundColor,
                         long contentColor,
                         float elevation,
                          PaddingValues contentPadding,
                         Shape shape,
                         WindowInsets windowInsets,
                         Modifier modifier,
                         Function3 lambda3,
                         int n,
                         int n2) {

        this.kind = 0;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.contentPadding = contentPadding;
        this.shape = shape;
        this.windowInsets = windowInsets;
        this.modifier = modifier;
        this.content = lambda3;
        this.changed = n;
        this.changed1 = n2;
    }

    /**
     * Sets kind 1 and takes the same values in a different order; backgroundColor and contentColor
     * are both long, so a caller that swaps them still compiles and must follow this order with
     * care.
     */
    public AppBarLambda2(WindowInsets      windowInsets,
                         Modifier modifier,
                         long backgroundColor,
                         long contentColor,
                         Shape shape,
                         float elevation,
                         PaddingValues contentPadding,
                         Function3 lambda3,
                         int n,
                         int n2) {
        this.kind = 1;
        this.windowInsets = windowInsets;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.shape = shape;
        this.elevation = elevation;
        this.contentPadding = contentPadding;
        this.content = lambda3;
        this.changed = n;
        this.changed1 = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a Composer and the second an Integer; a null second argument
        // throws NullPointerException on unboxing before either target is called.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                return AppBarKt.a(this.backgroundColor, this.contentColor, this.elevation, this.contentPadding, this.shape, this.windowInsets, this.modifier, this.content, this.changed, this.changed1, composer, n);
            }
            default: {
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                return AppBarKt.k(this.backgroundColor, this.contentColor, this.elevation, this.contentPadding, this.shape, this.windowInsets, this.modifier, this.content, this.changed, this.changed1, composer, n);
            }
        }
    }
}
