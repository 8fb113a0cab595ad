/*
 * Captures the arguments of a floating action button call for either Material or Material 3
 * Compose and replays them when invoked with a Composer and change flags. kind records which
 * constructor ran. invoke uses kind to pick the matching FloatingActionButtonKt.a and casts
 * elevation and content back to that variant's types. Arguments whose types differ between the two
 * variants are held as Object.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.FloatingActionButtonElevation;
import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;

public final class FloatingActionButtonContent implements BinaryInvoker {
    /**
     * 0 for the Material constructor and 1 for Material 3; invoke treats every value other than 0
     * as Material 3.
     */
    public final int kind;
    public final Function0 onClick;
    public final Modifier modifier;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final long backgroundColor;
    public final long contentColor;
    /**
     * Holds either a Material or a Material 3 elevation object, and only the branch matching kind
     * casts it.
     */
    public final Object elevation;
    /**
     * Holds a BinaryInvoker for kind 0 or a Function3 for kind 1; a mismatch fails at the cast in
     * invoke.
     */
    public final Object content;
    /**
     * changed and changed1 are passed through unchanged as the two int arguments just before the
     * composer.
     */
    public final int changed;
    public final int changed1;

    // Material variant
    public FloatingActionButtonContent(Function0 onClick, Modifier modifier, MutableInteractionSource interactionSource, Shape shape, long backgroundColor, long contentColor, FloatingActionButtonElevation elevation, BinaryInvoker content, int changed, int changed1) {
        this.kind = 0;
        this.onClick = onClick;
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    // Material 3 variant
    public FloatingActionButtonContent(Function0 onClick, Modifier modifier, Shape shape, long backgroundColor, long contentColor, androidx.compose.material3.FloatingActionButtonElevation elevation, MutableInteractionSource interactionSource, Function3 content, int changed, int changed1) {
        this.kind = 1;
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // changedFlags arrives boxed and is unboxed here, so a non-Integer fails at the cast.
        // Argument order differs between the branches: interactionSource comes before shape for
        // Material but after elevation for Material 3.
        switch (this.kind) {
            case 0:
                return FloatingActionButtonKt.a(this.onClick, this.modifier, this.interactionSource, this.shape, this.backgroundColor, this.contentColor, (FloatingActionButtonElevation) this.elevation, (BinaryInvoker) this.content, this.changed, this.changed1, (Composer) composer, ((Integer) changedFlags).intValue());
            default:
                return androidx.compose.material3.FloatingActionButtonKt.a(this.onClick, this.modifier, this.shape, this.backgroundColor, this.contentColor, (androidx.compose.material3.FloatingActionButtonElevation) this.elevation, this.interactionSource, (Function3) this.content, this.changed, this.changed1, (Composer) composer, ((Integer) changedFlags).intValue());
        }
    }
}
