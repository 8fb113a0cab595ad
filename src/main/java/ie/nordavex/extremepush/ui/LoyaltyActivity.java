/*
 * Shows the loyalty page in a JavaScript-enabled WebView. It loads the endpoint stored in
 * PreferenceUtils with the stored token appended, and exposes a LoyaltyJsInterface object to the
 * page's scripts under the name Android. The link filter reads the same endpoint key, so the
 * page's own host and the loaded page always agree.
 */
package ie.nordavex.extremepush.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import unnamed.LoyaltyJsInterface;
import unnamed.PreferenceUtils;
import unnamed.PushInboxManager;
import unnamed.PushLogger;

public class LoyaltyActivity extends Activity {
    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131624222);
        webView = findViewById(2131428721);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links to the loyalty page's own host stay inside this WebView. A link anywhere else is
        // handed to another app, so no other site's page can reach the bridge below.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The endpoint is read again for each link. An empty endpoint, or one with no
                // host, gives a null host, and then every link goes to another app.
                String host = Uri.parse(PreferenceUtils.getString(LoyaltyActivity.this, "shared_loyalty_endpoint", "")).getHost();
                // Returning false lets the WebView load the link itself; the host comparison
                // ignores case.
                if (host != null && host.equalsIgnoreCase(request.getUrl().getHost())) {
                    return false;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
                } catch (ActivityNotFoundException ignored) {
                    // No app opens the link, so it stays unopened.
                }
                // True stops the WebView from loading the link, whether or not another app opened
                // it.
                return true;
            }
        });
        webView.addJavascriptInterface(new LoyaltyJsInterface(), "Android");
        PushInboxManager.instance.getClass();
        String endpoint = PreferenceUtils.getString(this, "shared_loyalty_endpoint", "");
        // For endpoint E and token T the page loaded is E?token=T. With nothing stored, only
        // ?token= is loaded.
        String url = endpoint + "?token=" + PreferenceUtils.getString(this, "shared_loyalty_token", "");
        // Only the endpoint is logged, not the URL that carries the token.
        PushLogger.d("LoyaltyActivity", "Opening loyalty page : " + endpoint);
        webView.loadUrl(url);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
