/*
 * Acts on a completed Play services Task according to type. Type 6 treats target as a
 * LocationsResponseHandler: it logs whether the geofences were added and, on success, moves stored
 * fallback locations into the saved locations. Any other type treats target as a TokenWorkManager
 * and the result as a push token; a non-empty token is saved and DeliveryReceiptQueue is told of
 * the refresh. target is cast without a check, so it must match type. The location branch reaches
 * preferences through PushInboxManager.contextRef.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import ie.nordavex.extremepush.util.TokenWorkManager;

/**
 * The push SDK's task listeners (geofences added, token fetched), moved out of the merged
 * PushNotificationHandler; the kind picks the role.
 */
public final class PushTaskListener implements OnCompleteListener {

    public final int type;
    public Object target;

    public PushTaskListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void onComplete(Task task) {
        switch (this.type) {
            case 6:
                LocationsResponseHandler handler = (LocationsResponseHandler) this.target;
                try {
                    if (task.isSuccessful()) {
                        Logger3.debug("LocationsResponseHandler", handler.geofences.size() + " geofences added");
                        // Fallback locations are promoted only after geofences were added. They
                        // are copied into the locations slot when that slot is empty, then
                        // cleared.
                        if (PreferencesHelper.getFallbackLocations((Context) PushInboxManager.contextRef.get()) != null) {
                            if (PreferencesHelper.getLocations((Context) PushInboxManager.contextRef.get()) == null) {
                                PreferencesHelper.setLocations((Context) PushInboxManager.contextRef.get(), PreferencesHelper.getFallbackLocations((Context) PushInboxManager.contextRef.get()));
                            }
                            Context context = (Context) PushInboxManager.contextRef.get();
                            if (PreferencesHelper.hasContext(context)) {
                                SharedPreferences.Editor editor = PreferencesHelper.getPreferences(context).edit();
                                // Writing null through putString removes the key, so the fallback
                                // is used at most once.
                                editor.putString("SHARED_FALLBACK_LOCATIONS", null);
                                editor.apply();
                            }
                        }
                    } else {
                        Logger3.debug("LocationsResponseHandler", handler.geofences.size() + " geofences not added");
                    }
                    // Both the try and the catch break, so this case never falls through into the
                    // token branch, which would cast the handler to TokenWorkManager.
                    break;
                } catch (Exception e2) {
                    Logger3.logException("LocationsResponseHandler", e2);
                    break;
                }
            default:
                TokenWorkManager worker = (TokenWorkManager) this.target;
                if (task.isSuccessful()) {
                    String token = (String) task.getResult();
                    // A failed task, or an empty or null token, leaves the stored token as it was.
                    if (!TextUtils.isEmpty(token)) {
                        ActivityRegistry.init(worker.getApplicationContext());
                        Logger3.debug("TokenWorkManager", "refreshing token");
                        PushInboxManager manager = PushInboxManager.instance;
                        PreferencesHelper.setToken(worker.getApplicationContext(), token);
                        Context context = worker.getApplicationContext();
                        DeliveryReceiptQueue queue = DeliveryReceiptQueue.getInstance();
                        queue.onTokenRefreshed(context);
                    }
                }
                break;
        }
    }
}
