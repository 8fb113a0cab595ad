// Stand-in for the push SDK's inbox screen: the inbox page the SDK keeps, in a web view. The SDK's
// own inbox page can't be had. It closes with a badge refresh for the screen that opened it.
package ie.nordavex.extremepush.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import unnamed.PreferenceUtils;
import unnamed.PushInboxManager;

public class InboxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        String inbox = PreferenceUtils.getString(this, "SHARED_INBOX_MESSAGE", "");
        webView.loadDataWithBaseURL(PreferenceUtils.getString(this, "SHARED_INBOX_URL", null), inbox, "text/html", "utf-8", null);
        setContentView(webView);
        setResult(RESULT_OK, new Intent().putExtra("badgeRefresh", true));
    }

    @Override
    protected void onDestroy() {
        PushInboxManager.launchingInbox = false;
        super.onDestroy();
    }
}
