/*
 * Fans a process-wide background state change out to app instances. While holding the shared app
 * lock, it walks a snapshot of every app. For each app with background notifications enabled, it
 * logs and then visits that app's listener list, asking each listener's own app for its foreground
 * callback. The static listenerRef starts as an empty AtomicReference.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.api.internal.BackgroundDetector;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundStateNotifier implements BackgroundDetector.BackgroundStateChangeListener {
    public static final AtomicReference listenerRef;

    static {
        listenerRef = new AtomicReference();
    }

    @Override  // com.google.android.gms.common.api.internal.BackgroundDetector$BackgroundStateChangeListener
    public final void onBackgroundStateChanged(boolean z) {
        synchronized(FirebaseApp.LOCK) {
            // Copying the values into a list means the loop walks a fixed snapshot rather than the
            // live map.
            ArrayList apps = new ArrayList(FirebaseApp.INSTANCES.values());
            int size = apps.size();
            int index = 0;
            while(index < size) {
                Object item = apps.get(index);
                ++index;
                FirebaseApp app = (FirebaseApp)item;
                if(app.backgroundNotificationsEnabled.get()) {
                    Log.d("FirebaseApp", "Notifying background state change listeners.");
                    for(BackgroundListener listener : (CopyOnWriteArrayList<BackgroundListener>) app.backgroundStateListeners) {
                        FirebaseApp listenerApp = listener.app;
                        // The callback runs only when z is false, meaning not in background. A
                        // true value still logs for each enabled app, but it calls nothing.
                        if(!z) {
                            ((ForegroundCallback)listenerApp.foregroundCallbackProvider.get()).onForeground();
                        }
                    }
                }
            }
        }
    }
}
