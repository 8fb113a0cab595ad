// Stand-in for the push SDK's queued in-app message: shown over the activity in front when its
// turn comes.
package unnamed;

import android.app.Activity;

import ie.nordavex.extremepush.api.model.Message;

public class InAppMessageTask implements Runnable {
    private final InAppManager manager;
    private final Message message;

    public InAppMessageTask(InAppManager manager, Message message) {
        this.manager = manager;
        this.message = message;
    }

    @Override
    public void run() {
        Activity activity = manager.activityRef == null ? null : manager.activityRef.get();
        if (activity != null) manager.show(activity, message, false);
    }
}
