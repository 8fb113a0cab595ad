// Stand-in for the push SDK's app lifecycle listener: told when the app starts, comes to the
// foreground, goes to the background and stops.
package unnamed;

import android.app.Activity;

public interface ActivityCallbacks {
    void onApplicationStart(Activity activity);

    void onApplicationForeground(Activity activity);

    void onApplicationBackground();

    void onApplicationStop();
}
