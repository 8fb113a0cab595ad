/*
 * Wraps a WebViewOutcomeReceiver as a Consumer whose accept forwards the receiver and the
 * argument, cast to Consumer, to one of two adapter helpers.
 */
package unnamed;

import androidx.webkit.WebViewOutcomeReceiver;
import androidx.webkit.internal.WebViewProviderFactoryAdapter;

import java.util.function.Consumer;

public final class OutcomeConsumer implements Consumer {

    public final WebViewOutcomeReceiver receiver;

    /**
     * Creates a new OutcomeConsumer instance.
     */
    public OutcomeConsumer(WebViewOutcomeReceiver receiver, int index) {
        this.caseIndex = index;
        this.receiver = receiver;
    }

    @Override
    public void accept(Object p1) {
        // Index 0 calls b and every other index calls c, so an unexpected index does not fail.
        switch (caseIndex) {
            case 0:
                WebViewProviderFactoryAdapter.b(receiver, (Consumer) p1);
                return;
            default:
                WebViewProviderFactoryAdapter.c(receiver, (Consumer) p1);
                return;
        }
    }

    // case index for accept dispatch
    public final int caseIndex;

}
