// Stand-in for the push SDK's in-app message popup: the message's page in a web view, in a popup
// window over the activity. The SDK's own page and its styling can't be had.
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;

import ie.nordavex.extremepush.api.model.Message;

public class InAppPopup {
    public static Message currentMessage;
    public static boolean pausedWhileShowing;
    public static boolean pausedDismissed;
    public final PopupWindow popupWindow;
    private final Activity activity;
    private final Message message;

    public InAppPopup(Activity activity, Message message) {
        this.activity = activity;
        this.message = message;
        WebView webView = new WebView(activity);
        webView.loadUrl(message.inapp);
        popupWindow = new PopupWindow(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOnDismissListener(() -> {
            if (currentMessage == message) currentMessage = null;
        });
    }

    public void show() {
        currentMessage = message;
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        PushInboxManager.postEvent(new ie.nordavex.extremepush.api.model.events.InAppActionDeliveredEvent(message));
    }

    public static boolean isShowing() {
        return currentMessage != null;
    }

    public static void reset() {
        currentMessage = null;
        pausedWhileShowing = false;
        pausedDismissed = false;
    }
}
