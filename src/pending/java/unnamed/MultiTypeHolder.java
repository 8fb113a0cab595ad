/*
 * Bundles many unrelated roles in one class: an integer type fixed at construction selects the
 * role, and the untyped payload field holds that role's state. Each callback or helper casts
 * payload to the class it needs, so a holder works only with the methods that match how it was
 * built, and a call that casts payload to another class throws ClassCastException. Static members
 * add shared instances: a lazily started handler-thread holder, a cached branch.json config holder
 * and a task runner that completes a Task from a callable.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_common.zza;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.sessions.SharedSessionRepository$Companion;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class MultiTypeHolder
        implements ImageTarget,
                LoaderFactory,
                AssetSourceFactory,
                ThumbnailLookup,
                BitmapCacheSink,
                OnApplyWindowInsetsListener,
                OnSuccessListener,
                OnFailureListener,
                OnCanceledListener,
                SuccessContinuation,
                FinishListener,
                EventCounter {
    /**
     * Single-column projection for queryThumbnail; _data is the media store column holding the
     * file path.
     */
    public static final String[] projection = {"_data"};
    /**
     * Used by the type 3 constructor when the protobuf descriptor factory cannot be loaded by
     * reflection.
     */
    public static final FallbackInfoSource fallbackFactory = new FallbackInfoSource(1);
    public static final BufferSizeSource sharedFactory = new BufferSizeSource(27);
    /**
     * Filled by the first loadBranchConfig call and returned by every later one.
     */
    public static MultiTypeHolder configInstance;
    public static volatile MultiTypeHolder instance;
    public static final Object lock = new Object();
    public static final Object handlerLock = new Object();
    public static MultiTypeHolder handlerInstance;

    /**
     * Role selector; createStream and toString branch on it, and the other methods assume it
     * matches the payload they cast.
     */
    public final int type;
    public Object payload;

    /**
     * Builds the default payload for a role: unlisted types get an empty HashSet, and type 12
     * leaves payload null for loadBranchConfig to fill.
     */
    public MultiTypeHolder(int type) {
        this.type = type;
        switch (type) {
            case 3:
                MessageInfoSource factory;
                try {
                    // Reflection lets the shaded protobuf descriptor factory be used only when it
                    // is present; any exception, such as a missing class or method, selects
                    // fallbackFactory instead.
                    factory = (MessageInfoSource)
                            Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory")
                                    .getDeclaredMethod("getInstance")
                                    .invoke(null);
                } catch (Exception ex) {
                    factory = fallbackFactory;
                }
                // The array order puts FallbackInfoSource.SHARED before the reflective or fallback
                // factory.
                MessageInfoSource[] factories = new MessageInfoSource[] {FallbackInfoSource.SHARED, factory};
                CompositeInfoSource composite = new CompositeInfoSource();
                composite.sources = factories;
                Charset charset = ProtoInternal.CHARSET;
                this.payload = composite;
                break;
            case 5:
                int flags = RuntimeFlags.value;
                SchemaFactory[] sources = new SchemaFactory[] {GenericDispatcher.kindFive, sharedFactory};
                this.payload = new ItemClickListener(sources, 1);
                break;
            case 9:
                this.payload = new AtomicLong();
                break;
            case 12:
                break;
            case 16:
                // A count of one lets the first of onSuccess, onFailure or onCanceled release any
                // waiter.
                this.payload = new CountDownLatch(1);
                break;
            case 19:
                this.payload = new LinkedHashMap();
                break;
            case 20:
                this.payload = new Path2(10);
                break;
            case 22:
                this.payload = new ConcurrentHashMap(16);
                break;
            case 29:
                this.payload = new ServiceAdapter(28);
                break;
            default:
                this.payload = new HashSet();
                break;
        }
    }

    /**
     * On the first call, starts one HandlerThread named MLHandler with priority 9 and wraps its
     * looper in a type 2 holder; the check and the creation both happen under handlerLock, so
     * concurrent first calls still create a single thread.
     */
    public static MultiTypeHolder getHandler() {
        MultiTypeHolder handler;
        synchronized (handlerLock) {
            if (handlerInstance == null) {
                HandlerThread thread = new HandlerThread("MLHandler", 9);
                thread.start();
                // getLooper waits until the started thread has prepared its looper, so start must
                // come first.
                Looper looper = thread.getLooper();
                handlerInstance = new MultiTypeHolder(looper);
            }
            handler = handlerInstance;
        }
        return handler;
    }

    /**
     * Reads the branch.json asset once; if the file is missing, unreadable or not valid JSON, the
     * holder is still cached with a null payload, so later calls return it without retrying and
     * hasKey reports false for every id.
     */
    public static MultiTypeHolder loadBranchConfig(Context context) {
        if (configInstance == null) {
            MultiTypeHolder holder = new MultiTypeHolder(12);
            holder.payload = null;
            loadBlock:
            {
                try {
                    BufferedReader reader;
                    try {
                        reader = new BufferedReader(new InputStreamReader(context.getAssets().open("branch.json")));
                    } catch (FileNotFoundException ex) {
                        break loadBlock;
                    }
                    StringBuilder builder = new StringBuilder();
                    // Lines are joined without separators; valid JSON uses line breaks only as
                    // whitespace between tokens, so parsing is unaffected.
                    while (true) {
                        String line = reader.readLine();
                        if (line == null) {
                            break;
                        }
                        builder.append(line);
                    }
                    holder.payload = new JSONObject(builder.toString());
                } catch (IOException ex) {
                    Log.e("BranchJsonConfig", "Error loading branch.json: " + ex.getMessage());
                } catch (JSONException ex) {
                    Log.e("BranchJsonConfig", "Error parsing branch.json: " + ex.getMessage());
                }
            }
            configInstance = holder;
        }
        return configInstance;
    }

    /**
     * Runs the callable on SharedExecutor through a PostRunnable holding the completion source,
     * and returns that source's Task at once, before the callable has necessarily run.
     */
    public static Task runAsTask(Callable callable) {
        TaskCompletionSource source = new TaskCompletionSource();
        PostRunnable task = new PostRunnable(12, callable, false, source);
        SharedExecutor.INSTANCE.execute(task);
        return source.getTask();
    }

    @Override
    public void onStart(Drawable drawable) {}

    @Override
    public void trimMemory(int level) {}

    /**
     * A non-null drawable is converted by the adapter before delivery; a null one is delivered as
     * an ImageResult wrapping null.
     */
    @Override
    public void onDrawableReady(Drawable drawable) {
        ImageCallbackAdapter target = (ImageCallbackAdapter) this.payload;
        target.deliver(new ImageResult(drawable != null ? target.convert(drawable) : null));
    }

    @Override
    public void putBitmap(coil.memory.a key, Bitmap value, Map extras) {
        MemoryCache cache = (MemoryCache) this.payload;
        cache.set(key, value, extras, PrimitiveSerialDescriptors.allocationSize(value));
    }

    @Override
    public Cursor queryThumbnail(Uri uri) {
        String[] args = new String[] {uri.getLastPathSegment()};
        ContentResolver resolver = (ContentResolver) this.payload;
        return resolver.query(
                MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, projection, "kind = 1 AND video_id = ?", args, null);
    }

    @Override
    public void increment() {
        ((AtomicLong) this.payload).getAndAdd(1L);
    }

    @Override
    public void onError(Drawable drawable) {}

    @Override
    public AssetFetcher createFetcher(AssetManager assetManager, String fileName) {
        return new AssetFileFetcher(assetManager, fileName, 1);
    }

    @Override
    public StreamLoader createStream(LoaderRegistry response) {
        switch (this.type) {
            case 7:
                return new AssetLoader((AssetManager) this.payload, this);
            case 20:
                return new PathLoader((Path2) this.payload, 1);
            default:
                return new AdapterLoader((ServiceAdapter) this.payload);
        }
    }

    /**
     * Returns null when no config is loaded or the key is absent, the stored value when it reads
     * as a boolean, and FALSE after logging when it does not.
     */
    public Boolean getUseTestInstance() {
        if (!this.hasKey(4)) {
            return null;
        }
        try {
            return ((JSONObject) this.payload).getBoolean("useTestInstance");
        } catch (JSONException ex) {
            Log.e("BranchJsonConfig", "Error parsing branch.json: " + ex.getMessage());
            return Boolean.FALSE;
        }
    }

    /**
     * Maps ids 1 to 10 to branch.json key names and reports whether the loaded config has that
     * key. A null payload gives false for any id; with a config loaded, an id outside 1 to 10
     * reaches throw null and raises NullPointerException.
     */
    public boolean hasKey(int keyId) {
        JSONObject json = (JSONObject) this.payload;
        if (json != null) {
            String keyName;
            switch (keyId) {
                case 1:
                    keyName = "branchKey";
                    break;
                case 2:
                    keyName = "testKey";
                    break;
                case 3:
                    keyName = "liveKey";
                    break;
                case 4:
                    keyName = "useTestInstance";
                    break;
                case 5:
                    keyName = "enableLogging";
                    break;
                case 6:
                    keyName = "deferInitForPluginRuntime";
                    break;
                case 7:
                    keyName = "apiUrl";
                    break;
                case 8:
                    keyName = "";
                    break;
                case 9:
                    keyName = "cppLevel";
                    break;
                case 10:
                    keyName = "installReferrerFetchTimeout";
                    break;
                default:
                    throw null;
            }
            if (json.has(keyName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Holding the crash reporter's monitor, so concurrent crashes are handled one at a time, it
     * logs at debug level, flushes pending session data, submits a CrashHandlingTask to the common
     * worker and then blocks until that task finishes.
     */
    public void handleUncaughtException(GenericFileBinding binding, Thread thread, Throwable throwable) {
        CrashReportCore crashReporter = (CrashReportCore) this.payload;
        synchronized (crashReporter) {
            String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            try {
                // The session repository is fetched lazily and cached in SessionRepositoryHolder;
                // any exception here is swallowed so crash handling still proceeds.
                if (SessionRepositoryHolder.repository == null) {
                    LifecycleTracker created = SharedSessionRepository$Companion.a.getInstance();
                    created.getClass();
                    SessionRepositoryHolder.repository = created;
                }
                LifecycleTracker tracker = SessionRepositoryHolder.repository;
                if (tracker == null) {
                    Intrinsics.throwUninitializedProperty("sharedSessionRepository");
                    throw null;
                }
                if (((LifecycleListener) tracker).pending) {
                    ((LifecycleListener) tracker).flush();
                }
            } catch (Exception ignored) {
                // Ignore
            }
            // The timestamp is taken before submission, so it reflects the crash rather than the
            // moment the worker runs the task.
            long currentTimeMillis = System.currentTimeMillis();
            Task task = crashReporter.workers.common.submit(
                    new CrashHandlingTask(crashReporter, currentTimeMillis, throwable, thread, binding));
            try {
                if (false) {
                    throw (TimeoutException) null;
                }
                // Blocks until the task completes; a TimeoutException is logged as a
                // settings-fetch timeout, and any other failure is logged with its stack trace.
                TaskUtils.await(task);
            } catch (TimeoutException ex) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception ex) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", ex);
            }
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        BottomSheetDialog dialog = (BottomSheetDialog) this.payload;
        InsetsEdgeCallback previous = dialog.insetsCallback;
        if (previous != null) {
            dialog.behavior.j0.remove(previous);
        }
        if (insets != null) {
            dialog.insetsCallback = new InsetsEdgeCallback(dialog.bottomSheet, insets);
            dialog.insetsCallback.applyTo(dialog.getWindow());
            BottomSheetBehavior behavior = dialog.behavior;
            InsetsEdgeCallback current = dialog.insetsCallback;
            ArrayList callbacks = behavior.j0;
            if (!callbacks.contains(current)) {
                callbacks.add(current);
            }
        }
        return insets;
    }

    /**
     * onCanceled, onFailure and onSuccess each count the latch down; with a count of one,
     * whichever outcome arrives first releases waiters, and later counts have no effect.
     */
    @Override
    public void onCanceled() {
        ((CountDownLatch) this.payload).countDown();
    }

    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch) this.payload).countDown();
    }

    @Override
    public void onFinish() {
        InAppDisplayTask holder = (InAppDisplayTask) this.payload;
        InAppDisplay controller = holder.display;
        if (controller.currentMessage != null) {
            DisplayCallbacks dismissListener = controller.callbacks;
            if (dismissListener != null) {
                DismissType type = DismissType.AUTO;
                ((DisplayCallbacksImpl) dismissListener).messageDismissed(type);
            }
        }
        Activity activity = holder.activity;
        UiUtils.logDebug("Dismissing fiam");
        controller.dismiss(activity);
        controller.currentMessage = null;
        controller.callbacks = null;
    }

    @Override
    public void onSuccess(Object obj) {
        ((CountDownLatch) this.payload).countDown();
    }

    /**
     * The request is marked and tagged before posting, so its state is updated before the delivery
     * runnable can run on the payload executor.
     */
    public void deliverResponse(VolleyRequest request, ParsedResponse response, DeferredTask task) {
        request.markDelivered();
        request.addMarker("post-response");
        ((HandlerExecutor) this.payload).execute(new ResponseDeliveryRunnable(request, response, 3, task));
    }

    /**
     * Returns the JSON in the settings file, or null when the file is missing, unreadable or not
     * valid JSON; read and parse errors are logged, and the finally block hands the stream to
     * closeQuietly on every path.
     */
    public JSONObject readCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        JSONObject result = null;
        FileInputStream stream = null;
        try {
            File file = (File) this.payload;
            // With verbose logging on, a missing file returns early; otherwise control falls
            // through to return the still-null result, so both paths yield null.
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                    return null;
                }
            } else {
                try {
                    stream = new FileInputStream(file);
                    String content = SerialDescriptors.readToString(stream);
                    result = new JSONObject(content);
                } catch (Exception ex) {
                    Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", ex);
                }
            }
        } finally {
            SerialDescriptors.closeQuietly(stream, "Error while closing settings cache file.");
        }
        return result;
    }

    /**
     * Writes the message as a protobuf group: a start-group tag (wire type 3), the body through
     * the schema, then an end-group tag (wire type 4) under the same field number.
     */
    public void writeField(int fieldNumber, Object value, MessageSchema writer) throws IOException {
        CodedOutput output = (CodedOutput) this.payload;
        MessageBase message = (MessageBase) value;
        output.writeTag(fieldNumber, 3);
        writer.writeTo(message, output.writer);
        output.writeTag(fieldNumber, 4);
    }

    @Override
    public BitmapEntry getBitmap(coil.memory.a key) {
        return null;
    }

    @Override
    public Task then(Object obj) {
        SettingsData settings = (SettingsData) obj;
        CrashlyticsStartup startup = (CrashlyticsStartup) this.payload;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return Tasks.forResult(null);
        }
        CrashReportCore core = (CrashReportCore) startup.core;
        CrashReportCore.prepare(core);
        core.reportManager.sendReports(null, core.workers.common);
        core.reportsHandled.trySetResult(null);
        return Tasks.forResult(null);
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 28:
                {
                    StringBuilder builder = new StringBuilder();
                    String[] entries = (String[]) this.payload;
                    int count = entries.length / 2;
                    for (int index = 0; index < count; index++) {
                        int position = index * 2;
                        String value = null;
                        builder.append(position >= 0 && position < entries.length ? entries[position] : null);
                        builder.append(": ");
                        if (++position >= 0 && position < entries.length) {
                            value = entries[position];
                        }
                        builder.append(value);
                        builder.append("\n");
                    }
                    return builder.toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Type 2 holder built by getHandler around the handler thread's looper.
     */
    public MultiTypeHolder(Looper looper) {
        this.type = 2;
        this.payload = new zza(looper);
    }

    /**
     * Links holder and output both ways: writeField writes through this output, and the output's
     * writer field points back here.
     */
    public MultiTypeHolder(CodedOutput output) {
        this.type = 14;
        this.payload = output;
        ProtoChecks.checkNotNull(output, "output");
        output.writer = this;
    }

    public MultiTypeHolder(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    /**
     * Type 24 wraps the handler in the executor that deliverResponse posts to.
     */
    public MultiTypeHolder(Handler handler) {
        this.type = 24;
        this.payload = new HandlerExecutor(handler, 0);
    }

    /**
     * Type 13 points at com.crashlytics.settings.json inside the persister's location directory,
     * which readCachedSettings reads.
     */
    public MultiTypeHolder(EventPersister eventPersister) {
        this.type = 13;
        this.payload = new File((File) eventPersister.location, "com.crashlytics" + ".settings.json");
    }

    /**
     * Type 28 copies the builder's entries into a new array, so later changes to the list do not
     * show in toString.
     */
    public MultiTypeHolder(HeaderListBuilder source) {
        this.type = 28;
        ArrayList list = source.entries;
        this.payload = (String[]) list.toArray(new String[list.size()]);
    }

    /**
     * Type 21 keeps only the executor; source is checked for null first, and service is not kept.
     */
    public MultiTypeHolder(FirebaseAppHandle source, Executor executor, ScheduledExecutorService service) {
        this.type = 21;
        FirebaseAppHandle checked = Preconditions.checkNotNull(source);
        this.payload = executor;
    }

    /**
     * Type 1 requires a keyset name and fails without one. It opens an editor on the named private
     * preferences file, or on the default preferences when no name is given, and keeps the
     * persister's adapter as payload.
     */
    public MultiTypeHolder(EventPersister eventPersister, byte marker) {
        this.type = 1;
        Context context = (Context) eventPersister.context;
        String keysetName = (String) eventPersister.name;
        String prefsName = (String) eventPersister.location;
        if (keysetName == null) {
            FailureThrower.fail("keysetName cannot be null");
            throw null;
        }
        Context applicationContext = context.getApplicationContext();
        if (prefsName == null) {
            PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
        } else {
            applicationContext.getSharedPreferences(prefsName, 0).edit();
        }
        this.payload = (ServiceAdapter) eventPersister.adapter;
    }
}
