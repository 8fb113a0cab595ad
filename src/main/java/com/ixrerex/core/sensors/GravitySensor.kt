/*
 * Gravity readings gathered by ListBaseSensor are rounded to four decimal places here. They are
 * then returned as a ListSensorData holding time offsets and x, y and z lists.
 */
package com.ixrerex.core.sensors

import ixrerex.core.ListSensorData
import ixrerex.core.ListSensorDataItem
import kotlin.math.roundToInt

class GravitySensor(
        config: SensorConfig
) : ListBaseSensor(SensorType.GRAVITY, config) {

    override fun roundDataValue(eventValue: Float): Float {
        // For example, -9.806651 becomes -98066.51, which rounds to -98067 and gives -9.8067.
        return (eventValue * 10_000).roundToInt() / 10_000f
    }

    override fun createDataMap(
            timestamps: MutableList<Long>,
            values1: MutableList<Float>,
            values2: MutableList<Float>,
            values3: MutableList<Float>
    ): ListSensorData {
        return ListSensorData(
                type,
                ListSensorDataItem("timestampOffsetMs", timestamps),
                ListSensorDataItem("x", values1),
                ListSensorDataItem("y", values2),
                ListSensorDataItem("z", values3)
        )
    }
}
