/*
 * A deferred composable call for the verification-failed screen. invoke unpacks a Composer and an
 * int, then calls screenContent for variant 0 or screenBody otherwise, passing the stored
 * activity.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.daltelor.muchbetter.domain.idVerify.VerificationFailedActivity;

public final class VerificationFailedComposable implements BinaryInvoker {
    public final int variant;
    public final VerificationFailedActivity activity;

    public VerificationFailedComposable(VerificationFailedActivity verificationFailedActivity, int i) {
        this.variant = i;
        this.activity = verificationFailedActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VerificationFailedActivity verificationFailedActivity = this.activity;
        Composer composer = (Composer) obj;
        
        // The second argument must be a boxed Integer; it is passed to the screen method
        // unchanged.
        int intValue2 = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                return VerificationFailedActivity.screenContent(verificationFailedActivity, composer, intValue2);
            default:
                return VerificationFailedActivity.screenBody(verificationFailedActivity, composer, intValue2);
        }
    }
}
