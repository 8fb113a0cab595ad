/*
 * Rx Action that, when run, calls one of two static methods on the captured
 * RecentTransactionViewModel: kind 0 calls resetBusyAfterRefresh and any other kind calls
 * resetBusyAfterRepeat.
 */
package unnamed;

import com.daltelor.muchbetter.domain.wallet.transactions.RecentTransactionViewModel;

import io.reactivex.rxjava3.functions.Action;

public final class RecentTransactionAction implements Action {
    public final int kind;
    public final RecentTransactionViewModel viewModel;

    /**
     * The view model comes first and the kind second, the reverse of the field order.
     */
    public RecentTransactionAction(RecentTransactionViewModel recentTransactionViewModel, int i) {
        this.kind = i;
        this.viewModel = recentTransactionViewModel;
    }

    @Override
    public final void run() {
        int i = this.kind;
        RecentTransactionViewModel recentTransactionViewModel = this.viewModel;
        switch (i) {
            case 0:
                RecentTransactionViewModel.resetBusyAfterRefresh(recentTransactionViewModel);
                return;
            default:
                RecentTransactionViewModel.resetBusyAfterRepeat(recentTransactionViewModel);
                return;
        }
    }
}
