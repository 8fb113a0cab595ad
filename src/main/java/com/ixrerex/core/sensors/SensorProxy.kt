/*
 * Groups sensors supplied once by a constructor lambda and applies start, stop, reset and
 * callbacks to all of them together. Its public methods share one lock on the proxy, including
 * collectResult, which uses a synchronized block. collectResult turns every sensor's result into
 * one SensorDataRecord. Event callbacks go through a single stored function, so only the most
 * recent callback receives events.
 */
package com.ixrerex.core.sensors

import android.content.Context
import android.hardware.SensorEvent
import com.ixrerex.sdk.credentials.IxrerexCredential
import ixrerex.core.SensorDataRecord
import kotlin.jvm.Synchronized

/**
 * Main class to hold extensions of [SensorInterface] together as one.
 * This class enables the action to consult multiple sensors
 * or to perform the same action on all sensors at once.
 */
class SensorProxy(collectSensors: (MutableList<SensorInterface>) -> Unit) {
    private val sensors = ArrayList<SensorInterface>()
    private var eventCallback: ((SensorEvent) -> Unit)? = null

    init {
        // The caller's lambda fills the list once; no later method adds or removes sensors.
        collectSensors.invoke(sensors)
    }

    /**
     * Returns null when there are no sensors. Otherwise the initial timestamp comes from the first
     * sensor only, and results follow list order.
     */
    fun collectResult(credential: IxrerexCredential, batchNumber: Int): SensorDataRecord? {
        synchronized(this) {
            if (sensors.isNotEmpty()) {
                return SensorDataRecord(
                        sensors.firstOrNull()?.initialTimestamp ?: 0L,
                        credential.data.id,
                        batchNumber,
                        sensors.map { sensor ->
                            sensor.result
                        }
                )
            }
        }
        return null
    }

    @Synchronized
    fun firstOrNull(type: SensorType): SensorInterface? {
        return sensors.firstOrNull { sensor ->
            sensor.type == type
        }
    }

    @Synchronized
    fun start(context: Context) {
        if (sensors.isNotEmpty()) {
            sensors.forEach { sensor ->
                sensor.start(context)
            }
        }
    }

    @Synchronized
    fun stop() {
        if (sensors.isNotEmpty()) {
            sensors.forEach { sensor ->
                sensor.stop()
            }
        }
    }

    @Synchronized
    fun reset() {
        if (sensors.isNotEmpty()) {
            sensors.forEach { sensor ->
                sensor.resetAllData()
            }
        }
    }

    @Synchronized
    fun setCallback(sensorTypes: List<SensorType>, callback: (SensorEvent) -> Unit) {
        if (sensors.isNotEmpty()) {
            // With no sensors the callback is not stored at all.
            eventCallback = callback

            sensors.forEach { sensor ->
                if (sensorTypes.contains(sensor.type)) {
                    // Sensors receive forwardEvent rather than the callback itself. A later
                    // setCallback therefore redirects events from sensors registered in earlier
                    // calls, even when their types are not in the new list.
                    sensor.setEventCallback(::forwardEvent)
                }
            }
        }
    }

    private fun forwardEvent(event: SensorEvent) {
        eventCallback?.invoke(event)
    }
}
