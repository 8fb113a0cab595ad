// Stand-in for the push SDK's app lifecycle listener: told when the app starts, comes to the
// foreground, goes to the background and stops.
package unnamed;

import android.app.Activity;

public interface ActivityCallbacks extends LifecycleListener {
    void onApplicationStart(Activity activity);

    void onApplicationForeground(Activity activity);

    void onApplicationBackground();

    void onApplicationStop();

    @Override
    default void onAppForeground(Activity activity) {
        onApplicationForeground(activity);
    }

    @Override
    default void onAppBackground() {
        onApplicationBackground();
    }

    @Override
    default void onAllDestroyed() {
        onApplicationStop();
    }
}
