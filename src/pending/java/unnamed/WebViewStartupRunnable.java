/*
 * Delivers a WebView start-up result to its callback from a Runnable, so the delivery can be
 * posted to another thread or executor. Kind 0 routes through WebViewCompat and any other value
 * through WebViewProviderFactoryAdapter. The callback and result are captured at construction, so
 * the runnable needs nothing else when it runs.
 */
package unnamed;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;
import androidx.webkit.internal.WebViewProviderFactoryAdapter;

public final class WebViewStartupRunnable implements Runnable {
    public final int kind;
    public final WebViewCompat.WebViewStartUpCallback callback;
    public final WebViewStartUpResult result;

    public WebViewStartupRunnable(WebViewCompat.WebViewStartUpCallback webViewStartUpCallback, WebViewStartUpResult webViewStartUpResult, int i) {
        this.kind = i;
        this.callback = webViewStartUpCallback;
        this.result = webViewStartUpResult;
    }

    @Override
    public final void run() {
        int i = this.kind;
        WebViewCompat.WebViewStartUpCallback webViewStartUpCallback = this.callback;
        WebViewStartUpResult webViewStartUpResult = this.result;
        switch (i) {
            case 0:
                WebViewCompat.f(webViewStartUpCallback, webViewStartUpResult);
                return;
            default:
                WebViewProviderFactoryAdapter.f(webViewStartUpCallback, webViewStartUpResult);
                return;
        }
    }
}
