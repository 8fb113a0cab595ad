/*
 * Captures every argument of a floating action button call, including the two colors as long
 * values and two int flag words, and replays them later as a two-argument function. When invoked
 * with a Composer and a boxed Integer, it forwards all stored values plus those two arguments to
 * one FloatingActionButtonKt function picked by kind. The stored values never change, so repeated
 * invocations pass identical arguments apart from the Composer and the int.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;

public final class FloatingActionButtonLambda implements BinaryInvoker {
    public final int kind;
    public final Function0 onClick;
    public final Shape shape;
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final FloatingActionButtonElevation elevation;
    public final MutableInteractionSource interactionSource;
    public final BinaryInvoker content;
    public final int flags1;
    public final int flags2;

    /**
     * kind is taken last but stored first; it alone selects the target in invoke, while every
     * other argument is passed through untouched.
     */
    public FloatingActionButtonLambda(Function0 onClick, Modifier modifier, Shape shape, long containerColor, long contentColor, FloatingActionButtonElevation elevation, MutableInteractionSource interactionSource, BinaryInvoker content, int flags1, int flags2, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.interactionSource = interactionSource;
        this.content = content;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        // kind 0 calls c, kind 1 calls h, and any other value, negative included, falls to d.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // Unboxing obj throws NullPointerException when it is null and ClassCastException
                // when it is not an Integer; p1 must likewise be a Composer.
                int intValue = (Integer) obj;
                return FloatingActionButtonKt.c(this.onClick, this.modifier, this.shape, this.containerColor, this.contentColor, this.elevation, this.interactionSource, this.content, this.flags1, this.flags2, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) obj;
                return FloatingActionButtonKt.h(this.onClick, this.modifier, this.shape, this.containerColor, this.contentColor, this.elevation, this.interactionSource, this.content, this.flags1, this.flags2, composer, intValue);
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) obj;
                return FloatingActionButtonKt.d(this.onClick, this.modifier, this.shape, this.containerColor, this.contentColor, this.elevation, this.interactionSource, this.content, this.flags1, this.flags2, composer, intValue);
            }
        }
    }
}
