/*
 * Background task that reports a location exit (kind 0) or a location hit (any other kind) for a
 * file id. The context is reached only through a reference and may be gone by the time the task
 * runs, in which case nothing is sent. A missing location is taken from the provider's last known
 * location. A shared-preference flag chooses between sending the report as an XMPP message and
 * sending it through LocationApi with a callback.
 */
package unnamed;

import android.content.Context;
import android.location.Location;

import java.lang.ref.Reference;

public final class LocationTask extends ContextTask {
   // 0 reports a location exit, any other value a location hit
   public final int kind;
   public final String fileId;
   /**
    * Mutable: when it is null at run time it gets the provider's last location, which is then kept
    * for any later run.
    */
   public Location mLastValidLocation;

   public LocationTask(Context context, String fileId, Location mLastValidLocation, int kind) {
      super(context);
      this.kind = kind;
      this.fileId = fileId;
      this.mLastValidLocation = mLastValidLocation;
   }

   @Override
   public void execute() {
      int kind = this.kind;
      Reference contextRef = this.contextRef;
      String fileId = this.fileId;
      switch (kind) {
         case 0: {
            // If the referenced context has already been cleared, the task does nothing.
            Context context = (Context) contextRef.get();
            if (context != null) {
               if (mLastValidLocation == null) {
                  LocationProvider.getInstance();
                  mLastValidLocation = LocationProvider.getLastLocation(false);
               }
               try {
                  // The preference defaults to false, so the report goes through LocationApi
                  // unless XMPP has been turned on.
                  if (SharedPrefs.getBoolean(context, "SHARED_DEFAULT_GEO_XMPP", false)) {
                     new XmppMessageSender().send((Context) contextRef.get(), GeoMessages.locationExit(context, fileId, mLastValidLocation));
                  } else {
                     LocationApi.sendLocationExit(context, new LocationRequestCallback(context, new RequestQueue(context), mLastValidLocation, this.fileId, "locationExit"), fileId, mLastValidLocation);
                  }
               } catch (Exception e) {
                  AppLogger.error("ConnectionManager", "Issue sending  location exit : " + e.toString());
               }
            }
            return;
         }
         // Every kind except 0 takes this branch and reports a hit.
         default: {
            Context context = (Context) contextRef.get();
            if (context != null) {
               if (mLastValidLocation == null) {
                  LocationProvider.getInstance();
                  mLastValidLocation = LocationProvider.getLastLocation(false);
               }
               try {
                  if (SharedPrefs.getBoolean(context, "SHARED_DEFAULT_GEO_XMPP", false)) {
                     new XmppMessageSender().send((Context) contextRef.get(), GeoMessages.locationHit(context, fileId, mLastValidLocation));
                  } else {
                     LocationApi.sendLocationHit(context, new LocationRequestCallback(context, new RequestQueue(context), mLastValidLocation, this.fileId, "locationHit"), fileId, mLastValidLocation);
                  }
               } catch (Exception e) {
                  AppLogger.error("ConnectionManager", "Issue sending  location hit : " + e.toString());
               }
            }
            return;
         }
      }
   }
}
