/*
 * Gathers static helpers that assemble a message and throw a chosen exception type, together with
 * an instance that implements several single-method interfaces. Only getInterpolation and
 * isIncluded branch on kind; the other instance methods behave the same whatever kind holds. The
 * static helpers never return normally.
 */
package unnamed;

import android.database.Cursor;
import android.util.Base64;
import android.util.Log;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONObject;

public final class ExceptionThrower implements DoubleFunction, Transformer, Continuation, ListenerSet.Event, ProviderSource, TextInclusionStrategy, ValueCallback, InitListener, Interpolator {
    public final int kind;

    /**
     * The unchecked cast to T lets a checked exception leave a method that declares none; the
     * RuntimeException return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Always builds a kind 10 instance, whatever token is passed.
     */
    public ExceptionThrower(OwnerToken token) {
        this.kind = 10;
    }

    public ExceptionThrower(int i) {
        this.kind = i;
    }

    public static void throwUnsupported() {
        throw new ProcessingException();
    }

    public static void throwUnknownField(int i) {
        throw new UnknownFieldException(ComposerSlotHelper.concat(i, "An unknown field for index "));
    }

    public static void throwContentLengthMismatch(int i, long j) {
        // The IOException is thrown and caught only so that rethrow can pass it on undeclared; for
        // i = 10 and j = 12 the message reads Content-Length (12) and stream length (10) disagree.
        try {
            throw new IOException("Content-Length (" + j + ") and stream length (" + i + ") disagree");
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public static void throwIllegalState(int i, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(i).toString().toString());
    }

    /**
     * The message joins fence, i, obj and i2 with no separators, so any spacing has to come from
     * fence or obj.
     */
    public static void throwIndexOutOfBounds(Object obj, int i, int i2, String fence) {
        throw new IndexOutOfBoundsException(new StringBuilder(fence).append(i).append(obj).append(i2).toString());
    }

    public static void throwIllegalStateWith(Object obj, String str, Object obj2) {
        throw new ProcessingException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwIllegalArgumentWith(String str, float f, Object obj) {
        throw new IllegalArgumentException(new StringBuilder(str).append(f).append(obj).toString());
    }

    public static void throwIllegalArgumentPair(String str, float f, Object obj, float f2, Object obj2) {
        throw new IllegalArgumentException(new StringBuilder(str).append(f).append(obj).append(f2).append(obj2).toString());
    }

    public static void throwIllegalStateTriple(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString().toString());
    }

    public static void throwIllegalArgumentQuad(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).toString().toString());
    }

    /**
     * str is a String.format pattern; a pattern needing more arguments than objArr holds makes
     * format throw instead.
     */
    public static void throwFormatted(String str, Object[] objArr) {
        throw new ArrayIndexOutOfBoundsException(String.format(str, objArr));
    }

    /**
     * Both objects are appended to the caller's builder, so that builder is changed even though
     * the method never returns.
     */
    public static void throwFromBuilder(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalStateException(sb.toString().toString());
    }

    public static void throwUnsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwIllegalStateNoMessage() {
        throw new IllegalStateException();
    }

    /**
     * Reads every remaining cursor row into a list of transport contexts: column 1 is the backend
     * name, column 2 a priority code and column 3 optional Base64 extras. The cursor is left open,
     * past its last row.
     */
    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        ArrayList list = new ArrayList<>();
        while (cursor.moveToNext()) {
            ContextBuilder builder = TransportContexts.builder();
            builder.setBackendName(cursor.getString(1));
            builder.priority = PriorityCodes.fromValue(cursor.getInt(2));
            String extras = cursor.getString(3);
            // A null extras column stays null rather than becoming an empty array; flag 0 is
            // Base64.DEFAULT.
            builder.extras = extras == null ? null : Base64.decode(extras, 0);
            list.add(builder.build());
        }
        return list;
    }

    @Override
    public final Object get() {
        throw new IllegalStateException();
    }

    /**
     * Kinds 25 to 28 pick one Transition helper each; any other kind uses Transition.c.
     */
    @Override
    public final float getInterpolation(float f) {
        switch (this.kind) {
            case 25:
                return Transition.a(f);
            case 26:
                return Transition.h(f);
            case 27:
                return Transition.f(f);
            case 28:
                return Transition.e(f);
            default:
                return Transition.c(f);
        }
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }

    /**
     * Kinds 17 and 18 select two of the three inclusion tests; every other kind uses the third.
     */
    @Override
    public final boolean isIncluded(Rect rect, Rect rect2) {
        switch (this.kind) {
            case 17:
                return TextInclusionStrategy.Companion.c(rect, rect2);
            case 18:
                return TextInclusionStrategy.Companion.a(rect, rect2);
            default:
                return TextInclusionStrategy.Companion.b(rect, rect2);
        }
    }

    @Override
    public final void onInitFinished(JSONObject object, InitError error) {
    }

    /**
     * Returns true whenever the task succeeded, even if deleting the report file fails, which is
     * only logged as a warning; a failed task logs its exception and yields false.
     */
    @Override
    public final Object then(Task task) {
        boolean enqueued;
        if (task.isSuccessful()) {
            ReportWithSession result = (ReportWithSession) task.getResult();
            Monitor monitor = Monitor.instance;
            monitor.debug("Crashlytics report successfully enqueued to DataTransport: " + result.sessionId);
            File file = result.reportFile;
            if (file.delete()) {
                monitor.debug("Deleted report file: " + file.getPath());
            } else {
                monitor.warn("Crashlytics could not delete report file: " + file.getPath(), null);
            }
            enqueued = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            enqueued = false;
        }
        return enqueued;
    }

    @Override
    public final double invoke(double d) {
        return Rgb.f(d);
    }
}
