/*
 * Writes one sensor item into a JSONObject under its label, picking the JSON shape from how many
 * values the item's list holds.
 */
package ixrerex.core;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;

public abstract class JsonFieldWriter {

    public static final void writeField(final JSONObject json, final ListSensorDataItem listSensorDataItem) throws JSONException {
        String str = listSensorDataItem.label;
        List list = listSensorDataItem.list;
        int size = list.size();
        Object value = "";
        // Two or more values become a JSONArray, one value is stored as itself, and an empty list
        // or a null first element stores an empty string.
        if (size > 1) {
            value = new JSONArray(list);
        } else {
            Object first = CollectionsKt.firstOrNull(list);
            if (first != null) {
                value = first;
            }
        }
        json.put(str, value);
    }
}
