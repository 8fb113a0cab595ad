/*
 * Two-argument composable callback, called with a Composer and an Integer, that carries one of two
 * captured argument sets selected by variant. Variant 0 passes a modifier, a flag, an interaction
 * source, an indication factory, an enabled flag, a click handler and two content lambdas to
 * TabKt.d. Variant 1 passes a view mode, two flags, a card and four Function0 callbacks to
 * WearableActivityKt.renderWearableCard. The field names fit variant 0, while variant 1 stores
 * other objects in them, for example the Card in source.
 */
package unnamed;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.daltelor.muchbetter.api.wallet.model.Card;
import com.daltelor.muchbetter.domain.wearables.ViewMode;
import com.daltelor.muchbetter.domain.wearables.WearableActivityKt;

import kotlin.jvm.functions.Function0;

public final class WrappedComposable implements Function2 {
    /**
     * Set only by the constructors, to 0 or 1. invoke treats any non-zero value as variant 1.
     */
    public final int variant;
    public final Object first;
    public final boolean flag;
    public final Object source;
    public final Object factory;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function content;
    /**
     * content and trailing are typed as the common Function supertype so each variant can store
     * lambdas of its own arity; invoke casts them back.
     */
    public final Function trailing;

    public WrappedComposable(Modifier modifier, boolean z2, MutableInteractionSource mutableInteractionSource, IndicationNodeFactory indicationNodeFactory, boolean z3, Function0 function0, Function2 content, Function2 trailing) {
        this.variant = 0;
        this.first = modifier;
        this.flag = z2;
        this.source = mutableInteractionSource;
        this.factory = indicationNodeFactory;
        this.enabled = z3;
        this.onClick = function0;
        this.content = content;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                Modifier modifier = (Modifier) this.first;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.source;
                IndicationNodeFactory indicationNodeFactory = (IndicationNodeFactory) this.factory;
                Function2 contentLambda = (Function2) this.content;
                Function2 trailingLambda = (Function2) this.trailing;
                Composer composer = (Composer) obj;
                // The second argument is unboxed and passed through unchanged as the final int
                // argument.
                int intValue = ((Integer) obj2).intValue();
                return TabKt.d(modifier, this.flag, interactionSource, indicationNodeFactory, this.enabled, this.onClick, contentLambda, trailingLambda, composer, intValue);
            }
            default: {
                ViewMode viewMode = (ViewMode) this.first;
                Card card = (Card) this.source;
                Function0 function02 = (Function0) this.factory;
                Function0 function03 = (Function0) this.content;
                Function0 function04 = (Function0) this.trailing;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return WearableActivityKt.renderWearableCard(viewMode, this.flag, this.enabled, card, this.onClick, function02, function03, function04, composer, intValue);
            }
        }
    }

    /**
     * The argument order differs from the field order: z3 goes to enabled and card to source,
     * matching the casts in the default branch of invoke.
     */
    public WrappedComposable(ViewMode viewMode, boolean z2, boolean z3, Card card, Function0 function0, Function0 factory, Function0 content, Function0 trailing) {
        this.variant = 1;
        this.first = viewMode;
        this.flag = z2;
        this.enabled = z3;
        this.source = card;
        this.onClick = function0;
        this.factory = factory;
        this.content = content;
        this.trailing = trailing;
    }
}
