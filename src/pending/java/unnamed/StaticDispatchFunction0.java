/*
 * Zero-argument function that forwards its stored Function0 to one of thirty static helpers,
 * chosen by the index given at construction, and returns whatever that helper returns. The helpers
 * come from tax residency, terms of use, identity verification, voucher store locator, wallet,
 * wallet header and wearable screen files, plus two in Threads.
 */
package unnamed;

import androidx.camera.camera2.pipe.core.Threads;

import com.daltelor.muchbetter.domain.dashboard.TermsOfUseActivityKt;
import com.daltelor.muchbetter.domain.idVerify.VerificationFailedActivityKt;
import com.daltelor.muchbetter.domain.idVerify.VerificationRequiredActivityKt;
import com.daltelor.muchbetter.domain.idVerify.VerificationSuccessActivityKt;
import com.daltelor.muchbetter.domain.more.TaxResidencyActivityKt;
import com.daltelor.muchbetter.domain.wallet.VoucherStoreLocatorActivityKt;
import com.daltelor.muchbetter.domain.wallet.WalletComponentsKt;
import com.daltelor.muchbetter.domain.wallet.WalletHeaderComponentsKt;
import com.daltelor.muchbetter.domain.wearables.WearableActivityKt;
import com.daltelor.muchbetter.domain.wearables.WearableBuyActivityKt;

import kotlin.jvm.functions.Function0;

public final class StaticDispatchFunction0 implements Function0 {
    public final Function0 function;
    /**
     * Values 0 to 28 each select one named helper; any other value, negatives included, reaches
     * the default WearableBuyActivityKt.invokeCallback.
     */
    public final int index;

    public StaticDispatchFunction0(int index, Function0 function) {
        this.index = index;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        // Every branch receives the same closure, and invoke adds no logic beyond the switch, so
        // its behaviour depends entirely on the selected helper.
        Function0 closure = this.function;
        switch (this.index) {
            // Cases are grouped by source file: 0 to 2 tax residency, 3 and 4 terms of use, 5 and
            // 6 Threads, 7 to 9 verification, 10 to 13 voucher store locator, 14 wallet
            // components, 15 to 25 wallet header, and 26 onward wearables.
            case 0: return TaxResidencyActivityKt.runFooterAction(closure);
            case 1: return TaxResidencyActivityKt.runHeaderAction(closure);
            case 2: return TaxResidencyActivityKt.runSelectionClick(closure);
            case 3: return TermsOfUseActivityKt.invokeCloseAppCallback(closure);
            case 4: return TermsOfUseActivityKt.invokeCloseCallback(closure);
            case 5: return Threads.a(closure);
            case 6: return Threads.b(closure);
            case 7: return VerificationFailedActivityKt.invokeCallback(closure);
            case 8: return VerificationRequiredActivityKt.invokeFunctionAction(closure);
            case 9: return VerificationSuccessActivityKt.invokeFunction(closure);
            case 10: return VoucherStoreLocatorActivityKt.runBottomSheetCallback(closure);
            case 11: return VoucherStoreLocatorActivityKt.runScreenCallback(closure);
            case 12: return VoucherStoreLocatorActivityKt.runSheetContentCallback(closure);
            case 13: return VoucherStoreLocatorActivityKt.runSheetDismissCallback(closure);
            case 14: return WalletComponentsKt.invokeTransactionsAction(closure);
            // Index and helper suffix do not line up here: 15 calls the Seven action and 22 the
            // One action. A card action must therefore be looked up by index in this table, not
            // derived from its name.
            case 15: return WalletHeaderComponentsKt.invokeCardActionSeven(closure);
            case 16: return WalletHeaderComponentsKt.invokeCardActionThree(closure);
            case 17: return WalletHeaderComponentsKt.invokeCardActionSix(closure);
            case 18: return WalletHeaderComponentsKt.invokeCardActionTen(closure);
            case 19: return WalletHeaderComponentsKt.invokeCardActionTwo(closure);
            case 20: return WalletHeaderComponentsKt.invokeCardActionFour(closure);
            case 21: return WalletHeaderComponentsKt.invokeCardActionNine(closure);
            case 22: return WalletHeaderComponentsKt.invokeCardActionOne(closure);
            case 23: return WalletHeaderComponentsKt.invokeCardActionFive(closure);
            case 24: return WalletHeaderComponentsKt.invokeCardActionEight(closure);
            case 25: return WalletHeaderComponentsKt.invokeNonGamingBalanceAction(closure);
            case 26: return WearableActivityKt.invokeActivateCallback(closure);
            case 27: return WearableBuyActivityKt.invokeTopBarAction(closure);
            case 28: return WearableBuyActivityKt.invokeDismissCallback(closure);
            default: return WearableBuyActivityKt.invokeCallback(closure);
        }
    }
}
