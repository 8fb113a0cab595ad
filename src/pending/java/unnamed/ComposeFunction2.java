/*
 * Two-argument composable callback that stores one object and one long. On invoke it casts the
 * object according to the content selector and passes both, with the Composer and the int, to one
 * of three composable functions.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.daltelor.muchbetter.domain.card.CardInformation;
import com.daltelor.muchbetter.domain.card.CardLimitsJetpackActivityKt;

public final class ComposeFunction2 implements BinaryInvoker {
    public final int content;
    public final Object key;
    public final long modifier;

    /**
     * Fixes content at 1, so invoke always takes the CardInformation path.
     */
    public ComposeFunction2(CardInformation navController, long backStackEntry) {
        this.content = 1;
        this.key = navController;
        this.modifier = backStackEntry;
    }

    /**
     * The key's type must match the selector: a Modifier for 0, a CardInformation for 1, a
     * BinaryInvoker for anything else. Otherwise invoke throws ClassCastException.
     */
    public ComposeFunction2(Object obj, int i, long j) {
        this.content = i;
        this.modifier = j;
        this.key = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The long is passed as the first argument in cases 0 and 2 but as the second in case 1.
        switch (this.content) {
            case 0: {
                Modifier modifier = (Modifier) this.key;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return AndroidCursorHandle_androidKt.b(this.modifier, modifier, composer, intValue);
            }
            case 1: {
                CardInformation cardInformation = (CardInformation) this.key;
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                return CardLimitsJetpackActivityKt.invokeCardViewContent(cardInformation, this.modifier, composer2, intValue);
            }
            default: {
                BinaryInvoker content = (BinaryInvoker) this.key;
                Composer composer3 = (Composer) obj;
                int intValue = (Integer) obj2;
                return FloatingActionButtonKt.d(this.modifier, content, composer3, intValue);
            }
        }
    }
}
