// Stand-in for the push SDK's inbox button click: opens the inbox over the activity the button is
// in.
package unnamed;

import android.app.Activity;
import android.view.View;

import java.lang.ref.WeakReference;

public class ClickAction implements View.OnClickListener {
    private final PushInboxManager manager;
    private final WeakReference<Activity> activityRef;

    public ClickAction(int kind, PushInboxManager manager, WeakReference<Activity> activityRef) {
        this.manager = manager;
        this.activityRef = activityRef;
    }

    @Override
    public void onClick(View view) {
        manager.openInbox(activityRef.get());
    }
}
