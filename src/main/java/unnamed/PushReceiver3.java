/*
 * Turns one JSON push payload into a shown notification, a broadcast, or nothing, all through the
 * static processPush method. The payload is parsed into a Message. If it asks for one, a delivery
 * receipt is then queued on the shared DeliveryReceiptQueue. The shared inbox manager, when
 * present, is then given the message, and the foreground settings decide how the message is
 * delivered. Any exception along the way is logged and never reaches the caller.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;

import ie.nordavex.extremepush.api.model.Message;

import java.lang.ref.WeakReference;

/**
 * Base messaging service for push payloads. Parses the JSON content into a Message,
 * queues a delivery receipt when requested, and either displays the message as a
 * notification or, when foreground notifications are disabled, broadcasts it for
 * immediate processing if that is enabled.
 */
public abstract class PushReceiver3 extends FirebaseMessagingService {

    public static final int NO_FLAGS = 0;

    public static void processPush(Context context, String jsonContent){

        try{
            Logger3.debug("", jsonContent);
            // The parser gets only a weak reference to the application context. A null result
            // skips every later step.
            Message message = MessageParser.parseMessage(jsonContent, new WeakReference<>(context.getApplicationContext()), false);

            if(message != null) {
                
                try{
                    // A receipt is sent only when the key is present and its value is exactly "1";
                    // a value such as "true" does nothing.
                    if (message.data.containsKey("delivery-receipt") && TextUtils.equals(message.data.get("delivery-receipt"), "1")){
                        boolean enabled = false;
                        // If reading the setting throws, enabled stays false and no receipt is
                        // queued.
                        try {
                            enabled = PreferenceUtils.getBoolean(context, "SHARED_ENABLE_DELIVERY_RECEIPTS", false);
                        } catch (Exception e) {
                            //unused exception
                        }

                        if (enabled) {
                            String customURL = "";
                            try {
                                customURL = PreferenceUtils.getString(context, "SHARED_ENABLE_DELIVERY_RECEIPTS_CUSTOM", "");
                            } catch (Exception e) {
                                //unused exception
                            }
                            // An empty custom URL, which is also the default, selects the standard
                            // request with 0 as its second argument. Any other value selects the
                            // custom request, which also carries the campaign id. In both cases
                            // the queue is processed straight after the offer.
                            if (TextUtils.equals(customURL, "")) {
                                DeliveryReceiptQueue receiptQueue = DeliveryReceiptQueue.getInstance();
                                receiptQueue.queue.offer(new DeliveryReceiptRequest(context, 0, message.id));
                                receiptQueue.processQueue();
                            } else {
                                DeliveryReceiptQueue receiptQueue = DeliveryReceiptQueue.getInstance();
                                receiptQueue.queue.offer(new CustomDeliveryReceiptRequest(context, message.id, message.campaignId));
                                receiptQueue.processQueue();
                            }
                        }
                    }
                }catch (Exception e){
                    // Receipt failures are only logged at debug level, so the notification path
                    // below still runs.
                    Logger3.debug("", e.getMessage());
                }

                // When no shared inbox manager exists, the message type is left as parsed.
                PushInboxManager inboxManager = PushInboxManager.instance;
                if(inboxManager != null) {
                    inboxManager.openInboxIfNeeded();

                    message.type = "push";
                }

                // Worked cases: foreground with foreground notifications off shows nothing and
                // broadcasts only if immediate processing is on. Background, or the default of
                // foreground notifications on, always shows a notification.
                if(PreferenceUtils.isAppInForeground(context) && !PreferenceUtils.getBoolean(context, "SHARED_SHOW_FOREGROUND_NOTIFICATIONS", true)){
                    if(PreferenceUtils.isAppInForeground(context) && PreferenceUtils.getBoolean(context, "SHARED_IMMEDIATE_PUSH_PROCESSING", false)){
                        Logger3.debug("", "Immediate push processing selected");
                        // setPackage limits delivery to this app's own receivers, and the message
                        // travels as an extra with the immediate-processing flag set.
                        Intent localIntent = new Intent("ie.nordavex.extremepush.action_message")
                                .putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message", message)
                                .putExtra("ie.nordavex.extremepush.extras_immediate_processing", true)
                                .setPackage(context.getPackageName());

                        context.sendBroadcast(localIntent);
                    }
                }else{
                    NotificationHelper2.showNotification(message, context.getApplicationContext());
                    Logger3.debug("", "Local broadcast not sent. Notification generated");
                }
            }
        }catch (Exception e){
            Logger3.error("", e.getMessage());
        }
    }
}
