/*
 * Packs many single-method callback roles into one class, so one small object can be handed to
 * camera futures, Play services tasks, Rx emitters, component factories, insets listeners, in-app
 * message display and database transactions. Each instance stores a case number and two captured
 * values. Methods with more than one behaviour switch on the case number, and the others ignore it
 * and always read the two values one way. The case number given at construction must fit the
 * interface method that will later be invoked, since each branch casts the values to its own
 * types. The heaviest paths are apply, which loads stored events and joins their metadata rows,
 * and then(Task) case 8, which handles a real-time connection result and chooses between retrying
 * and fatal handling.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.camera.camera2.adapter.CoroutineAdaptersKt;
import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageProcessor;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Config;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.InternalImageProcessor;
import androidx.collection.ArrayMap;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.Size;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.ixrerex.defaultui.view.CountrySelectionFragment;
import com.daltelor.muchbetter.domain.card.CardActivity;
import com.daltelor.muchbetter.domain.card.CardViewModel;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.Executor;

import ixrerex.core.M1;

/**
 * Callback shared by many unrelated call sites; {@code caseIndex} selects the behaviour for the methods that have
 * more than one, and the two captured values are interpreted accordingly.
 */
public final class MultiplexCallback implements CallbackToFutureAdapter.Resolver, Config.OptionMatcher, OnCompleteListener,
        SingleOnSubscribe, InstanceFactory, SuccessContinuation, Continuation, OnApplyWindowInsetsListener,
        SurfaceRequest.TransformationInfoListener, FirebaseInAppMessagingDisplay, MaybeOnSubscribe, EventListener2,
        TransactionFunction, ValueSupplier {
    /**
     * Read only by attachCompleter, get, create, onComplete, subscribe(SingleEmitter) and
     * then(Task); each of these sends any unmatched value to its default branch.
     */
    public final int caseIndex;
    /**
     * Whatever object the selected branch casts its first captured value to; its meaning changes
     * from method to method.
     */
    public final Object valueB;
    public final Object valueC;

    /**
     * No checks happen here; a wrong type for the chosen case shows up only as a
     * ClassCastException when the callback runs.
     */
    public MultiplexCallback(int caseIndex, Object valueB, Object valueC) {
        this.caseIndex = caseIndex;
        this.valueB = valueB;
        this.valueC = valueC;
    }

    /**
     * Passes the same event to both listeners, valueB first; if the first listener throws, the
     * second is never called.
     */
    @Override
    public void onEvent(ValueFuture event) {
        ((EventListener2) this.valueB).onEvent(event);
        ((EventListener2) this.valueC).onEvent(event);
    }

    @Override
    public Object apply(Object input) {
        // Runs inside a database transaction and returns the events to send, each with its
        // metadata rows merged in.
        LocalEventStore store = (LocalEventStore) this.valueB;
        SendContext sendContext = (SendContext) this.valueC;
        SQLiteDatabase database = (SQLiteDatabase) input;
        StoreConfig config = store.storeConfig;
        // The first load takes up to maxLoadCount events at the requested priority.
        ArrayList events = store.loadEvents(database, sendContext, config.maxLoadCount);

        // Fill the remaining capacity with events of the other priorities.
        for (Priority2 priority : Priority2.values()) {
            // Skips the priority that the first load already read.
            if (priority != sendContext.priority) {
                // Worked example: with maxLoadCount 200 and 150 events already loaded, the next
                // priority may add at most 50; once the limit reaches 0 the loop stops, so the
                // order of Priority2.values() decides which priorities fill the remaining space
                // first.
                int limit = config.maxLoadCount - events.size();
                if (limit <= 0) {
                    break;
                }

                SendContext prioritized = sendContext.withPriority(priority);
                events.addAll(store.loadEvents(database, prioritized, limit));
            }
        }

        HashMap metadataById = new HashMap<>();
        // Builds a comma-separated id list; ids 3, 7 and 9 give "event_id IN (3,7,9)", and the
        // comma is left off after the last id.
        StringBuilder selection = new StringBuilder("event_id IN (");

        for (int index = 0; index < events.size(); index++) {
            selection.append(((StoredEvent) events.get(index)).id);
            if (index < events.size() - 1) {
                selection.append(',');
            }
        }

        selection.append(')');
        // The three requested columns fix the indices read below: 0 is the id, 1 the name, 2 the
        // value.
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"},
                selection.toString(), null, null, null, null);

        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // Groups metadata by event id and creates each set lazily on the first row seen
                // for that id.
                Set entries = (Set) metadataById.get(eventId);
                if (entries == null) {
                    entries = new HashSet<>();
                    metadataById.put(eventId, entries);
                }

                entries.add(
                        new MetadataEntry(
                                cursor.getString(1),
                                cursor.getString(2)
                        )
                );
            }
        } finally {
            // Closes the cursor in finally so it is released even if reading a row throws.
            cursor.close();
        }

        // A ListIterator lets each event be replaced in place, so the list keeps the order from
        // the loads above.
        ListIterator iterator = events.listIterator();

        while (iterator.hasNext()) {
            StoredEvent storedEvent = (StoredEvent) iterator.next();
            long eventId = storedEvent.id;
            // Events with no metadata rows are left as they were.
            if (!metadataById.containsKey(eventId)) {
                continue;
            }

            LoggedEventBuilder builder = storedEvent.event.toBuilder();
            for (MetadataEntry entry : (Set<MetadataEntry>) metadataById.get(eventId)) {
                builder.addMetadata(entry.name, entry.value);
            }

            // Rebuilds the event with its original id and send context, so only the metadata
            // changes.
            iterator.set(new StoredEvent(eventId, storedEvent.sendContext, builder.build()));
        }

        return events;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Cases 0, 9 and 16 each pass the two captured values and the completer to their own
        // target; every other index goes to M1.a.
        switch (this.caseIndex) {
            case 0:
                return CameraX.d((CameraX) this.valueB, (Context) this.valueC, completer);
            case 9:
                return CoroutineAdaptersKt.a((DeferredValue) this.valueB, this.valueC, completer);
            case 16:
                return InternalImageProcessor.a((InternalImageProcessor) this.valueB, (ImageProcessor.Request) this.valueC, completer);
            default:
                return M1.a((M1) this.valueB, (Handler) this.valueC, completer);
        }
    }

    @Override
    public void displayMessage(DisplayableMessage message, DisplayCallbacks callbacks) {
        MessageDisplayController controller = (MessageDisplayController) this.valueB;
        Activity activity = (Activity) this.valueC;
        // Only one message can be active: a new message is shown only when none is active and
        // messages are not suppressed. Otherwise it is logged and dropped, and its callbacks are
        // not kept.
        if (controller.activeMessage == null && !controller.messaging.messagesSuppressed) {
            // The message and callbacks are stored before showActiveMessage runs, so the
            // controller can read them while showing.
            controller.activeMessage = message;
            controller.activeCallbacks = callbacks;
            controller.showActiveMessage(activity);
        } else {
            UiUtils.logDebug("Active FIAM exists. Skipping trigger");
        }
    }

    @Override
    public Object get() {
        Object result;
        // Cases 23 to 27 and the default each pass the player state first and one player value
        // second; case 28 instead passes the player itself, then the state.
        switch (this.caseIndex) {
            case 23:
                result = SimpleBasePlayer.j((SimpleBasePlayer.State) this.valueB, (Size) this.valueC);
                break;
            case 24:
                result = SimpleBasePlayer.r((SimpleBasePlayer.State) this.valueB, (MediaMetadata) this.valueC);
                break;
            case 25:
                result = SimpleBasePlayer.E((SimpleBasePlayer.State) this.valueB, (SurfaceHolder) this.valueC);
                break;
            case 26:
                result = SimpleBasePlayer.b((SimpleBasePlayer.State) this.valueB, (SurfaceView) this.valueC);
                break;
            case 27:
                result = SimpleBasePlayer.x((SimpleBasePlayer.State) this.valueB, (AudioAttributes) this.valueC);
                break;
            case 28:
                result = SimpleBasePlayer.T((SimpleBasePlayer) this.valueB, (SimpleBasePlayer.State) this.valueC);
                break;
            default:
                result = SimpleBasePlayer.z((SimpleBasePlayer.State) this.valueB, (PlaybackParameters) this.valueC);
        }

        return result;
    }

    @Override
    public Object create(EventPersister container) {
        // Case 4 wraps a component factory, case 13 builds an executor-bound service, and every
        // other index builds a named value from the context.
        switch (this.caseIndex) {
            case 4:
                {
                    String sectionName = (String) this.valueB;
                    ComponentDescriptor descriptor = (ComponentDescriptor) this.valueC;
                    try {
                        // beginSection and the endSection in finally are paired, so the trace
                        // section closes even when the factory throws.
                        Trace.beginSection(sectionName);
                        return descriptor.factory.create(container);
                    } finally {
                        Trace.endSection();
                    }
                }
            case 13:
                {
                    ComponentType firstExecutorType = (ComponentType) this.valueB;
                    ComponentType secondExecutorType = (ComponentType) this.valueC;
                    // valueB and valueC are qualifiers that pick two distinct executors from the
                    // container; the first is passed as the second constructor argument and the
                    // second as the third.
                    return new ExecutorBoundService((HostApp) container.get(HostApp.class),
                            (Executor) container.getQualified(firstExecutorType), (Executor) container.getQualified(secondExecutorType));
                }
            default:
                {
                    String name = (String) this.valueB;
                    // The value is computed from the container's Context by the captured provider
                    // and paired with the captured name.
                    String value = ((ContextNameProvider) this.valueC).nameFor((Context) container.get(Context.class));
                    return new NamedValue(name, value);
                }
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Forwards the captured fragment and view together with the view receiving the insets and
        // the insets, and returns what that call returns.
        return CountrySelectionFragment.d((CountrySelectionFragment) this.valueB,
                (View) this.valueC, view, insets);
    }

    @Override
    public void onComplete(Task task) {
        // Case 2 hands the task result to the card activity with the captured string; every other
        // index ignores the task and passes the captured Intent to the handler.
        switch (this.caseIndex) {
            case 2:
                CardActivity activity = (CardActivity) this.valueB;
                String value = (String) this.valueC;
                CardActivity.onTokenListResult(activity, value, task);
                return;
            default:
                ((IntentHandler) this.valueB).handle((Intent) this.valueC);
                return;
        }
    }

    @Override
    public boolean onOptionMatched(Config.Option option) {
        return ((CaptureRequestOptions.Builder.Companion) null).a(
                (CaptureRequestOptions.Builder) this.valueB, (Config) this.valueC, option);
    }

    @Override
    public void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo info) {
        DefaultSurfaceProcessor.f((DefaultSurfaceProcessor) this.valueB, (SurfaceRequest) this.valueC, info);
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        // Case 3 forwards to the card view model; every other index runs the captured block as a
        // coroutine that feeds the Single.
        switch (this.caseIndex) {
            case 3:
                CardViewModel viewModel = (CardViewModel) this.valueB;
                String value = (String) this.valueC;
                CardViewModel.forwardDecryptDigits(viewModel, value, emitter);
                break;
            default:
                ExecutionContext context = (ExecutionContext) this.valueB;
                BinaryInvoker block = (BinaryInvoker) this.valueC;
                // Merges the captured context onto an empty one before the dispatcher check below.
                ExecutionContext combined = NullableEquality.combine(EmptyExecutionContext.INSTANCE, context, true);
                TaskDispatcher dispatcher = DispatcherDefaults.DEFAULT;
                // Fall back to the default dispatcher when the context has none of its own.
                ExecutionContext effective = combined != dispatcher && combined.get(DispatchInterceptor.KEY) == null
                        ? combined.plus(dispatcher) : combined;

                SingleEmitterCoroutine coroutine = new SingleEmitterCoroutine(effective, emitter);
                // The cancellable is registered before start, so disposing the Single can cancel
                // the coroutine as soon as it is running.
                emitter.setCancellable(new CoroutineCancellable(coroutine));
                coroutine.start(StartMode.DEFAULT, coroutine, block);
        }
    }

    @Override
    public Object then(Task task) {
        // The try covers every case; any throwable, checked or not, is rethrown unchanged through
        // sneakyThrow.
        try {
            // Starts as 1 and is cleared to 0 when the app is in the background or the status is
            // not retryable; it decides both recordFailedAttempt and retry versus fatal handling.
            int shouldRetry = 1;
            switch (this.caseIndex) {
                case 6:
                    {
                        GenericFileBinding binding = (GenericFileBinding) this.valueB;
                        Date fetchTime = (Date) this.valueC;
                        // Records the fetch outcome in preferences under the store lock. Success
                        // writes -1 and the fetch time, a throttled failure writes 2, any other
                        // failure writes 1, and a failed task with no exception writes nothing.
                        // The same task is returned in every case.
                        if (task.isSuccessful()) {
                            FetchMetadataStore store = (FetchMetadataStore) binding.metadataStore;
                            synchronized (store.lock) {
                                store.preferences.edit()
                                        .putInt("last_fetch_status", -1)
                                        .putLong("last_fetch_time_in_millis", fetchTime.getTime())
                                        .apply();
                            }
                        } else {
                            Exception exception = task.getException();
                            if (exception != null) {
                                boolean throttled = exception instanceof ThrottledFetchException;
                                FetchMetadataStore store = (FetchMetadataStore) binding.metadataStore;
                                Object lock = store.lock;
                                if (throttled) {
                                    synchronized (lock) {
                                        store.preferences.edit()
                                                .putInt("last_fetch_status", 2)
                                                .apply();
                                    }
                                } else {
                                    synchronized (lock) {
                                        store.preferences.edit()
                                                .putInt("last_fetch_status", 1)
                                                .apply();
                                    }
                                }
                            }
                        }

                        return task;
                    }
                case 7:
                    // Delegates to fetch with 0L and the captured map, and returns the resulting
                    // task.
                    return ((GenericFileBinding) this.valueB).fetch(task, 0L, (HashMap) this.valueC);
                case 8:
                    {
                        // Three exits follow: the connected block ends normally for any response
                        // code, the IOException path logs and may retry, and any other Throwable
                        // runs the same cleanup and is then rethrown.
                        RealtimeConnectionHandler handler = (RealtimeConnectionHandler) this.valueB;
                        Task connectionTask = (Task) this.valueC;
                        Clock clock = handler.clock;
                        InputStream inputStream = null;
                        InputStream openedStream = null;
                        InputStream errorStream = null;
                        Integer statusCode = null;
                        int responseCode;
                        connected: {
                            Throwable failure;
                            failed: {
                                IOException ioFailure;
                                try {
                                    try {
                                        openedStream = null;
                                        errorStream = null;
                                        statusCode = null;
                                        if (!connectionTask.isSuccessful()) {
                                            // A failed connection task becomes an IOException, so
                                            // it takes the IOException path with statusCode still
                                            // null.
                                            throw new IOException(connectionTask.getException());
                                        }
                                        openedStream = (handler.connection = (HttpURLConnection) connectionTask.getResult())
                                                .getInputStream();
                                        inputStream = openedStream;
                                        errorStream = handler.connection.getErrorStream();
                                        responseCode = handler.connection.getResponseCode();
                                        statusCode = responseCode;
                                        // A 200 response resets the retry count to 8, clears the
                                        // backoff, and opens the config stream and listens on it
                                        // before cleanup runs.
                                        if (responseCode == 200) {
                                            synchronized (handler) {
                                                handler.retriesRemaining = 8;
                                            }
                                            handler.realtimeMetadata.setBackoff(0, FetchMetadataStore.NO_BACKOFF);
                                            (handler.configStream = handler.openStream(handler.connection)).listen();
                                        }
                                        // Any response code, not only 200, leaves through the
                                        // connected exit.
                                        break connected;
                                    } catch (IOException e) {
                                        ioFailure = e;
                                    }
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                inputStream = openedStream;
                                try {
                                    // In the background the retry count is reset to 8 without
                                    // logging; in the foreground the failure is logged.
                                    if (handler.isInBackground) {
                                        synchronized (handler) {
                                            handler.retriesRemaining = 8;
                                        }
                                    } else {
                                        Log.d("FirebaseRemoteConfig",
                                                "Exception connecting to real-time RC backend. Retrying the connection...",
                                                ioFailure);
                                    }
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                // Every exit closes both streams and clears the connecting flag
                                // before deciding what to do next.
                                handler.closeStreams(inputStream, errorStream);
                                synchronized (handler) {
                                    handler.connecting = false;
                                }
                                // With statusCode null, as after a failed connection task, and the
                                // app in the foreground, shouldRetry stays 1, so the attempt is
                                // recorded and scheduleRetry runs.
                                if (handler.isInBackground
                                        || statusCode != null && !RealtimeConnectionHandler.isRetryableStatus(statusCode)) {
                                    shouldRetry = 0;
                                }
                                if (shouldRetry != 0) {
                                    handler.recordFailedAttempt(new Date(clock.currentTimeMillis()));
                                }
                                // The fatal path runs only for a known status other than 200 that
                                // is not retried; for 403 the message is parsed from the error
                                // stream, and for any other code the formatted text with the code
                                // is used.
                                if (shouldRetry == 0 && statusCode != null && statusCode.intValue() != 200) {
                                    String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                                            statusCode);
                                    String errorMessage = statusCode.intValue() == 403
                                            ? RealtimeConnectionHandler.parseErrorMessage(handler.connection.getErrorStream()) : message;
                                    new RealtimeServerException(statusCode.intValue(), errorMessage, 0);
                                    handler.handleFatalError();
                                    handler.connection = null;
                                    handler.configStream = null;
                                    return Tasks.forResult(null);
                                }
                                // Both returns on this path give a task completed with null, so
                                // the chain continues as successful.
                                handler.scheduleRetry();
                                handler.connection = null;
                                handler.configStream = null;
                                return Tasks.forResult(null);
                            }
                            // Any other Throwable gets the same cleanup and retry or fatal
                            // decision, then is thrown again.
                            handler.closeStreams(inputStream, errorStream);
                            synchronized (handler) {
                                handler.connecting = false;
                            }
                            if (handler.isInBackground
                                    || statusCode != null && !RealtimeConnectionHandler.isRetryableStatus(statusCode)) {
                                shouldRetry = 0;
                            }
                            if (shouldRetry != 0) {
                                handler.recordFailedAttempt(new Date(clock.currentTimeMillis()));
                            }
                            if (shouldRetry == 0 && statusCode.intValue() != 200) {
                                String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                                        statusCode);
                                String errorMessage = statusCode.intValue() == 403
                                        ? RealtimeConnectionHandler.parseErrorMessage(handler.connection.getErrorStream()) : message;
                                new RealtimeServerException(statusCode.intValue(), errorMessage, 0);
                                handler.handleFatalError();
                            } else {
                                handler.scheduleRetry();
                            }
                            throw failure;
                        }
                        // Normal exit: both streams are closed, whatever the response code was.
                        handler.closeStreams(openedStream, errorStream);
                        synchronized (handler) {
                            handler.connecting = false;
                        }
                        if (handler.isInBackground || !RealtimeConnectionHandler.isRetryableStatus(responseCode)) {
                            shouldRetry = 0;
                        }
                        if (shouldRetry != 0) {
                            handler.recordFailedAttempt(new Date(clock.currentTimeMillis()));
                        }
                        // A 200 response always ends in scheduleRetry; another code reaches
                        // handleFatalError only when shouldRetry is 0.
                        if (shouldRetry != 0 || responseCode == 200) {
                            handler.scheduleRetry();
                        } else {
                            String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                                    statusCode);
                            String errorMessage = responseCode == 403
                                    ? RealtimeConnectionHandler.parseErrorMessage(handler.connection.getErrorStream()) : message;
                            new RealtimeServerException(responseCode, errorMessage, 0);
                            handler.handleFatalError();
                        }
                        handler.connection = null;
                        handler.configStream = null;
                        return Tasks.forResult(null);
                    }
                default:
                    {
                        // Default branch: removes the key from the tracker's pending map under the
                        // tracker lock and returns the task unchanged, so the next step in the
                        // chain sees the same result.
                        InflightTaskTracker tracker = (InflightTaskTracker) this.valueB;
                        String key = (String) this.valueC;
                        synchronized (tracker) {
                            ((ArrayMap) tracker.pendingTasks).remove(key);
                        }

                        return task;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void subscribe(MaybeEmitter emitter) {
        // Two separate listener instances wrap the same emitter, one for success and one for
        // failure; both run on the captured executor.
        Task task = (Task) this.valueB;
        Executor executor = (Executor) this.valueC;
        task.addOnSuccessListener(executor, new MaybeTaskListener(emitter));
        task.addOnFailureListener(executor, new MaybeTaskListener(emitter));
    }

    @Override
    public Task then(Object result) {
        // Ignores the incoming result, caches a completed task holding the captured value under
        // the store lock, and returns a new completed task with the same value.
        ConfigFileStore store = (ConfigFileStore) this.valueB;
        StringValue value = (StringValue) this.valueC;
        synchronized (store) {
            store.fetchTask = Tasks.forResult(value);
        }

        return Tasks.forResult(value);
    }

    // Rethrows any throwable unchecked, so then(Task) can pass on what it caught unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
