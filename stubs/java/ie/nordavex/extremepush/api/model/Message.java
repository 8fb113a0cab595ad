// Stand-in for the push SDK's message model: the fields its parser fills, kept as JSON when the
// message travels in an intent (toString and the String constructor are each other's inverse).
package ie.nordavex.extremepush.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class Message implements Parcelable {
    public String id;
    public String campaignId;
    public String title;
    public String text;
    public String url;
    public String deeplink;
    public String badge;
    public String sound;
    public String icon;
    public String picture;
    public String inapp;
    public String type;
    public HashMap<String, String> data = new HashMap<>();
    public ArrayList<MessageAction> actions;

    public Message() {
    }

    public Message(String json) {
        try {
            JSONObject o = new JSONObject(json);
            id = o.optString("id", null);
            campaignId = o.optString("cid", null);
            title = o.optString("title", null);
            text = o.optString("text", null);
            url = o.optString("url", null);
            deeplink = o.optString("deeplink", null);
            badge = o.optString("badge", null);
            sound = o.optString("sound", null);
            icon = o.optString("icon", null);
            picture = o.optString("picture", null);
            inapp = o.optString("inapp", null);
            type = o.optString("type", null);
            JSONObject d = o.optJSONObject("data");
            if (d != null) {
                for (Iterator<String> keys = d.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    data.put(key, d.getString(key));
                }
            }
            JSONArray a = o.optJSONArray("actions");
            if (a != null) addActions(a);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not a message: " + json, e);
        }
    }

    public void addActions(JSONArray array) throws JSONException {
        if (actions == null) actions = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) actions.add(new MessageAction(array.getJSONObject(i)));
    }

    public void setInapp(String inapp) {
        this.inapp = inapp;
    }

    public String toJson() {
        try {
            JSONObject o = new JSONObject().put("id", id).put("cid", campaignId).put("title", title).put("text", text)
                    .put("url", url).put("deeplink", deeplink).put("badge", badge).put("sound", sound).put("icon", icon)
                    .put("picture", picture).put("inapp", inapp).put("type", type).put("data", new JSONObject(data));
            if (actions != null) {
                JSONArray a = new JSONArray();
                for (MessageAction action : actions) a.put(action.toJson());
                o.put("actions", a);
            }
            return o.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        return toJson();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(toJson());
    }

    public static final Parcelable.Creator<Message> CREATOR = new Parcelable.Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel source) {
            return new Message(source.readString());
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
