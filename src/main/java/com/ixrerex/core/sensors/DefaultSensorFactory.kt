/*
 * Builds a new sensor instance with the given config for each SensorType. The when has no else
 * branch, so a new enum value needs its own branch here before this compiles.
 */
package com.ixrerex.core.sensors

class DefaultSensorFactory : SensorFactoryInterface {
    override fun getSensor(type: SensorType, config: SensorConfig): BaseSensor {
        return when (type) {
            SensorType.ACCELEROMETER -> Accelerometer(config)
            SensorType.LINEAR_ACCELEROMETER -> LinearAccelerometer(config)
            SensorType.GYROSCOPE -> Gyroscope(config)
            SensorType.GRAVITY -> GravitySensor(config)
            SensorType.LIGHT -> LightSensor(config)
        }
    }
}
