/*
 * Defers a receipt navigation as a no-argument function. It captures a navigation controller and
 * bill payment details, then on invoke calls TransactionsActivity's receipt lambda for kind 0 or
 * WalletFragment's lambda for any other kind.
 */
package unnamed;

import androidx.navigation.NavHostController;

import com.daltelor.muchbetter.domain.wallet.WalletFragment;
import com.daltelor.muchbetter.domain.wallet.transactions.BillPaymentDetails;
import com.daltelor.muchbetter.domain.wallet.transactions.TransactionsActivity;

import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
    /**
     * Passed in directly by the caller; only 0 is distinguished, and every other value takes the
     * WalletFragment path.
     */
    public final int kind;

    public NavigationAction(NavHostController navHostController, BillPaymentDetails billPaymentDetails, int i) {
        this.kind = i;
        this.navController = navHostController;
        this.billPaymentDetails = billPaymentDetails;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return switch (this.kind) {
            case 0 -> TransactionsActivity.openReceipt$lambda$5$lambda$4(this.navController, this.billPaymentDetails);
            default -> WalletFragment.openReceiptFromDetails$lambda$2(this.navController, this.billPaymentDetails);
        };
    }

    public final NavHostController navController;

    public final BillPaymentDetails billPaymentDetails;
}
