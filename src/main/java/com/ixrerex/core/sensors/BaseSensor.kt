/*
 * Provides the shared lifecycle for sensors backed by SensorManager. start first undoes any
 * earlier registration, then looks up the default Android sensor for the type and registers a
 * SensorEventDispatcher built on this object. stop unregisters it and clears the manager, listener
 * and sensor. Here handleSensorEvent does nothing and result is an empty BasicSensorData, so
 * subclasses supply recording. latestData is read and written under the object's lock.
 */
package com.ixrerex.core.sensors

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import androidx.annotation.CallSuper
import com.ixrerex.commons.log.Log
import ixrerex.core.BasicSensorData
import ixrerex.core.SensorData2
import ixrerex.core.SensorEventDispatcher
import kotlin.jvm.Synchronized

/**
 * Base class for sensors. Handles accessing the [android.hardware.SensorManager], registering
 * for events and cleaning up automatically.
 */
abstract class BaseSensor(
        override val type: SensorType,
        val config: SensorConfig
) : SensorInterface {
    private var sensorManager: SensorManager? = null
    var sensor: Sensor? = null
    protected var sensorListener: SensorEventDispatcher? = null

    /**
     * Begins as the configured default, but resetAllData sets it to three zeros instead.
     */
    override var latestData: FloatArray = config.defaultValue
        @Synchronized get
        @Synchronized set

    internal var eventCallback: ((SensorEvent) -> Unit)? = null
    override var initialTimestamp = 0L

    override val result: SensorData2
        get() = BasicSensorData(type)

    open fun handleSensorEvent(event: SensorEvent?) = Unit

    override fun resetAllData() {
        // Restarts the time base from the config's time model, which later appears as the record's
        // initial timestamp.
        initialTimestamp = config.timeModel.getCurrentTime()
        latestData = floatArrayOf(0f, 0f, 0f)
    }

    override fun setEventCallback(callback: (SensorEvent) -> Unit) {
        eventCallback = callback
    }

    @CallSuper
    override fun start(context: Context) {
        // Stopping first removes a listener left by an earlier start, so two start calls do not
        // leave two registrations.
        stop()
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

        val sensor = sensorManager?.getDefaultSensor(type.androidSensorType)
        this.sensor = sensor
        if (sensor == null) {
            sensorManager = null
            Log.d("BaseSensor", "Sensor not available on this device")
            return
        }

        // The listener is registered with both the sampling period and the maximum report latency
        // equal to captureDelay in microseconds. The default of 3 ms gives 3000 for each.
        sensorListener = SensorEventDispatcher(this)

        // captureDelay is in milliseconds, the sensor manager expects microseconds
        sensorManager?.registerListener(
                sensorListener,
                sensor,
                config.captureDelay * 1000,
                config.captureDelay * 1000
        )

        Log.d("BaseSensor", "Sensor ${this.sensor?.name} started")
    }

    @CallSuper
    override fun stop() {
        // The name is read before the sensor is cleared so the log line can still show it.
        val sensorName = sensor?.name

        // If start never ran or found no hardware sensor, the manager is null and no unregister
        // call is made.
        sensorManager?.unregisterListener(sensorListener)

        sensorManager = null
        sensorListener = null
        sensor = null

        Log.d("BaseSensor", "Sensor $sensorName stopped")
    }
}
