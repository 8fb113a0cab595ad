/*
 * No-argument function bound to a TaxNumberActivity that calls one of three static activity
 * methods chosen by kind: 0 calls showLogOutConfirmation, 1 calls openHelp, and any other value
 * calls handleLogOutConfirmed.
 */
package unnamed;

import com.daltelor.muchbetter.domain.account.TaxNumberActivity;

import kotlin.jvm.functions.Function0;

public final class TaxNumberAction implements Function0 {
   public final TaxNumberActivity activity;
   public final int kind;

   public TaxNumberAction(TaxNumberActivity taxNumberActivity, int kind) {
      this.kind = kind;
      this.activity = taxNumberActivity;
   }

   @Override
   public final Object invoke() {
      Object object;
      switch (this.kind) {
         case 0:
            object = TaxNumberActivity.showLogOutConfirmation(this.activity);
            break;
         case 1:
            object = TaxNumberActivity.openHelp(this.activity);
            break;
         // Any kind other than 0 or 1 runs this branch.
         default:
            object = TaxNumberActivity.handleLogOutConfirmed(this.activity);
      }

      return object;
   }
}
