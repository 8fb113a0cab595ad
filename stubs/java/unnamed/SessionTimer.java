// Stand-in for the push SDK's session record: when the app's current session started, and the
// sessions kept for the SDK's servers (start time in seconds -> JSON), at most maxSessions of them.
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class SessionTimer {
    public static int maxSessions = 10;
    public static boolean started;
    public static boolean uploading;
    public static long startTime;
    public static WeakReference<Context> contextRef;

    public static TreeMap<Long, String> loadSessions(WeakReference<Context> ref) {
        TreeMap<Long, String> sessions = new TreeMap<>();
        Context context = ref.get();
        if (context == null) return sessions;
        try {
            JSONObject stored = new JSONObject(PreferenceUtils.getString(context, "SHARED_SESSIONS", "{}"));
            for (Iterator<String> keys = stored.keys(); keys.hasNext(); ) {
                String key = keys.next();
                sessions.put(Long.parseLong(key), stored.getString(key));
            }
        } catch (JSONException e) {
            Log2.logException("SessionTimer", e);
        }
        return sessions;
    }

    /**
     * Keeps the given sessions; with type 1 the earlier ones (sent) are handed to the SDK's servers and
     * the store starts afresh with the first map.
     */
    public static void storeSessions(WeakReference<Context> ref, TreeMap<Long, String> sessions, Object sent, Object unused, int type) {
        Context context = ref.get();
        if (context == null) return;
        if (type == 1 && sent instanceof TreeMap && !((TreeMap<?, ?>) sent).isEmpty()) {
            DeliveryReceiptQueue queue = DeliveryReceiptQueue.getInstance();
            queue.queue.offer(new PushRequest(context, "sessions", ((TreeMap<?, ?>) sent).values()));
            queue.flush();
        }
        JSONObject stored = new JSONObject();
        try {
            for (Map.Entry<Long, String> e : sessions.entrySet()) stored.put(String.valueOf(e.getKey()), e.getValue());
        } catch (JSONException e) {
            Log2.logException("SessionTimer", e);
        }
        PreferenceUtils.r(context, "SHARED_SESSIONS", stored.toString());
    }
}
