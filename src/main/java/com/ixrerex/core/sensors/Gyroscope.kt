/*
 * Gyroscope readings gathered by ListBaseSensor are rounded to three decimal places here. They are
 * returned with their time offsets, with the three axes placed under angle-style keys rather than
 * x, y and z.
 */
package com.ixrerex.core.sensors

import ixrerex.core.ListSensorData
import ixrerex.core.ListSensorDataItem
import kotlin.math.roundToInt

class Gyroscope(
        config: SensorConfig
) : ListBaseSensor(SensorType.GYROSCOPE, config) {

    override fun roundDataValue(eventValue: Float): Float {
        // For example, 1.23456 is scaled to 1234.56, which rounds to 1235 and gives 1.235.
        return (eventValue * 1_000).roundToInt() / 1_000f
    }

    override fun createDataMap(
            timestamps: MutableList<Long>,
            values1: MutableList<Float>,
            values2: MutableList<Float>,
            values3: MutableList<Float>
    ): ListSensorData {
        // the x, y and z values are reported under the keys beta, gamma and alpha
        return ListSensorData(
                type,
                ListSensorDataItem("timestampOffsetMs", timestamps),
                ListSensorDataItem("beta", values1),
                ListSensorDataItem("gamma", values2),
                ListSensorDataItem("alpha", values3)
        )
    }
}
