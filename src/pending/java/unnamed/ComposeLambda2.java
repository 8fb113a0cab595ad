/*
 * Two-argument lambda for Compose content: the constructor captures two flags, two objects and a
 * kind, and invoke receives the Composer and an int, then calls one of two composable functions
 * with them.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;

import com.daltelor.muchbetter.api.wallet.model.Card;
import com.daltelor.muchbetter.domain.card.CardActivityKt;

import kotlin.jvm.functions.Function0;

public final class ComposeLambda2 implements BinaryInvoker {
    public final int kind;

    public final boolean flag1;

    public final boolean flag2;

    public final Object value;

    public final Object extra;

    /**
     * kind is the last parameter; 0 selects the card container case, and any other value selects
     * the text field case.
     */
    public ComposeLambda2(boolean z, boolean z2, Object obj, Object obj2, int i) {
        this.kind = i;
        this.flag1 = z;
        this.flag2 = z2;
        this.value = obj;
        this.extra = obj2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Card card = (Card) this.value;
                Function0 onClick = (Function0) this.extra;
                Composer composer = (Composer) p1;
                // p2 is unboxed, so a null second argument throws NullPointerException.
                int intValue = (Integer) p2;
                // Both flags are passed in their stored order, ahead of the card and the click
                // callback.
                return CardActivityKt.renderAddToGooglePayContainer(this.flag1, this.flag2, card, onClick, composer, intValue);
            }
            default: {
                InteractionSource interactionSource = (InteractionSource) this.value;
                TextFieldColors colors = (TextFieldColors) this.extra;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return TextFieldDefaults.e(this.flag1, this.flag2, interactionSource, colors, composer, intValue);
            }
        }
    }
}
