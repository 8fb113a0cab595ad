package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.Observer;

import com.ixrerex.defaultui.view.DigitalIdentitySelectionFragment;
import com.ixrerex.sdk.enums.IxrerexScanStep;

public final class FragmentResultObserver implements Observer {

    public final int actionType;
    public final DigitalIdentitySelectionFragment fragment;

    public FragmentResultObserver(DigitalIdentitySelectionFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        int actionType = this.actionType;
        DigitalIdentitySelectionFragment digitalIdentitySelectionFragment = this.fragment;
        // The type of o must match actionType: 0 expects a IxrerexScanStep, and anything else
        // expects an ActivityResult. A mismatch throws ClassCastException, while null passes
        // either cast unchanged.
        switch (actionType) {
            case 0:
                DigitalIdentitySelectionFragment.c(digitalIdentitySelectionFragment, (IxrerexScanStep) o);
                return;
            default:
                DigitalIdentitySelectionFragment.b(digitalIdentitySelectionFragment, (ActivityResult) o);
        }
    }
}
