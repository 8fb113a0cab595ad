/*
 * Handles a received push payload. It logs the payload, parses it with NetworkUtils.parseResponse,
 * and sends each message that is not marked inapp_native "1" down one delivery path. An in-app
 * message with no text and no title is added to PushInboxManager.queue and broadcast to the app's
 * own package. Every other message is typed "push". It is shown as a notification, or, when
 * foreground notifications are turned off, broadcast for immediate processing only if that
 * preference is enabled. The Context is held weakly, so if it has been collected, parsing still
 * runs but nothing is delivered.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import ie.nordavex.extremepush.api.model.Message;
import ie.nordavex.extremepush.api.model.ResponseMessage;

import java.lang.ref.WeakReference;

public final class PushMessageReceiver extends ServiceTask {
    /**
     * Holding the context weakly means the receiver does not keep it alive, so delivery is skipped
     * once the context has been collected.
     */
    public final WeakReference contextRef;

    public PushMessageReceiver(Context reference) {
        super(18);
        this.contextRef = new WeakReference(reference);
    }

    @Override
    public final void logAt(int i, String message) {
        StringHelpers.logWithTag("Received message:", message, "ym3");
        WeakReference weakReference = this.contextRef;
        ResponseMessage response = NetworkUtils.parseResponse(message, weakReference);
        if (response != null) {
            Context context = (Context) weakReference.get();
            if (context == null) {
                return;
            }
            for (Message message2 : response.getMessages()) {
                // Only the exact value "1" for inapp_native skips a message. Messages without the
                // key are processed, and the containsKey check runs before get.
                if (!message2.data.containsKey("inapp_native") || !message2.data.get("inapp_native").equals("1")) {
                    // Routing depends on content: an in-app payload with empty text and an empty
                    // title goes out as an in-app broadcast, not as a notification.
                    if (message2.inapp != null && TextUtils.isEmpty(message2.text) && TextUtils.isEmpty(message2.title)) {
                        Intent putExtra = new Intent("ie.nordavex.extremepush.action_message").putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message", message2.toString()).putExtra("inapp_message_broadcast", true).setPackage(context.getPackageName());
                        // The same intent is kept in PushInboxManager.queue and also sent as a
                        // broadcast limited to this package.
                        PushInboxManager.queue.add(putExtra);
                        context.sendBroadcast(putExtra);
                        Log2.d("ym3", "Local broadcast sent: in-app intent with action_message");
                    } else {
                        PushInboxManager.instance.getClass();
                        message2.type = "push";
                        // A notification is shown unless preferences are ready and
                        // SHARED_SHOW_FOREGROUND_NOTIFICATIONS is false. In that case, the message
                        // is broadcast only when SHARED_IMMEDIATE_PUSH_PROCESSING is true, and is
                        // otherwise dropped.
                        if (PreferenceUtils.isReady(context) && !PreferenceUtils.getBoolean(context, "SHARED_SHOW_FOREGROUND_NOTIFICATIONS", true)) {
                            boolean immediate = PreferenceUtils.isReady(context);
                            if (immediate) {
                                immediate = PreferenceUtils.getBoolean(context, "SHARED_IMMEDIATE_PUSH_PROCESSING", false);
                            }
                            if (immediate) {
                                context.sendBroadcast(new Intent("ie.nordavex.extremepush.action_message").putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message", message2.toString()).putExtra("ie.nordavex.extremepush.extras_immediate_processing", true).setPackage(context.getPackageName()));
                                Log2.d("ym3", "Local broadcast sent: notification intent with action_message");
                            }
                        } else {
                            NotificationHelper2.showNotification(message2, ((Context) weakReference.get()).getApplicationContext());
                            Log2.d("ym3", "Local broadcast not sent. Notification generated");
                        }
                    }
                }
            }
        }
    }
}
