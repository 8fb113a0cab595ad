/*
 * Two-argument composable callback that holds two Function0 callbacks and forwards them, with the
 * Composer and an int, to one of four screen functions chosen by kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.daltelor.muchbetter.domain.account.ProvinceActivityKt;
import com.daltelor.muchbetter.domain.dashboard.EventActivityKt;
import com.daltelor.muchbetter.domain.dashboard.TermsOfUseActivityKt;
import com.daltelor.muchbetter.domain.topup.ScannerActivityKt;

import kotlin.jvm.functions.Function0;

public final class ComposableDispatch implements BinaryInvoker {
    public final Function0 firstContent;
    public final Function0 secondContent;

    /**
     * 0, 1 and 2 select the first three targets; any other value, negatives included, falls
     * through to the default target.
     */
    public final int kind;

    public ComposableDispatch(Function0 a, Function0 b, int tag) {
        this.kind = tag;
        this.firstContent = a;
        this.secondContent = b;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 a non-null Integer, since a null p2 fails on unboxing. In
        // every branch firstContent goes as the first callback argument and secondContent as the
        // second.
        Composer composer = (Composer) p1;
        int p2Int = (Integer) p2;
        switch (this.kind) {
            case 0: {
                Function0 cancelCallback = this.firstContent;
                Function0 dismissCallback = this.secondContent;
                return EventActivityKt.finishFlowAlertBody(cancelCallback, dismissCallback, composer, p2Int);
            }
            case 1: {
                Function0 closeCallback = this.firstContent;
                Function0 closeAppCallback = this.secondContent;
                return ProvinceActivityKt.closeAppContent(closeCallback, closeAppCallback, composer, p2Int);
            }
            case 2: {
                Function0 cancelCallback = this.firstContent;
                Function0 allowCallback = this.secondContent;
                return ScannerActivityKt.buildTopAppBar(cancelCallback, allowCallback, composer, p2Int);
            }
            default: {
                Function0 closeCallback = this.firstContent;
                Function0 closeAppCallback = this.secondContent;
                return TermsOfUseActivityKt.closeAppScreenContent(closeCallback, closeAppCallback, composer, p2Int);
            }
        }
    }
}
