// Stand-in for the push SDK's logger: android.util.Log behind the SDK's switches (logs are on when
// the SDK's admin or general log setting is, and always for errors).
package unnamed;

import android.content.Context;
import android.util.Log;

import java.lang.ref.WeakReference;

public class Log2 {
    public static WeakReference<Context> contextRef;
    public static String tag = "XPush";
    public static String tagPrefix = "XP-";
    public static boolean logsEnabled;
    public static boolean intentLogsEnabled;

    public static void debug(String tag, String message) {
        if (logsEnabled) Log.d(tagPrefix + tag, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        debug(tag, message);
    }

    public static void logDebug(String tag, String message) {
        debug(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tagPrefix + tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tagPrefix + tag, String.valueOf(message));
    }

    public static void logError(String tag, String message) {
        error(tag, message);
    }

    public static void error(String tag, Throwable e) {
        Log.e(tagPrefix + tag, String.valueOf(e.getMessage()), e);
    }

    public static void logException(String tag, Throwable e) {
        error(tag, e);
    }
}
