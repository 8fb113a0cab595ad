/*
 * Forwards a web view outcome to a fixed TopUpWebViewActivity: kind 0 forwards a String result,
 * kind 1 an Exception, and any other kind a Boolean flag.
 */
package unnamed;

import com.daltelor.muchbetter.domain.topup.TopUpWebViewActivity;

public final class TopUpWebViewCallback implements CoroutineDispatcherProvider {
    public final int kind;
    public final TopUpWebViewActivity activity;

    public TopUpWebViewCallback(TopUpWebViewActivity topUpWebViewActivity, int i) {
        this.kind = i;
        this.activity = topUpWebViewActivity;
    }

    @Override
    public final Object invoke(Object it) {
        TopUpWebViewActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                return TopUpWebViewActivity.forwardWebViewResult(activity, (String) it);
            case 1:
                return TopUpWebViewActivity.forwardWebViewError(activity, (Exception) it);
            // Every kind other than 0 and 1, negatives included, lands here and expects a Boolean.
            default:
                return TopUpWebViewActivity.forwardWebViewFlag(activity, (Boolean) it);
        }
    }
}
