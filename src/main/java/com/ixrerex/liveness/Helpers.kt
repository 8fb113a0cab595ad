/*
 * Maps an Android SensorEvent to a DaClient2.Event for linear acceleration, gyroscope and magnetic
 * field sensors. Any other type gives null, which DaClient2.sendSensorEvent logs as unsupported.
 */
package com.ixrerex.liveness

import android.hardware.Sensor
import android.hardware.SensorEvent

fun SensorEvent.toDaClient2Event(timestamp: Long): DaClient2.Event? {
    // Each case reads values 0 to 2 as x, y and z strings and uses the given timestamp, not the
    // sensor's own. For example, gyroscope values 0.1, -0.2 and 0.0 become event gyro with
    // x="0.1", y="-0.2" and z="0.0".
    return when (sensor.type) {
        Sensor.TYPE_LINEAR_ACCELERATION -> DaClient2.Event(
            name = "accel",
            timestamp = timestamp,
            attributes = arrayOf(
                "x" to values[0].toString(),
                "y" to values[1].toString(),
                "z" to values[2].toString(),
            ),
        )

        Sensor.TYPE_GYROSCOPE -> DaClient2.Event(
            name = "gyro",
            timestamp = timestamp,
            attributes = arrayOf(
                "x" to values[0].toString(),
                "y" to values[1].toString(),
                "z" to values[2].toString(),
            ),
        )

        Sensor.TYPE_MAGNETIC_FIELD -> DaClient2.Event(
            name = "magnet",
            timestamp = timestamp,
            attributes = arrayOf(
                "x" to values[0].toString(),
                "y" to values[1].toString(),
                "z" to values[2].toString(),
            ),
        )

        else -> null
    }
}
