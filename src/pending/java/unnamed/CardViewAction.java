/*
 * Deferred action that forwards to one of three static CardViewModel callbacks, chosen by the mode
 * fixed at construction, passing the stored model.
 */
package unnamed;

import com.daltelor.muchbetter.domain.card.CardViewModel;

import io.reactivex.rxjava3.functions.Action;

public final class CardViewAction implements Action {

    public final int mode;
    public final CardViewModel model;

    public CardViewAction(CardViewModel model, int mode) {
	this.mode = mode;
	this.model = model;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
	int i = this.mode;
	CardViewModel model = this.model;
	// Mode 0 forwards PIN retrieval, 1 the OPC result, and any other value the activation result.
	switch (i) {
	    case 0:
		CardViewModel.forwardGetPin(model);
		return;
	    case 1:
		CardViewModel.forwardGetCardOpcDone(model);
		return;
	    default:
		CardViewModel.forwardActivateDone(model);
		return;
	}
    }
}
