/*
 * The contract that SensorProxy drives: start and stop control capture, resetAllData restarts
 * recording, and result and latestData expose readings.
 */
package com.ixrerex.core.sensors

import android.content.Context
import android.hardware.SensorEvent
import com.ixrerex.core.Injected
import ixrerex.core.SensorData2

@Injected
interface SensorInterface {
    val type: SensorType
    val latestData: FloatArray
    val result: SensorData2
    val initialTimestamp: Long

    fun setEventCallback(callback: (SensorEvent) -> Unit)

    fun start(context: Context)

    fun stop()

    fun resetAllData()
}
