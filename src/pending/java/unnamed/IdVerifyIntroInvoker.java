/*
 * No-argument function that runs one of two IdVerifyIntroActivity actions on the held activity and
 * returns what that action returns.
 */
package unnamed;

import com.daltelor.muchbetter.domain.idVerify.IdVerifyIntroActivity;

import kotlin.jvm.functions.Function0;

public final class IdVerifyIntroInvoker implements Function0 {
    // Selects which activity action invoke() runs
    public final int kind;
    public final IdVerifyIntroActivity activity;

    public IdVerifyIntroInvoker(IdVerifyIntroActivity idVerifyIntroActivity, int i) {
        this.kind = i;
        this.activity = idVerifyIntroActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 runs the verify action; every other value runs the close action.
        switch (this.kind) {
            case 0:
                return IdVerifyIntroActivity.onVerifyMeClicked(this.activity);
            default:
                return IdVerifyIntroActivity.onCloseClicked(this.activity);
        }
    }
}
