// Stand-in for the push SDK's location service: each location update it is handed goes to the
// SDK's servers (DeliveryReceiptQueue).
package ie.nordavex.extremepush.location;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.IBinder;

import com.google.android.gms.location.LocationResult;

import unnamed.DeliveryReceiptQueue;
import unnamed.PushRequest;

public class GeoLocationService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LocationResult result = intent == null ? null : LocationResult.extractResult(intent);
        Location location = result == null ? null : result.getLastLocation();
        if (location != null) {
            DeliveryReceiptQueue queue = DeliveryReceiptQueue.getInstance();
            queue.queue.offer(new PushRequest(this, "location", location.getLatitude(), location.getLongitude()));
            queue.flush();
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
