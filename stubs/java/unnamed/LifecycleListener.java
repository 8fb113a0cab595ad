// Stand-in for the push SDK's lifecycle listener as its activity callbacks call it: the app came to
// the foreground, went to the background, lost its last activity (ActivityCallbacks maps these).
package unnamed;

import android.app.Activity;

public interface LifecycleListener {
    void onAppForeground(Activity activity);

    void onAppBackground();

    void onAllDestroyed();
}
