/*
 * Adapts one of three static CardViewModel operations on a card into an RxJava Action, and kind
 * chooses the operation when run executes.
 */
package unnamed;

import com.daltelor.muchbetter.api.wallet.model.Card;
import com.daltelor.muchbetter.domain.card.CardViewModel;

import io.reactivex.rxjava3.functions.Action;

public final class CardActionRunnable implements Action {
   public final int kind;
   public final CardViewModel viewModel;
   public final Card card;

   public CardActionRunnable(CardViewModel viewModel, Card card, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.card = card;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         CardViewModel.b(this.viewModel, this.card);
         break;
      case 1:
         CardViewModel.n(this.viewModel, this.card);
         break;
      // Any kind other than 0 or 1, including negative values, ends up here.
      default:
         CardViewModel.o(this.viewModel, this.card);
      }

   }
}
