// Stand-in for the push SDK's notification button: what it opens (a URL, a deep link or an intent),
// in which mode, and whether it dismisses the notification. Absent links read "null", as the SDK's
// payloads send them.
package ie.nordavex.extremepush.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageAction {
    public final String id;
    public final String title;
    public final String url;
    public final String deeplink;
    public final String mode;
    public final String dismiss;
    public final JSONObject intent;

    public MessageAction(JSONObject o) {
        id = o.optString("id", "");
        title = o.optString("title", "");
        url = o.optString("url", "null");
        deeplink = o.optString("deeplink", "null");
        mode = o.optString("mode", "");
        dismiss = o.optString("dismiss", "0");
        intent = o.optJSONObject("intent");
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("id", id).put("title", title).put("url", url).put("deeplink", deeplink)
                .put("mode", mode).put("dismiss", dismiss).put("intent", intent);
    }
}
