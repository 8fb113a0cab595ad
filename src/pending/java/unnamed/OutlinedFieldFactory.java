/*
 * Captures the full argument set of a text field container call and replays it each time it is
 * invoked with a Composer and a change bitmask. A type of 0 calls into the outlined text field
 * defaults, and any other value calls into the filled text field defaults. In both cases the
 * defaults object is cast to the matching class, so it must agree with the tag. Every field is
 * final, so one instance always replays the same arguments.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class OutlinedFieldFactory implements TwoArgFunction {
    // selects which defaults object invoke calls into
    public final int type;
    /**
     * Receiver for the chosen defaults call; its runtime class must match type or invoke throws
     * ClassCastException.
     */
    public final Object defaults;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final InteractionSource interactionSource;
    public final Modifier modifier;
    public final TextFieldColors colors;
    public final Shape shape;
    public final float firstSize;
    public final float secondSize;
    /**
     * firstMask and secondMask pass through unchanged as the two int arguments ahead of the
     * composer.
     */
    public final int firstMask;
    public final int secondMask;

    public OutlinedFieldFactory(Object defaults, boolean firstFlag, boolean secondFlag, InteractionSource interactionSource, Modifier modifier, TextFieldColors colors, Shape shape, float firstSize, float secondSize, int firstMask, int secondMask, int type) {
        this.type = type;
        this.defaults = defaults;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.firstSize = firstSize;
        this.secondSize = secondSize;
        this.firstMask = firstMask;
        this.secondMask = secondMask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.type) {
            case 0:
                return OutlinedTextFieldDefaults.c((OutlinedTextFieldDefaults) this.defaults, this.firstFlag, this.secondFlag, this.interactionSource, this.modifier, this.colors, this.shape, this.firstSize, this.secondSize, this.firstMask, this.secondMask, (Composer) composer, ((Integer) changed).intValue());
            default:
                return TextFieldDefaults.a((TextFieldDefaults) this.defaults, this.firstFlag, this.secondFlag, this.interactionSource, this.modifier, this.colors, this.shape, this.firstSize, this.secondSize, this.firstMask, this.secondMask, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
