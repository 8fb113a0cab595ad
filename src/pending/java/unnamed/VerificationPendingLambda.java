/*
 * Two-argument callback bound to an activity. When invoked with a Composer and an Integer of
 * changed flags, it delegates to one of two static content functions on that activity, chosen by
 * the index fixed at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.daltelor.muchbetter.domain.idVerify.VerificationPendingActivity;

public final class VerificationPendingLambda implements BinaryInvoker {
    public final int index;
    public final VerificationPendingActivity activity;

    public VerificationPendingLambda(VerificationPendingActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int index = this.index;
        VerificationPendingActivity verificationPendingActivity = this.activity;
        Composer composer = (Composer)first;
        int changed = (Integer)second;
        // Index 0 falls out of its empty case to the themed-content call after the switch; any
        // other index returns the screen-content call from default. first must be a Composer and
        // second an Integer, or the casts throw.
        switch (index) {
            default: {
                return VerificationPendingActivity.createScreenContent$lambda$1(verificationPendingActivity, composer, changed);
            }
            case 0: 
        }
        return VerificationPendingActivity.createThemedContent$lambda$0(verificationPendingActivity, composer, changed);
    }
}
