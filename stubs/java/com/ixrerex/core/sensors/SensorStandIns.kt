// Stand-ins for parts of the verification SDK's motion sensors (the SDK's own code is not in the
// tree): the sensor types, the factory interface and the two sensors the factory names but the
// tree lacks, built like the Accelerometer beside them.
@file:JvmName("LightSensorKt")
package com.ixrerex.core.sensors

import android.hardware.Sensor
import ixrerex.core.ListSensorData
import ixrerex.core.ListSensorDataItem
import kotlin.math.roundToInt

enum class SensorType(val androidSensorType: Int, val uploadName: String) {
    ACCELEROMETER(Sensor.TYPE_ACCELEROMETER, "ACCELEROMETER"),
    LINEAR_ACCELEROMETER(Sensor.TYPE_LINEAR_ACCELERATION, "LINEAR_ACCELEROMETER"),
    GYROSCOPE(Sensor.TYPE_GYROSCOPE, "GYROSCOPE"),
    GRAVITY(Sensor.TYPE_GRAVITY, "GRAVITY"),
    LIGHT(Sensor.TYPE_LIGHT, "LIGHT"),
}

/** A sensor as the liveness client collects them. */
typealias Sensor = SensorInterface

/** The registered sensor factory. */
val sensorFactory: SensorFactoryInterface
    get() = getSensorFactory()

interface SensorFactoryInterface {
    fun getSensor(type: SensorType, config: SensorConfig): BaseSensor
}

class LinearAccelerometer(config: SensorConfig) : ListBaseSensor(SensorType.LINEAR_ACCELEROMETER, config) {
    override fun roundDataValue(eventValue: Float): Float = (eventValue * 10_000).roundToInt() / 10_000f

    override fun createDataMap(
        timestamps: MutableList<Long>,
        values1: MutableList<Float>,
        values2: MutableList<Float>,
        values3: MutableList<Float>
    ) = ListSensorData(
        type,
        ListSensorDataItem("timestampOffsetMs", timestamps),
        ListSensorDataItem("x", values1),
        ListSensorDataItem("y", values2),
        ListSensorDataItem("z", values3)
    )
}

/** Ambient light in lux; only the first event value is meaningful. */
class LightSensor(config: SensorConfig) : ListBaseSensor(SensorType.LIGHT, config) {
    override fun roundDataValue(eventValue: Float): Float = (eventValue * 100).roundToInt() / 100f

    override fun createDataMap(
        timestamps: MutableList<Long>,
        values1: MutableList<Float>,
        values2: MutableList<Float>,
        values3: MutableList<Float>
    ) = ListSensorData(
        type,
        ListSensorDataItem("timestampOffsetMs", timestamps),
        ListSensorDataItem("lux", values1)
    )
}

/** The reading a light sensor reports before its first event. */
val LIGHT_SENSOR_DEFAULT_VALUE = floatArrayOf(-1f, 0f, 0f)
