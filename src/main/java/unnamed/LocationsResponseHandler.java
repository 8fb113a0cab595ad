/*
 * Turns a locations response into device geofences by diffing it against the last saved response.
 * logAt parses the new and stored location lists and saves the new response. It then removes
 * geofences whose locations disappeared, registers newly appeared ones through registerGeofences,
 * posts the full list to PushInboxManager when anything changed, and hands the response to
 * IBeaconUuidSyncer. registerGeofences builds a broadcast PendingIntent for ProxymityAlertReceiver
 * from this handler's own weakly held context, but gets the geofencing client from the context
 * held by PushInboxManager. onResult only logs whether a geofence Status succeeded.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;

import ie.nordavex.extremepush.api.model.LocationItem;
import ie.nordavex.extremepush.location.ProxymityAlertReceiver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class LocationsResponseHandler implements ResultCallback, LogSink {
    /**
     * Held weakly so the handler does not keep the context alive; both registerGeofences and logAt
     * check it for null and stop when it has been collected.
     */
    public final WeakReference contextRef;
    /**
     * Geofences from the latest registerGeofences call; each call replaces the list instead of
     * appending to it.
     */
    public ArrayList geofences;

    public LocationsResponseHandler(Context context) {
        this.contextRef = new WeakReference(context);
    }

    /**
     * Expects LocationItem elements; each becomes a circular geofence keyed by the item's id, the
     * same id that logAt later passes to removeGeofences.
     */
    public final void registerGeofences(ArrayList arrayList) {
        this.geofences = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            LocationItem locationItem = (LocationItem) it.next();
            // An expiration of -1 keeps the geofence until it is removed.
            this.geofences.add(new Geofence.Builder().setRequestId(locationItem.id).setCircularRegion(locationItem.latitude, locationItem.longitude, locationItem.radius).setExpirationDuration(-1L).setTransitionTypes(3).build());
        }
        try {
            // The geofence list is built before this check, so when the context is gone the field
            // still changes but nothing is registered.
            Context context = (Context) this.contextRef.get();
            PendingIntent pendingIntent = null;
            if (context != null) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(context.getApplicationContext().getPackageName(), ProxymityAlertReceiver.class.getCanonicalName()));
                pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 167772160);
            }
            if (pendingIntent == null) {
                return;
            }
            // The client comes from PushInboxManager.contextRef, not from this handler's context;
            // when that reference is null the request is only logged and dropped.
            if (PushInboxManager.contextRef != null) {
                Log2.d("LocationsResponseHandler", "Adding geodfences - addGeofences");
                GeofencingClient geofencingClient = LocationServices.getGeofencingClient((Context) PushInboxManager.contextRef.get());
                GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
                builder.setInitialTrigger(1);
                builder.addGeofences(this.geofences);
                // Completion is reported through a PushTaskListener built with this handler and
                // the code 6.
                geofencingClient.addGeofences(builder.build(), pendingIntent).addOnCompleteListener(new PushTaskListener(this, 6));
            } else {
                Log2.d("LocationsResponseHandler", "No context available - addGeofences");
            }
        } catch (Exception e) {
            Log2.d("LocationsResponseHandler", "Location runtime permission revoked?");
            Log2.logException("LocationsResponseHandler", e);
        }
    }

    @Override
    public final void logAt(int i, String responseString) {
        ArrayList arrayList;
        Log2.d("LocationsResponseHandler", "Locations: " + responseString);
        Context context = (Context) this.contextRef.get();
        // Without a live context nothing is parsed, saved or synced.
        if (context == null) {
            return;
        }
        ArrayList parseLocations = MessageParser.parseLocations(context, responseString);
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        String savedLocations = PreferenceUtils.getLocations(context);
        if (savedLocations != null) {
            ArrayList parseLocations2 = MessageParser.parseLocations(context, savedLocations);
            int i2 = 0;
            // New items that the saved list does not contain, by contains, are collected for
            // registration.
            for (int i3 = 0; i3 < parseLocations.size(); i3++) {
                if (!parseLocations2.contains(parseLocations.get(i3))) {
                    arrayList3.add((LocationItem) parseLocations.get(i3));
                }
            }
            // Saved items missing from the new list contribute only their ids, which is what
            // removeGeofences takes.
            while (i2 < parseLocations2.size()) {
                if (!parseLocations.contains(parseLocations2.get(i2))) {
                    arrayList2.add(((LocationItem) parseLocations2.get(i2)).id);
                }
                i2++;
            }
            arrayList = arrayList2;
        } else {
            arrayList3 = parseLocations;
            arrayList = arrayList2;
        }
        // The response is saved before removal and registration run, so the next response is
        // diffed against this one even if a step below fails.
        PreferenceUtils.setLocations(context, responseString);
        if (!arrayList.isEmpty()) {
            try {
                if (arrayList.size() > 0) {
                    // Any exception from the removal is logged, and registration of new locations
                    // below still runs.
                    LocationServices.getGeofencingClient((Context) PushInboxManager.contextRef.get()).removeGeofences(arrayList).addOnCompleteListener(new GeofenceRemovalListener(arrayList));
                }
            } catch (Exception e) {
                Log2.d("LocationsResponseHandler", "Location runtime permission revoked?");
                Log2.logException("LocationsResponseHandler", e);
            }
        }
        if (!arrayList3.isEmpty()) {
            registerGeofences(arrayList3);
        }
        // The event carries the whole new list, not just the changes, and is skipped when the diff
        // is empty.
        if (!arrayList.isEmpty() || !arrayList3.isEmpty()) {
            PushInboxManager.postEvent(parseLocations);
        }
        // Runs on every response that gets past the context check, whether or not locations
        // changed.
        IBeaconUuidSyncer.syncUuids(context, responseString);
    }

    @Override
    public final void logAtWithThrowable(int i, String str, Throwable th) {
        Log2.d("LocationsResponseHandler", "Failed to obtain locations: ");
    }

    @Override
    public final void onResult(Result result) {
        // The Result is cast to Status, so this callback accepts only Status results.
        if (((Status) result).isSuccess()) {
            Log2.d("LocationsResponseHandler", "Geofence operation succeeded.");
        } else {
            Log2.d("LocationsResponseHandler", "Geofence operation failed.");
        }
    }
}
