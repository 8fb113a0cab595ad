// Stand-ins for the verification SDK's sensor result records (the SDK's own code is not in the
// tree): what a sensor reports and what a scan part uploads.
package ixrerex.core

import com.ixrerex.core.sensors.SensorType
import org.json.JSONObject

/** Samples of one sensor, one list per field, written as the sensor's JSON. */
class ListSensorData(private val sensorType: SensorType, vararg val items: ListSensorDataItem) : SensorData2 {
    override fun getType() = sensorType

    override fun toJson(): JSONObject = JSONObject().also { json -> items.forEach { JsonFieldWriter.writeField(json, it) } }
}

/** A sensor without samples: only its type. */
class BasicSensorData(private val sensorType: SensorType) : SensorData2 {
    override fun getType() = sensorType

    override fun toJson() = JSONObject()
}

object SensorDefaults {
    @JvmField
    val DEFAULT_VALUE = floatArrayOf(0f, 0f, 0f)
}

/** All sensor results of one capture batch of a credential. */
class SensorDataRecord(
    @JvmField val startTime: Long,
    @JvmField val credentialId: String,
    @JvmField val samplingInterval: Int,
    @JvmField val sensors: List<SensorData2>,
) : java.io.Serializable
