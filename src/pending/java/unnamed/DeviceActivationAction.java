/*
 * RxJava Action that, when run, calls one of two static ActivateDeviceViewModel methods on the
 * stored view model, chosen by kind.
 */
package unnamed;

import com.daltelor.muchbetter.domain.wearables.ActivateDeviceViewModel;

import io.reactivex.rxjava3.functions.Action;

public final class DeviceActivationAction implements Action {

    public final int kind;

    public final ActivateDeviceViewModel viewModel;

    public DeviceActivationAction(ActivateDeviceViewModel activateDeviceViewModel, int i) {
        this.kind = i;
        this.viewModel = activateDeviceViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        // Kind 0 selects the wearable variant. Every other value, not only 1, falls through to the
        // device variant.
        switch (this.kind) {
            case 0:
                ActivateDeviceViewModel.clearBusyAfterActivateWearable(this.viewModel);
                return;
            default:
                ActivateDeviceViewModel.clearBusyAfterActivateDevice(this.viewModel);
                return;
        }
    }
}
