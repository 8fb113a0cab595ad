/*
 * Adapts thirteen different static calls to the RxJava Action interface, so one class can stand
 * for many callbacks. The integer given to the constructor is stored once and read on every run(),
 * which switches on it and makes exactly one static call on a card, dashboard, payment approval,
 * top-up, wallet or wearables class.
 */
package unnamed;

import com.daltelor.muchbetter.domain.card.CardActivity;
import com.daltelor.muchbetter.domain.card.CardViewModel;
import com.daltelor.muchbetter.domain.dashboard.DashboardActivity$receiver$1;
import com.daltelor.muchbetter.domain.dashboard.EventViewModel;
import com.daltelor.muchbetter.domain.topup.TopUpActivity;
import com.daltelor.muchbetter.domain.wallet.WalletFragment;
import com.daltelor.muchbetter.domain.wallet.WalletViewModel;
import com.daltelor.muchbetter.domain.wallet.paymentApproval.PaymentApprovalActivity;
import com.daltelor.muchbetter.domain.wearables.WearableActivity;
import com.daltelor.muchbetter.domain.wearables.WearablesActivity;

import io.reactivex.rxjava3.functions.Action;

public final class ActionDispatcher implements Action {

    /**
     * Fixed at construction and read each time run() fires; values 0 to 11 select the explicit
     * cases.
     */
    public final int kind;

    public ActionDispatcher(int i) {
        this.kind = i;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        // No case returns a value or catches anything, so whatever the chosen static method throws
        // propagates out of run() to the RxJava caller.
        switch (this.kind) {
            case 0:
                CardActivity.toggleFreezeNoOp();
                break;
            case 1:
                CardActivity.requestSmsNoOp();
                break;
            case 2:
                CardViewModel.forwardEncryptDigits();
                break;
            case 3:
                DashboardActivity$receiver$1.noOp();
                break;
            case 4:
                EventViewModel.doNothing();
                break;
            case 5:
                PaymentApprovalActivity.confirmPaymentNoOp();
                break;
            case 6:
                PaymentApprovalActivity.declinePaymentNoOp();
                break;
            case 7:
                TopUpActivity.doNothing();
                break;
            case 8:
                WalletFragment.onRefreshCacheDone();
                break;
            case 9:
                WalletViewModel.logRefreshCompleted();
                break;
            case 10:
                WearableActivity.noOpToggleFreeze();
                break;
            case 11:
                WearableActivity.noOpActivateSubmit();
                break;
            // Any kind outside 0 to 11, including negative values, lands here, so an unexpected
            // code still runs the WearablesActivity call rather than failing.
            default:
                WearablesActivity.noopRefreshCardData();
                break;
        }
    }

}
