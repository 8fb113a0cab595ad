/*
 * Gathers many small callback implementations in one class, where the classId fixed at
 * construction picks what each interface method does. Depending on the id, a method encodes crash
 * reports or session events to UTF-8 bytes, reports SDK levels or the device form factor as text,
 * selects a gain curve, supplies executors or a user-agent publisher, or maps task results.
 * Methods without a switch ignore the id. Static helpers build exception messages by concatenation
 * and throw them; two rethrow checked exceptions without declaring them, through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.DebugViewProvider;
import androidx.media3.common.audio.DefaultGainProvider;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.daltelor.muchbetter.util.ExtensionsKt;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.text.Charsets;

public final class DeviceSessionHelper implements PayloadTransformer, ParserSupplier, SuccessContinuation, DebugViewProvider, DefaultGainProvider.FadeProvider, Function, ComponentCreator, OnApplyWindowInsetsListener, Continuation, ContextNameProvider {

    public final int classId;

    /**
     * The source argument is not read; classId is always 17, which every switch in the class sends
     * to its default branch.
     */
    public DeviceSessionHelper(HelperSource source) {
        this.classId = 17;
    }

    /**
     * String concatenation prints a null argument as "null". The IOException escapes unchecked, so
     * callers need no throws clause, and this method never returns normally.
     */
    public static void throwIoExceptionUnchecked(Object first, Object second) {
        try {
            throw new IOException("" + first + second);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The message is the prefix followed by the value, e.g. prefix "size: " and value 5 give
     * "size: 5".
     */
    public static void throwIllegalArgument(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentWithSuffix(Object value, String prefix, Object suffix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).append(suffix).toString());
    }

    public static void throwFileNotFound(String message) {
        try {
            throw new FileNotFoundException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The int is appended as a single char, not as digits, so 41 appends ')'.
     */
    public static void throwIllegalStateWithChar(String prefix, Object value, int character) {
        String message = new StringBuilder(prefix).append(value).append((char) character).toString();
        throw new IllegalStateException(message.toString());
    }

    /**
     * Passing the cause keeps the original failure in the stack trace.
     */
    public static void throwSecurityException(String prefix, Object value, Throwable cause) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new SecurityException(message, cause);
    }

    /**
     * Unlike throwIoExceptionUnchecked, this declares IOException, so callers must catch or
     * declare it.
     */
    public static void throwIoException(Object value, String prefix) throws IOException {
        throw new IOException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalStateWithSuffix(Object value, String prefix, Object suffix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).append(suffix).toString().toString());
    }

    public static void throwIllegalState(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString().toString());
    }

    @Override
    public final Object apply(Object obj) {
        // 2 encodes a CrashReport with ReportJsonTransform.encoder and returns its UTF-8 bytes,
        // and 10 wraps the DynamicRange in a new DefaultSurfaceProcessor. Every other id treats
        // the input as a SessionEvent.
        switch (this.classId) {
            case 2:
                return ReportJsonTransform.encoder.encode((CrashReport) obj).getBytes(Charset.forName("UTF-8"));
            case 10:
                return new DefaultSurfaceProcessor((DynamicRange) obj);
            default: {
                SessionEvent event = (SessionEvent) obj;
                String encoded = SessionEventEncoding.encoder.encode(event);
                SessionEventType eventType = SessionEventType.SESSION_START;
                // The log always names SESSION_START, whatever event was passed in.
                Log.d("FirebaseSessions", "Session Event Type: SESSION_START");
                return encoded.getBytes(Charsets.UTF_8);
            }
        }
    }

    @Override
    public final String resolveLabel(Context context) {
        // 27 returns targetSdkVersion and 28 returns minSdkVersion as decimal text, e.g. 34 gives
        // "34". Both give "" when the context has no ApplicationInfo. Other ids report the form
        // factor.
        switch (this.classId) {
            case 27: {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            }
            case 28: {
                ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                return applicationInfo2 != null ? String.valueOf(applicationInfo2.minSdkVersion) : "";
            }
            default:
                // Features are tested in the order television, watch, automotive, embedded, so a
                // device that reports several gets the first match. A device that reports none
                // gets "".
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    return "tv";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    return "watch";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    return "auto";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                    return "embedded";
                } else {
                    return "";
                }
        }
    }

    @Override
    public final SurfaceView getDebugPreviewSurfaceView(int width, int height) {
        return DebugViewProvider.a(width, height);
    }

    @Override
    public final float getGainFactorAt(long positionUs, long durationUs) {
        // 6, 7 and 8 select DefaultGainProvider.d, c and b; every other id uses a.
        switch (this.classId) {
            case 6:
                return DefaultGainProvider.d(positionUs, durationUs);
            case 7:
                return DefaultGainProvider.c(positionUs, durationUs);
            case 8:
                return DefaultGainProvider.b(positionUs, durationUs);
            default:
                return DefaultGainProvider.a(positionUs, durationUs);
        }
    }

    @Override
    public final Object createComponent(EventPersister eventPersister) {
        // 11 builds a UserAgentPublisher from every registered VersionEntry plus a shared
        // registrar. 18, 19 and 20 return the ScheduledExecutorService held in
        // ExecutorsRegistrar.a, c and b. Any other id returns SharedExecutor.INSTANCE.
        switch (this.classId) {
            case 11: {
                Set versions = eventPersister.getAll(ComponentType.forClass(VersionEntry.class));
                // Lazily created shared registrar (double-checked locking)
                VersionRegistrar registrar = VersionRegistrar.instance;
                if (registrar == null) {
                    synchronized (VersionRegistrar.class) {
                        // Re-reading under the class lock keeps a thread that lost the race from
                        // replacing the registrar another thread has just stored.
                        registrar = VersionRegistrar.instance;
                        if (registrar == null) {
                            registrar = new VersionRegistrar(0);
                            VersionRegistrar.instance = registrar;
                        }
                    }
                }
                return new UserAgentPublisher(versions, registrar);
            }
            case 18:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 19:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 20:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            default: {
                LazyValue executors = ExecutorsRegistrar.a;
                return SharedExecutor.INSTANCE;
            }
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return ExtensionsKt.applyWindowInsets(view, windowInsetsCompat);
    }

    @Override
    public final Object then(Task task) {
        // The task is never inspected; 23 yields 403 and any other id yields -1, boxed as an
        // Integer.
        int code;
        switch (this.classId) {
            case 23:
                code = 403;
                break;
            default:
                code = -1;
                break;
        }
        return code;
    }

    public DeviceSessionHelper(int classId) {
        this.classId = classId;
    }

    @Override
    public final Task then(Object obj) {
        // Tasks.forResult returns an already completed task, so continuations chained on it do not
        // wait.
        return Tasks.forResult(ResultMapper.map((ResultPayload) obj));
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so the throwable leaves unchanged. The RuntimeException return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
