/*
 * On each broadcast, drains every intent waiting in PushInboxManager.queue and hands each one to
 * the manager in arrival order. It then processes the broadcast's own intent, unless that intent
 * carries the in-app marker extra.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.LinkedList;

public final class PushReceiver extends BroadcastReceiver {
    public final PushInboxManager manager;

    public PushReceiver(PushInboxManager manager) {
        this.manager = manager;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        PushInboxManager instance = PushInboxManager.instance;
        Log2.d("", "receiver registered and broadcast received");
        // The static queue is read again on every pass, so intents added while draining are also
        // handled before the current broadcast's intent.
        while (true) {
            LinkedList queue = PushInboxManager.queue;
            if (queue.size() <= 0) {
                break;
            }
            Log2.d("", "Processing message queue");
            this.manager.processIntent((Intent) queue.poll(), "ie.nordavex.extremepush.action_message");
        }
        // A broadcast carrying the "inapp_message_broadcast" extra only triggers the queue drain
        // and is not processed itself.
        if (!intent.hasExtra("inapp_message_broadcast")) {
            this.manager.processIntent(intent, "ie.nordavex.extremepush.action_message");
        }
    }
}
