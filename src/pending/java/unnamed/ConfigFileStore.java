/*
 * Reads and writes a configuration file through a ConfigStorage on a given executor, caching the
 * read as a Task. getFetchTask starts a read only when none exists or the last one failed or was
 * cancelled, so callers share one pending or successful read. readCachedConfig returns a finished
 * result at once; otherwise it blocks up to five seconds in awaitTask and yields null on failure.
 * persistConfig chains a write and a follow-up step on the same executor.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ConfigFileStore {
    /**
     * Runs the completion listeners registered in awaitTask.
     */
    public static final InlineExecutor directExecutor = new InlineExecutor(2);
    public static final HashMap instances = new HashMap();
    public final Executor executor;
    /**
     * Guarded by this object's lock; null until the first read.
     */
    public Task fetchTask;
    public final ConfigStorage storage;

    public ConfigFileStore(Executor executor, ConfigStorage storage) {
        this.executor = executor;
        this.storage = storage;
        this.fetchTask = null;
    }

    /**
     * Blocks the calling thread until the holder's latch reaches zero or five seconds pass,
     * whichever comes first.
     */
    public static Object awaitTask(Task task) throws InterruptedException, ExecutionException, TimeoutException {
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder(16);
        InlineExecutor inlineExecutor = directExecutor;
        task.addOnSuccessListener(inlineExecutor, multiTypeHolder);
        task.addOnFailureListener(inlineExecutor, multiTypeHolder);
        task.addOnCanceledListener(inlineExecutor, multiTypeHolder);
        if (((CountDownLatch) multiTypeHolder.payload).await(5L, TimeUnit.SECONDS)) {
            if (task.isSuccessful()) {
                return task.getResult();
            }
            // Reached for failed and cancelled tasks alike.
            throw new ExecutionException(task.getException());
        }
        throw new TimeoutException("Task await timed out.");
    }

    public final synchronized Task getFetchTask() {
        Task task = this.fetchTask;
        // A completed failure or cancellation is replaced so that the next caller retries; a
        // pending task is returned as it is.
        if (task == null || (task.isComplete() && !this.fetchTask.isSuccessful())) {
            Executor executor = this.executor;
            ConfigStorage storage = this.storage;
            this.fetchTask = Tasks.call(executor, new StorageCallable(storage, 1));
        }
        return this.fetchTask;
    }

    public final ConfigData readCachedConfig() {
        synchronized (this) {
            Task task = this.fetchTask;
            if (task != null && task.isSuccessful()) {
                return (ConfigData) this.fetchTask.getResult();
            }
        }
        // The wait runs outside the lock so that other threads can still reach getFetchTask in the
        // meantime.
        try {
            return (ConfigData) awaitTask(getFetchTask());
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            Log.d("FirebaseRemoteConfig", "Reading from storage file failed.", e);
            return null;
        }
    }

    public final Task persistConfig(ConfigData config) {
        ConfigCallable writeCall = new ConfigCallable(0, this, config);
        Executor executor = this.executor;
        // The continuation runs only if the write succeeds; a failed write makes the returned task
        // fail.
        return Tasks.call(executor, writeCall).onSuccessTask(executor, new TaskContinuation(5, this, config));
    }
}
