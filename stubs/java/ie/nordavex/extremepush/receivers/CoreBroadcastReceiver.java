// Stand-in for the push SDK's notification receiver: when one of its notifications is cleared,
// the carousel state kept for that message goes.
package ie.nordavex.extremepush.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ie.nordavex.extremepush.api.model.Message;
import unnamed.NotificationHelper2;

public class CoreBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("ie.nordavex.extremepush.NOTIFICATION_CLEARED".equals(intent.getAction())) {
            Message message = new Message(intent.getStringExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message"));
            NotificationHelper2.carouselIndexes.remove(message.id);
            NotificationHelper2.carouselImageData.remove(message.id);
        }
    }
}
