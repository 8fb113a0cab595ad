// Stand-in for the push SDK's in-app message display: messages wait in a queue until an activity
// is in front, then each is shown over it in a popup (InAppPopup).
package unnamed;

import android.app.Activity;
import android.util.Pair;

import ie.nordavex.extremepush.api.model.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;

public class InAppManager {
    /** Whether the popup that was showing when its activity paused is to be shown again on resume. */
    public static boolean resumePending;
    public ArrayList<Message> messageList;
    public LinkedList<Runnable> queue;
    public WeakReference<Activity> activityRef;
    public String lastActivityName;
    public boolean showing;
    public Message pendingMessage;
    public InAppPopup currentPopup;
    public final ArrayList<Pair<WeakReference<Activity>, InAppPopup>> popups = new ArrayList<>();

    /** Shows what waits, once an activity is in front. */
    public void processQueue() {
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity == null || queue == null) return;
        while (!queue.isEmpty()) queue.poll().run();
    }

    public void show(Activity activity, Message message, boolean again) {
        InAppPopup popup = new InAppPopup(activity, message);
        popups.add(Pair.create(new WeakReference<>(activity), popup));
        currentPopup = popup;
        showing = true;
        if (!again) messageList.add(message);
        popup.show();
    }

    public InAppPopup findPopup(Activity activity) {
        for (Pair<WeakReference<Activity>, InAppPopup> pair : popups) {
            if (pair.first.get() == activity) return pair.second;
        }
        return null;
    }
}
