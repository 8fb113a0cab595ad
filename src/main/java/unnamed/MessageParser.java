/*
 * Turns push JSON into SDK objects. parseMessage maps a notification payload onto a Message and
 * hands its actions text to parseJsonObjects, which splits text into its outermost {...} objects.
 * parseLocations reads a locations response into LocationItem entries and saves the response's
 * country_uuid in preferences. Parse failures are logged rather than thrown: parseMessage then
 * gives null, parseLocations returns the items read so far, and parseJsonObjects skips the bad
 * block. In-app addresses get the device id in place of _id_.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import ie.nordavex.extremepush.api.model.LocationItem;
import ie.nordavex.extremepush.api.model.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The push SDK's JSON parsing (its log tag "nc5"), moved out of the merged NetworkUtils. */
public abstract class MessageParser {
    // Collects every outermost {...} block of the string as a JSON object.
    public static JSONArray parseJsonObjects(String jsonString) {
        // openBracePosition marks where the current outermost block starts. The two counters count
        // every brace seen since the last block ended.
        int openBracketCounter = 0, closeBracketCounter = 0, openBracePosition = 0, closeBracePosition = 0;

        JSONArray jsonObjects = new JSONArray();

        for (int position = 0; position < jsonString.length(); ) {
            // position is advanced inside the test, so position - 1 is the index of the character
            // just read.
            if (jsonString.substring(position, ++position).equalsIgnoreCase("{")) {
                openBracketCounter++;
                // Only the first unmatched '{' starts a block, so nested openers just raise the
                // count.
                if (openBracketCounter == 1) {
                    openBracePosition = (position - 1);
                }
            }

            if (position <= jsonString.length() && jsonString.substring(position - 1, position).equals("}")) {
                closeBracketCounter++;
                // Equal counts close the outermost block. For [{"a":1},{"b":{"c":2}}], the '}' at
                // index 7 matches the '{' at 1 and cuts substring(1, 8). The next block opens at
                // 9, its inner '{' at 14 raises the count to 2, and the '}' at 21 closes it as
                // substring(9, 22).
                if (closeBracketCounter == openBracketCounter) {
                    closeBracePosition = position;
                    try {
                        // A block that is not valid JSON is printed and skipped, and scanning
                        // continues after it.
                        jsonObjects.put(new JSONObject(jsonString.substring(openBracePosition, closeBracePosition)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The counters are reset so the next outermost block starts counting from
                    // zero.
                    openBracketCounter = closeBracketCounter = 0;
                    openBracePosition = (position - 1);
                }
            }
        }
        // Text outside braces is ignored, so an empty string, or one with no '{', yields an empty
        // array.
        return jsonObjects;
    }

    /**
     * Reads each entry of the response's locations array into a LocationItem, in order, and
     * returns them in a raw ArrayList.
     */
    public static ArrayList parseLocations(Context context, String json) {

        ArrayList locationsList = new ArrayList();
        JSONArray responseArray;
        JSONObject location;
        LocationItem item;

        JSONObject jsonObj;
        try {
            json = json.trim();
            jsonObj = new JSONObject(json);

            // A missing "locations" array, or an entry without latitude, longitude or radius,
            // throws. The loop stops there, and the items already added are returned.
            responseArray = jsonObj.getJSONArray("locations");

            for (int i = 0; i < responseArray.length(); i++) {
                location = responseArray.getJSONObject(i);
                item = new LocationItem();
                // id and title are optional and default to the empty string.
                item.id = location.optString("id", "");
                item.latitude = location.getDouble("latitude");
                item.longitude = location.getDouble("longitude");
                // radius is read as a double and narrowed to float, keeping about seven
                // significant digits.
                item.radius = (float) location.getDouble("radius");
                item.title = location.optString("title");
                locationsList.add(item);
            }

            // Reached only when every location parsed; a throw in the loop jumps straight to the
            // catch and leaves country_uuid unsaved.
            String countryUuid = jsonObj.optString("country_uuid", "");
            // country_uuid is stored only when it is non-empty and storage is allowed. apply()
            // writes asynchronously.
            if (!countryUuid.isEmpty()) {

                boolean canStore = PreferenceUtils.canStore(context);

                if (canStore) {
                    SharedPreferences prefs = PreferenceUtils.getPreferences(context);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("country uuid", countryUuid);
                    editor.apply();
                }
            }

        } catch (JSONException e) {
            Log2.d("nc5", e.toString());
        } catch (NullPointerException e) {
            // A null json ends up here, and the result is then an empty list.
            Log2.d("nc5", e.toString());
        }

        return locationsList;
    }

    /**
     * Puts known top-level keys into the Message's fields and every other key's text into data.
     * The context is fetched from the weak reference at each use.
     */
    public static Message parseMessage(String json, WeakReference context, boolean doLogLocationResult) {

        JSONObject jsonObj;
        Message message = new Message();
        Log2.d("nc5", "Catch message: " + json);
        boolean isValid = false;
        HashMap<String, String> data = new HashMap<>();
        try {
            jsonObj = new JSONObject(json);

            if (jsonObj.has("xpush") && (jsonObj.has("locations") || jsonObj.has("ibeacon_uuids"))) {
                // Location payloads are logged with status 200 before their fields are read.
                new LocationsResponseHandler((Context) context.get()).logAt(200, json);
            }

            // A throw while reading any key discards the whole Message, even after xpush was seen,
            // because both catches set it to null.
            Iterator<String> iter = jsonObj.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                switch (key) {
                    case "alert":
                        message.text = jsonObj.getString("alert");
                        break;
                    case "xpush":
                        isValid = true;
                        break;
                    case "u":
                        // "u" is consumed by the "um" case regardless of key order. It is listed
                        // here so it never lands in data.
                        break;
                    case "cid":
                        message.campaignId = jsonObj.getString("cid");
                        break;
                    case "deeplink":
                        message.deeplink = jsonObj.getString("deeplink");
                        break;
                    case "url":
                        message.url = jsonObj.getString("url");
                        break;
                    case "badge":
                        message.badge = jsonObj.getString("badge");
                        break;
                    case "sound":
                        message.sound = jsonObj.getString("sound");
                        break;
                    case "icon":
                        message.icon = jsonObj.getString("icon");
                        break;
                    case "title":
                        message.title = jsonObj.getString("title");
                        break;
                    case "id":
                        message.id = jsonObj.getString("id");
                        break;
                    case "picture":
                        message.picture = jsonObj.getString("picture");
                        break;
                    // If both "inapp" and an in-app "um" are present, whichever key is iterated
                    // later wins message.inapp.
                    case "inapp":
                        message.inapp = jsonObj.getString("inapp").replaceAll("_id_", PreferenceUtils.getDeviceId((Context) context.get()));
                        break;
                    case "um":
                        // Only the exact string "inapp" selects the in-app branch. Any other "um"
                        // value with a "u" key sets the url instead.
                        if (jsonObj.get("um").equals("inapp") && jsonObj.has("u")) {
                            message.inapp = jsonObj.getString("u").replaceAll("_id_", PreferenceUtils.getDeviceId((Context) context.get()));
                        } else if (jsonObj.has("u")) {
                            message.url = jsonObj.getString("u");
                        }
                        break;
                    case "actions":
                        // getString gives the value's JSON text, which parseJsonObjects scans for
                        // each outermost {...} block, so an actions array of two objects becomes
                        // two action entries.
                        message.addActions(parseJsonObjects(jsonObj.getString("actions")));
                        break;
                    default:
                        // Every unrecognised key lands in data as text; nested objects are stored
                        // as their JSON.
                        data.put(key, jsonObj.getString(key));
                        break;
                }
            }

            // data is attached only after every key was read without a throw.
            message.data = data;

        } catch (JSONException e) {
            Log2.d("nc5", e.toString());
            message = null;
        } catch (NullPointerException e) {
            Log2.d("nc5", e.toString());
            message = null;
        }

        // A message without "xpush" is still returned when doLogLocationResult is true. A parse
        // failure always yields null, so parseResponse can add null entries to its list.
        return isValid || doLogLocationResult ? message : null;
    }
}
