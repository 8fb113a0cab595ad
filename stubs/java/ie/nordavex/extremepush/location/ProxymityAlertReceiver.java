// Stand-in for the push SDK's geofence receiver: each place entered or left goes to the SDK's
// servers (DeliveryReceiptQueue).
package ie.nordavex.extremepush.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import unnamed.DeliveryReceiptQueue;
import unnamed.PushRequest;

public class ProxymityAlertReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        if (event == null || event.hasError() || event.getTriggeringGeofences() == null) return;
        DeliveryReceiptQueue queue = DeliveryReceiptQueue.getInstance();
        for (Geofence geofence : event.getTriggeringGeofences()) {
            queue.queue.offer(new PushRequest(context, "geofence", geofence.getRequestId(), event.getGeofenceTransition()));
        }
        queue.flush();
    }
}
