/*
 * Handles a server response that carries push messages. logAt parses the text, then routes each
 * message as a native in-app message, an in-app broadcast, a foreground broadcast, or a shown
 * notification. Both callbacks first clear the IntervalScheduler's inProgress flag; the error
 * callback then asks for a retry. contextRef must be set before a response arrives, and processing
 * stops once its context has been collected.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import ie.nordavex.extremepush.api.model.Message;
import ie.nordavex.extremepush.api.model.ResponseMessage;

import java.lang.ref.WeakReference;

public final class PushReceiver2 extends ServiceTask {

    public static final String TAG = PushMessageReceiver.class.getSimpleName();
    public WeakReference<Context> contextRef;

    public PushReceiver2(int what) {
        super(what);
    }

    @Override
    public final void logAt(int level, final String message) {
        Log2.d(TAG, "Received message:" + message);
        final IntervalScheduler scheduler = IntervalScheduler.getInstance();
        // Cleared before parsing, so a response that fails to parse still frees the scheduler.
        scheduler.inProgress = false;
        ResponseMessage responseMessage = NetworkUtils.parseResponse(message, contextRef);
        // When parsing yields null, handling ends with nothing delivered.
        if (responseMessage == null) {
            return;
        }
        final Context context = contextRef.get();
        if (context == null) {
            return;
        }
        for (Message msg : responseMessage.getMessages()) {

            // Messages with inapp_native set to "1" are passed over after the inbox manager check;
            // nothing is broadcast or shown for them.
            if (msg.data.containsKey("inapp_native") && msg.data.get("inapp_native").equals("1")) {
                // Fails if the inbox manager instance is missing.
                PushInboxManager.instance.getClass();
                continue;
            }

            // An in-app payload with neither text nor title is only queued in
            // PushInboxManager.queue and sent as a broadcast limited to this package.
            if (msg.inapp != null && TextUtils.isEmpty(msg.text) && TextUtils.isEmpty(msg.title)) {

                Intent localIntent = new Intent("ie.nordavex.extremepush.action_message")
                        .putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message", msg.toString())
                        .putExtra("inapp_message_broadcast", true)
                        .setPackage(context.getPackageName());

                PushInboxManager.queue.add(localIntent);
                context.sendBroadcast(localIntent);

                Log2.d(TAG, "Local broadcast sent: in-app intent with action_message");
                continue;
            }

            PushInboxManager.instance.getClass();
            // Marks the message as a push before the foreground check and notification path.
            msg.type = "push";

            // In the foreground with foreground notifications turned off, no notification is
            // shown; a broadcast goes out only if immediate processing is enabled, which defaults
            // to false.
            if (PreferenceUtils.isInForeground(context)
                    && !PreferenceUtils.getBoolean(context, "SHARED_SHOW_FOREGROUND_NOTIFICATIONS", true)) {
                if (PreferenceUtils.isInForeground(context)
                        && PreferenceUtils.getBoolean(context, "SHARED_IMMEDIATE_PUSH_PROCESSING", false)) {
                    context.sendBroadcast(new Intent("ie.nordavex.extremepush.action_message")
                            .putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message", msg.toString())
                            .putExtra("ie.nordavex.extremepush.extras_immediate_processing", true)
                            .setPackage(context.getPackageName()));
                    Log2.d(TAG, "Local broadcast sent: notification intent with action_message");
                }
                continue;
            }

            // Reached in the background, or when foreground notifications are allowed; the strong
            // local context keeps the referent alive, so this second read of contextRef returns
            // the same context.
            NotificationHelper2.showNotification(msg, contextRef.get().getApplicationContext());
            Log2.d(TAG, "Local broadcast not sent. Notification generated");
        }
    }

    @Override
    public final void logAtWithThrowable(int level, String message, Throwable throwable) {
        // The failure path frees the scheduler just as success does, then asks it to schedule a
        // retry.
        IntervalScheduler scheduler = IntervalScheduler.getInstance();
        scheduler.inProgress = false;
        scheduler.scheduleRetry(5);
    }
}
