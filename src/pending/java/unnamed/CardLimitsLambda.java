/*
 * Binds an activity and a label so that a two-argument Compose content call can reach one of two
 * static functions on CardLimitsJetpackActivity: kind 0 picks s, and every other value picks t.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.daltelor.muchbetter.domain.card.CardLimitsJetpackActivity;

public final class CardLimitsLambda implements BinaryInvoker {
   public final int kind;
   public final CardLimitsJetpackActivity activity;
   public final String label;

   public CardLimitsLambda(CardLimitsJetpackActivity activity, String label, int kind) {
      this.kind = kind;
      this.activity = activity;
      this.label = label;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Object result;
      switch (this.kind) {
         case 0:
            // Both arguments arrive untyped, so a first argument that is not a Composer, or a
            // second that is not an Integer, throws ClassCastException.
            result = CardLimitsJetpackActivity.s(this.activity, this.label, (Composer)composerArg, (Integer)changedArg);
            break;
         default:
            result = CardLimitsJetpackActivity.t(this.activity, this.label, (Composer)composerArg, (Integer)changedArg);
      }

      return result;
   }
}
