/*
 * Binds an AddressVerifyIntroActivity to a two-argument callback that a Compose caller invokes
 * with a Composer and an Integer; kind 0 forwards them to composeIntroScreen, and any other kind
 * to composeThemedIntro.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.daltelor.muchbetter.domain.idVerify.AddressVerifyIntroActivity;

public final class AddressVerifyIntroLambda implements BinaryInvoker {

    public final AddressVerifyIntroActivity activity;
    public final int kind;

    public AddressVerifyIntroLambda(AddressVerifyIntroActivity addressVerifyIntroActivity, int i) {
        this.kind = i;
        this.activity = addressVerifyIntroActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException on a null second argument, and either cast throws
        // ClassCastException on the wrong type.
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                return AddressVerifyIntroActivity.composeIntroScreen(this.activity, composer, intValue);
            default:
                return AddressVerifyIntroActivity.composeThemedIntro(this.activity, composer, intValue);
        }
    }
}
