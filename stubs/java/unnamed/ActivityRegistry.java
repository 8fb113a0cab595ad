// Stand-in for the push SDK's settings builder: the app's start fills it (app key, sender id,
// options) and hands it to the SDK; it creates the SDK's connector (PushInboxManager.instance) for
// the first context that needs it and writes its settings into the SDK's store.
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

public class ActivityRegistry {
    public final String appKey;
    public final String senderId;
    public String appSecret;
    public String projectId;
    public String endpoint;
    public String region;
    public int maxSessions = 10;
    public boolean hasSingleActivity;
    public boolean hasMultiActivity;
    public boolean isAutoSend;
    /** Two options the app's start turns on, under the names it sets them by. */
    public boolean c;
    public boolean f;
    /** The notification channel's name. */
    public String A;
    /** Further settings by name. */
    public final HashMap<String, Object> B = new HashMap<>();

    public ActivityRegistry(String appKey, String senderId) {
        this.appKey = appKey;
        this.senderId = senderId;
    }

    /** The SDK's connector, made from the first context that needs it. */
    public static void register(Context context) {
        if (PushInboxManager.instance == null) {
            PushInboxManager.instance = new PushInboxManager(context);
        }
    }

    public static void init(Context context) {
        register(context);
    }

    public void register(Activity activity) {
        register((Context) activity);
    }

    /** Writes the settings into the SDK's store for its other classes to read. */
    public void attach(Activity activity) {
        PreferenceUtils.r(activity, "app_key", appKey);
        PreferenceUtils.r(activity, "fallback_sender_id", senderId);
        PreferenceUtils.s(activity, "SHARED_INBOX_ENABLED", PreferenceUtils.getBoolean(activity, "SHARED_INBOX_ENABLED", c));
    }
}
