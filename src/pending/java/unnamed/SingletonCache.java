/*
 * Lazily created process-wide holder for a handler, a queue of pending items, a weak context
 * reference and two flags. dispatchPending posts a TaskRunner2 to the handler only while ready is
 * set, the context is still reachable and PreferenceUtils reports it enabled.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

public final class SingletonCache {
    public static SingletonCache instance;
    public Handler handler;
    public LinkedList pendingQueue;
    public boolean ready;
    public WeakReference contextRef;
    public boolean started;

    public final void dispatchPending() {
        if (ready) {
            // The reference starts empty in getInstance, so nothing is posted until a context is
            // stored; once the context is collected, posting stops again.
            Context context = (Context) contextRef.get();
            if (context != null && PreferenceUtils.isEnabled(context)) {
                handler.post(new TaskRunner2(this, 5));
            }
        }
    }

    /**
     * First use sets ready true and started false and creates an empty queue; later calls return
     * the same object with its fields as they were last left.
     */
    public static SingletonCache getInstance() {
        SingletonCache singletonCache = instance;
        if (singletonCache == null) {
            singletonCache = new SingletonCache();
            singletonCache.started = false;
            singletonCache.pendingQueue = new LinkedList();
            singletonCache.contextRef = new WeakReference(null);
            singletonCache.ready = true;
            instance = singletonCache;
        }
        return singletonCache;
    }
}
