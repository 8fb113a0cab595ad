/*
 * Adapts a two-argument call into one of two static render functions of an address verification
 * pending activity, picked by kind. The captured activity, the composer and the change flags are
 * passed through unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.daltelor.muchbetter.domain.idVerify.AddressVerificationPendingActivity;

public final class AddressVerificationContent implements BinaryInvoker {
    public final AddressVerificationPendingActivity activity;
    // Selects which composable content invoke() renders
    public final int kind;

    public AddressVerificationContent(AddressVerificationPendingActivity addressVerificationPendingActivity, int kind) {
        this.kind = kind;
        this.activity = addressVerificationPendingActivity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerValue = (Composer) composer;
        // Unboxing throws if changed is null or not an Integer. Only kind 0 is matched, so every
        // other value renders the screen.
        int changedValue = (Integer) changed;
        switch (this.kind) {
            case 0:
                return AddressVerificationPendingActivity.renderContent(this.activity, composerValue, changedValue);
            default:
                return AddressVerificationPendingActivity.renderScreen(this.activity, composerValue, changedValue);
        }
    }
}
