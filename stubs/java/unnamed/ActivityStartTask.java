// Stand-in for the push SDK's work when an activity starts: the pending in-app messages and the
// inbox badge are brought up to date for it.
package unnamed;

import android.app.Activity;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

public class ActivityStartTask extends AsyncTask<Void, Void, Void> {
    private final WeakReference<Activity> activityRef;

    public ActivityStartTask(WeakReference<Activity> activityRef) {
        this.activityRef = activityRef;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        Activity activity = activityRef.get();
        PushInboxManager manager = PushInboxManager.instance;
        if (activity == null || manager == null) return;
        if (manager.inAppQueue != null) manager.inAppQueue.processQueue();
        manager.updateBadgeView(activity.findViewById(ie.nordavex.extremepush.R.id.badge_notification));
    }
}
