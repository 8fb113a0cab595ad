// Stand-in for the push SDK's background queue: the app's foreground (3) and background (2)
// changes, handed on in order to the SDK's servers.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Pair;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class BackgroundQueue {
    private static final BackgroundQueue instance = new BackgroundQueue();
    public final ArrayList<Pair<Integer, BackgroundTask>> tasks = new ArrayList<>();
    public WeakReference<Context> contextRef;
    public Handler handler;

    public static BackgroundQueue getInstance() {
        return instance;
    }

    public void process() {
        Context context = contextRef == null ? null : contextRef.get();
        DeliveryReceiptQueue queue = DeliveryReceiptQueue.getInstance();
        for (Pair<Integer, BackgroundTask> task : tasks) {
            queue.queue.offer(new PushRequest(context, task.first == 3 ? "foreground" : "background", task.second.tag));
        }
        tasks.clear();
        queue.flush();
    }
}
