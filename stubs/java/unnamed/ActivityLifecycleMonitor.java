// Stand-in for the push SDK's app lifecycle tracker: the activities created and started, and the
// listeners told when the first one is created.
package unnamed;

import android.app.Activity;

import java.util.ArrayList;

public class ActivityLifecycleMonitor {
    private static final ActivityLifecycleMonitor instance = new ActivityLifecycleMonitor();
    public final ArrayList<ActivityCallbacks> listeners = new ArrayList<>();
    public final ArrayList<Activity> createdActivities = new ArrayList<>();
    public final ArrayList<Activity> startedActivities = new ArrayList<>();

    public static ActivityLifecycleMonitor getInstance() {
        return instance;
    }

    public void register(ActivityCallbacks listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void track(Activity activity) {
        if (createdActivities.isEmpty()) {
            for (ActivityCallbacks listener : new ArrayList<>(listeners)) listener.onApplicationStart(activity);
        }
        createdActivities.add(activity);
    }
}
