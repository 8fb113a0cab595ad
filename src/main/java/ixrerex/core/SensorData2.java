/*
 * A sensor reading that reports its SensorType and can serialize itself to a JSONObject.
 */
package ixrerex.core;

import com.ixrerex.core.sensors.SensorType;

import org.json.JSONException;
import org.json.JSONObject;

public interface SensorData2 {
    SensorType getType();

    JSONObject toJson() throws JSONException;
}
