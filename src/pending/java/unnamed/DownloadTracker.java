/*
 * Keeps active download handles by key and tears a download down when connectivity is lost. The
 * constructor rejects null collaborators and creates the system DownloadManager lazily.
 * handleConnectionError removes the download by id, runs the callback, then cancels and forgets
 * the tracked handle.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;

public final class DownloadTracker {
    public final Context context;
    public final ConnectivityChecker connectivity;
    public final LinkedHashMap activeDownloads = new LinkedHashMap();
    public final LazyValue downloadManagerLazy;
    public final DownloadNotifier notifier;
    public final DownloadScheduler scheduler;
    public final DownloadStore store;

    public DownloadTracker(Context context, DownloadStore store, DownloadScheduler scheduler, ConnectivityChecker connectivity, DownloadNotifier notifier) {
        // Each getClass call throws NullPointerException on a null argument before any field is
        // assigned.
        context.getClass();
        store.getClass();
        scheduler.getClass();
        connectivity.getClass();
        notifier.getClass();
        this.context = context;
        this.store = store;
        this.scheduler = scheduler;
        this.connectivity = connectivity;
        this.notifier = notifier;
        this.downloadManagerLazy = new LazyValue(new TaggedFunction0(this, 1));
    }

    public static final void handleConnectionError(DownloadTracker tracker, FailureCallback callback, String key, long downloadId) {
        // While connected this does nothing; only a lost connection triggers removal, the callback
        // and cancellation.
        if (!tracker.connectivity.isConnected()) {
            Log.d("PriledexSdk", "DownloadStatus INTERNET CONNECTION ERROR downloadId: " + downloadId);
            ((DownloadManager) tracker.downloadManagerLazy.getValue()).remove(downloadId);
            callback.invoke();
            // Cancelling after the callback means the handle is still in activeDownloads while the
            // callback runs.
            tracker.cancelDownload(key);
        }
    }

    public final void cancelDownload(String key) {
        DownloadHandle downloadHandle = (DownloadHandle) this.activeDownloads.get(key);
        // Unknown keys, or keys already cancelled and removed, are ignored, so a repeated cancel
        // has no effect.
        if (downloadHandle == null) {
            return;
        }
        downloadHandle.cancel();
        this.activeDownloads.remove(key);
    }
}
