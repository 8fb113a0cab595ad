/*
 * Zero-argument callback that routes a pending-request screen event to the matching static
 * PendingRequestActivity handler and returns that handler's result, so one class serves several
 * buttons.
 */
package unnamed;

import com.daltelor.muchbetter.domain.wallet.transactions.PendingRequestActivity;

import kotlin.jvm.functions.Function0;

public final class PendingRequestAction implements Function0 {
    public final int mode;
    public final PendingRequestActivity activity;

    public PendingRequestAction(PendingRequestActivity activity, int mode) {
	this.mode = mode;
	this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
	int i = this.mode;
	PendingRequestActivity activity = this.activity;
	// Modes 0 to 3 pick back, approve, reject and verify-or-top-up; any other value falls through
	// to the gaming balance info handler.
	switch (i) {
	    case 0:
		return PendingRequestActivity.onBackClicked(activity);
	    case 1:
		return PendingRequestActivity.onApproveClicked(activity);
	    case 2:
		return PendingRequestActivity.onRejectClicked(activity);
	    case 3:
		return PendingRequestActivity.onVerifyOrTopUpClicked(activity);
	    default:
		return PendingRequestActivity.onGamingBalanceInfoClicked(activity);
	}
    }
}
