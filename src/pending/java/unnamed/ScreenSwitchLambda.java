/*
 * Dispatches a two-argument Compose content call to one of eight static screen functions, each
 * taking the same two callbacks and captured flags. The selector is fixed at construction and
 * picks the target. The composer and changed value that invoke receives are cast and passed on
 * together with the captured data.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.daltelor.muchbetter.domain.account.ProvinceActivityKt;
import com.daltelor.muchbetter.domain.dashboard.EventActivityKt;
import com.daltelor.muchbetter.domain.dashboard.NotificationsNudgeActivityKt;
import com.daltelor.muchbetter.domain.dashboard.TermsOfUseActivityKt;
import com.daltelor.muchbetter.domain.idVerify.AddressVerifyIntroActivityKt;
import com.daltelor.muchbetter.domain.idVerify.IdVerifyEmailActivityKt;
import com.daltelor.muchbetter.domain.wallet.billPayments.BillPaymentsScreenKt;
import com.daltelor.muchbetter.domain.wearables.WearableBuyActivityKt;

import kotlin.jvm.functions.Function0;

public final class ScreenSwitchLambda implements BinaryInvoker {
   public final int selector;
   public final Function0 onFirstAction;
   public final Function0 onSecondAction;
   /**
    * Flags captured at construction; they are separate from the changed value that arrives with
    * each invoke call, and both are passed to the target.
    */
   public final int changedFlags;

   /**
    * The parameter order differs from the field order: changedFlags comes first and selector
    * second.
    */
   public ScreenSwitchLambda(int changedFlags, int selector, Function0 onFirstAction, Function0 onSecondAction) {
      this.selector = selector;
      this.onFirstAction = onFirstAction;
      this.onSecondAction = onSecondAction;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int selector = this.selector;
      Function0 onFirstAction = this.onFirstAction;
      Function0 onSecondAction = this.onSecondAction;
      int changedFlags = this.changedFlags;

      Object result;
      // Example: selector 3 calls IdVerifyEmailActivityKt.b with both callbacks, changedFlags and
      // the cast arguments; selectors 0 to 6 each map to exactly one function.
      switch (selector) {
         case 0:
            // A first argument that is not a Composer, or a second that is not an Integer, throws
            // ClassCastException before any screen function runs.
            result = AddressVerifyIntroActivityKt.b(onFirstAction, onSecondAction, changedFlags, (Composer)composerArg, (Integer)changedArg);
            break;
         case 1:
            result = BillPaymentsScreenKt.d(onFirstAction, onSecondAction, changedFlags, (Composer)composerArg, (Integer)changedArg);
            break;
         case 2:
            result = EventActivityKt.g(onFirstAction, onSecondAction, changedFlags, (Composer)composerArg, (Integer)changedArg);
            break;
         case 3:
            result = IdVerifyEmailActivityKt.b(onFirstAction, onSecondAction, changedFlags, (Composer)composerArg, (Integer)changedArg);
            break;
         case 4:
            result = NotificationsNudgeActivityKt.b(onFirstAction, onSecondAction, changedFlags, (Composer)composerArg, (Integer)changedArg);
            break;
         case 5:
            result = ProvinceActivityKt.a(onFirstAction, onSecondAction, changedFlags, (Composer)composerArg, (Integer)changedArg);
            break;
         case 6:
            result = TermsOfUseActivityKt.f(onFirstAction, onSecondAction, changedFlags, (Composer)composerArg, (Integer)changedArg);
            break;
         // Every selector outside 0 to 6 reaches WearableBuyActivityKt.B, whether it is 7,
         // negative or larger.
         default:
            result = WearableBuyActivityKt.B(onFirstAction, onSecondAction, changedFlags, (Composer)composerArg, (Integer)changedArg);
      }

      return result;
   }
}
