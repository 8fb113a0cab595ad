// Stand-in for the push SDK's settings store: its keys in one SharedPreferences file, read and
// written under the names its classes call.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class PreferenceUtils {
    /** An intent kept for the next activity that starts or resumes (a notification's tap). */
    public static Intent pendingIntent;

    public static boolean canWrite(Context context) {
        return context != null;
    }

    /** Whether the store encrypts its values; the app's start turns it off (this one keeps them plain). */
    public static boolean e;

    /** Asked by the app's start before it writes each setting. */
    public static boolean a(Context context) {
        return canWrite(context);
    }

    public static boolean canStore(Context context) {
        return canWrite(context);
    }

    public static boolean hasPreferences(Context context) {
        return canWrite(context);
    }

    public static boolean hasContext(Context context) {
        return canWrite(context);
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences("ie.nordavex.extremepush.prefs", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences(Context context) {
        return getSharedPreferences(context);
    }

    public static boolean getBoolean(Context context, String key, boolean fallback) {
        return context == null ? fallback : getSharedPreferences(context).getBoolean(key, fallback);
    }

    public static String getString(Context context, String key, String fallback) {
        return context == null ? fallback : getSharedPreferences(context).getString(key, fallback);
    }

    public static String getStringPref(Context context, String key, String fallback) {
        return getString(context, key, fallback);
    }

    public static int getInt(Context context, int fallback, String key) {
        return context == null ? fallback : getSharedPreferences(context).getInt(key, fallback);
    }

    public static long getLong(Context context, String key, long fallback) {
        return context == null ? fallback : getSharedPreferences(context).getLong(key, fallback);
    }

    static void put(Context context, String key, Object value) {
        if (!canWrite(context)) return;
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Set) editor.putStringSet(key, (Set<String>) value);
        else editor.putString(key, (String) value);
        editor.apply();
    }

    /** Writes a flag (the app's start turns the SDK's features on and off with it). */
    public static void s(Context context, String key, boolean value) {
        put(context, key, value);
    }

    /** Writes a text setting. */
    public static void r(Context context, String key, String value) {
        put(context, key, value);
    }

    /** The number of inbox messages not yet read, as the SDK's server last reported it. */
    public static int getBadgeCount(Context context) {
        return getInt(context, 0, "SHARED_INBOX_BADGE");
    }

    public static void saveInboxMessage(Context context, String inbox) {
        put(context, "SHARED_INBOX_MESSAGE", inbox);
        put(context, "SHARED_INBOX_LAST_UPDATED", System.currentTimeMillis() / 1000L);
    }

    public static boolean isInboxAvailable(Context context) {
        return getString(context, "SHARED_INBOX_URL", null) != null;
    }

    public static void setPushToken(Context context, String token) {
        put(context, "SHARED_PUSH_TOKEN", token);
    }

    public static void setToken(Context context, String token) {
        setPushToken(context, token);
    }

    /** The id the SDK's server gave this device ("" until it has one). */
    public static String getPushId(Context context) {
        return getString(context, "SHARED_PUSH_ID", "");
    }

    public static String getDeviceId(Context context) {
        return getPushId(context);
    }

    /** The app's user id set on the SDK ("" while none is). */
    public static String getUserId(Context context) {
        return getString(context, "SHARED_USER_ID", "");
    }

    /** The user id the device was registered with. */
    public static String getDeviceUserId(Context context) {
        return getString(context, "SHARED_DEVICE_USER_ID", "");
    }

    public static boolean hasPushSupport(Context context) {
        return getBoolean(context, "SHARED_PUSH_ENABLED", true);
    }

    public static boolean hasInAppSupport(Context context) {
        return getBoolean(context, "SHARED_INAPP_ENABLED", true);
    }

    public static boolean isInAppSupported(Context context) {
        return hasInAppSupport(context);
    }

    public static boolean isMultiWindowSupported(Context context) {
        return getBoolean(context, "SHARED_MULTI_WINDOW_ENABLED", false);
    }

    public static boolean isBackgroundQueueEnabled(Context context) {
        return getBoolean(context, "SHARED_BACKGROUND_QUEUE_ENABLED", false);
    }

    public static boolean isLocationEnabled(Context context) {
        return getBoolean(context, "geo_enabled", false);
    }

    public static boolean isLocationRequired(Context context) {
        return isLocationEnabled(context);
    }

    /** Notifications with badges (the SDK's standard channels) unless badges are turned off. */
    public static boolean isBadgeEnabled(Context context) {
        return getBoolean(context, "SHARED_BADGE_ENABLED", true);
    }

    public static boolean isStandardMode(Context context) {
        return isBadgeEnabled(context);
    }

    public static boolean useDefaultChannel(Context context) {
        return isBadgeEnabled(context);
    }

    public static String getNotificationIcon(Context context) {
        return getString(context, "SHARED_NOTIFICATION_ICON", null);
    }

    public static void setForeground(Context context, boolean foreground) {
        put(context, "SHARED_IN_FOREGROUND", foreground);
    }

    public static boolean isAppInForeground(Context context) {
        return getBoolean(context, "SHARED_IN_FOREGROUND", false);
    }

    /** Keeps the resumed activity's name, the state the SDK reports with its next request. */
    public static void syncState(Activity activity) {
        put(activity, "SHARED_LAST_ACTIVITY", activity.getClass().getName());
    }

    /** Tags and events kept while the device had no push id, to be sent once it has one. */
    public static List<String> getPendingList(Context context) {
        return new ArrayList<>(getSharedPreferences(context).getStringSet("SHARED_PENDING", new TreeSet<String>()));
    }

    public static String getLocations(Context context) {
        return getString(context, "SHARED_LOCATIONS", null);
    }

    public static void setLocations(Context context, String locations) {
        put(context, "SHARED_LOCATIONS", locations);
    }

    public static String getFallbackLocations(Context context) {
        return getString(context, "SHARED_FALLBACK_LOCATIONS", null);
    }

    public static TreeSet<String> getBeaconUuids(Context context) {
        TreeSet<String> uuids = new TreeSet<>(Collator.getInstance());
        uuids.addAll(getSharedPreferences(context).getStringSet("SHARED_BEACON_UUIDS", new TreeSet<String>()));
        return uuids;
    }

    public static void saveBeaconUuids(TreeSet<String> uuids, Context context) {
        put(context, "SHARED_BEACON_UUIDS", new TreeSet<>(uuids));
    }
}
