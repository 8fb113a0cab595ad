// Stand-in for the push SDK's inbox badge event: the activity whose badge is to be updated.
package ie.nordavex.extremepush.api.model;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class InboxBadge {
    public final WeakReference<Activity> mActivityHolder;

    public InboxBadge(WeakReference mActivityHolder) {
        this.mActivityHolder = mActivityHolder;
    }
}
