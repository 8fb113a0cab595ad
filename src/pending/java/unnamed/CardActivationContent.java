/*
 * Captures a card id, request time, token and label, and on invoke passes them, with the composer
 * and the unboxed change flags, to the card activation render function.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.daltelor.muchbetter.domain.card.CardActivationActivityKt;

public final class CardActivationContent implements BinaryInvoker {
    public final String cardId;
    public final long requestTime;
    public final String token;
    public final String label;

    /**
     * The request time comes first in this parameter list but second in the call to
     * renderCardActivation.
     */
    public CardActivationContent(long requestTime, String cardId, String token, String label) {
        this.cardId = cardId;
        this.requestTime = requestTime;
        this.token = token;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        return CardActivationActivityKt.renderCardActivation(this.cardId, this.requestTime, this.token, this.label, composer, intValue);
    }
}
