/*
 * Decides whether the app may use location. It returns false when the location preference is off;
 * otherwise it returns true only when both coarse and fine location are granted. When the
 * permission check itself cannot run, it registers a no-power update request with the fused
 * location provider through a PendingIntent to GeoLocationService. An accepted request counts as
 * granted, and the intent is kept in locationIntent. Each outcome is logged under the same tag.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import ie.nordavex.extremepush.location.GeoLocationService;

/** The push SDK's location permission check (its log tag "sw5"), moved out of the merged PushUtils. */
public abstract class LocationPermission {
    /**
     * Set only by the fallback path below. Each successful probe overwrites it, and nothing here
     * clears it.
     */
    public static PendingIntent locationIntent;

    public static boolean hasLocationPermission(Context context) {
        context.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION");
        context.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION");

        // If the location preference is off, the result is false before any permission is checked.
        if (!PreferenceUtils.isLocationEnabled(context)) {
            Log2.d("sw5",
                    "Location functionality not enabled in PushConnector");
            return false;
        } else {
            // A NoSuchMethodError from the permission check, meaning that call is not available at
            // run time, sends the method to the update-request probe below instead.
            try {
                // Both coarse and fine location must be granted.
                if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION")
                        == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION")
                        == PackageManager.PERMISSION_GRANTED) {
                    Log2.d("sw5",
                            "Android >= 23: Location permissions granted");
                    return true;
                } else {
                    Log2.d("sw5",
                            "Android >= 23: Location permissions not granted");
                    return false;
                }
            } catch (NoSuchMethodError error) {
                try {
                    LocationRequest locationRequest = LocationRequest.create();
                    // PRIORITY_NO_POWER only passes on locations that other requests produce, so
                    // the probe itself asks for no location work.
                    locationRequest.setPriority(LocationRequest.PRIORITY_NO_POWER);
                    locationRequest.setInterval(1L);
                    Intent intent = new Intent(context, GeoLocationService.class);
                    // The action, target class and request code 0 are the same on every call, so
                    // FLAG_UPDATE_CURRENT makes each probe reuse one PendingIntent rather than
                    // create another.
                    intent.setAction("location_permission_check");
                    // On success the PendingIntent stays in the static locationIntent, and the
                    // update request remains registered. The mutable flag lets the location
                    // service add its results to the intent.
                    locationIntent = PendingIntent.getService(context,
                            0,
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                    FusedLocationProviderClient locationClient =
                            LocationServices.getFusedLocationProviderClient(context);
                    // Without location permission this request throws, typically a
                    // SecurityException, which the catch below turns into false. Reaching the
                    // return means the registration was accepted.
                    locationClient.requestLocationUpdates(locationRequest, locationIntent);
                    return true;
                } catch (Exception exception) {
                    Log2.d("sw5",
                            "Android >= 23: Support-v4 < 23 and location permissions manually revoked by user");
                    return false;
                }
            }
        }
    }
}
