/*
 * Captures the full argument list of a Material3 card call together with the caller's change
 * masks, and replays it when invoked with a composer and a fresh change value. kind chooses the
 * target: 0 goes to CardKt.b and any other value to CardKt.d, and both receive the same arguments
 * in the same order.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;

public final class CardComposable implements BinaryInvoker {
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final CardColors colors;
    public final CardElevation elevation;
    public final BorderStroke border;
    public final MutableInteractionSource interactionSource;
    public final Function3 content;
    /**
     * These change masks are stored at construction and travel as the tenth and eleventh
     * arguments, while invoke's own changed argument is unboxed and placed last, after the
     * composer.
     */
    public final int changed;
    public final int defaultsChanged;
    // Selects which card variant invoke() renders
    public final int kind;

    public CardComposable(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, CardColors cardColors, CardElevation cardElevation, BorderStroke borderStroke, MutableInteractionSource mutableInteractionSource, Function3 content, int changed, int defaultsChanged, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = cardColors;
        this.elevation = cardElevation;
        this.border = borderStroke;
        this.interactionSource = mutableInteractionSource;
        this.content = content;
        this.changed = changed;
        this.defaultsChanged = defaultsChanged;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                // Unboxing throws if the changed argument is null or not an Integer. The composer
                // is cast to Composer in the call itself, so a wrong type fails there.
                int changedValue = (Integer) changed;
                return CardKt.b(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.content, this.changed, this.defaultsChanged, (Composer)composer, changedValue);
            }
            // Every kind other than 0 lands here, negative values included.
            default: {
                int changedValue = (Integer) changed;
                return CardKt.d(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.content, this.changed, this.defaultsChanged, (Composer)composer, changedValue);
            }
        }
    }
}
