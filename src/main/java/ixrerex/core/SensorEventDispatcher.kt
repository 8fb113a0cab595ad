/*
 * Passes Android sensor callbacks to a BaseSensor: it stores the latest values, records when the
 * first change arrived, and forwards real events to the sensor and its callback.
 */
package ixrerex.core

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import com.ixrerex.core.sensors.BaseSensor

class
SensorEventDispatcher(private val sensor: BaseSensor) : SensorEventListener
{
    override      fun onAccuracyChanged(sensor: Sensor, accuracy: Int)
    {
        // don't care
    }

    override      fun onSensorChanged(sensorEvent: SensorEvent?)
    {

        // A null event stores the configured default values but skips the handler and callback
        // below.
        val data = sensorEvent?.values ?: sensor.config.defaultValue
        sensor.latestData = data

        // set initial timestamp
        if (sensor.initialTimestamp == 0L)
        {
            sensor.initialTimestamp = sensor.config.timeModel.getCurrentTime()
        }

        // let the sensor handle the event and notify the registered callback
        if (sensorEvent != null) {
            sensor.handleSensorEvent(sensorEvent)
            sensor.eventCallback?.invoke(sensorEvent)
        }

    }

}
