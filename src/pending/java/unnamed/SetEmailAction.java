/*
 * Rx Action that runs one of two SetEmailViewModel operations on the captured view model, chosen
 * by kind.
 */
package unnamed;

import com.daltelor.muchbetter.domain.account.SetEmailViewModel;

import io.reactivex.rxjava3.functions.Action;

public final class SetEmailAction implements Action {
    public final int kind;
    public final SetEmailViewModel viewModel;

    public SetEmailAction(SetEmailViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        switch (this.kind) {
            case 0:
                // kind 0 only clears the busy state.
                SetEmailViewModel.clearBusy(this.viewModel);
                return;
            // Every non-zero kind, not just 1, saves the email to the profile.
            default:
                SetEmailViewModel.saveEmailToProfile(this.viewModel);
                return;
        }
    }
}
