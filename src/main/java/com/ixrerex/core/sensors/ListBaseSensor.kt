/*
 * Records raw three-axis readings as timed samples, dropping events that arrive sooner than the
 * minimum interval. When result is read, subclasses round each value and name the output lists.
 * Recording, reset and result all lock on the same object, so the sample list never changes while
 * it is being read.
 */
package com.ixrerex.core.sensors

import android.content.Context
import android.hardware.SensorEvent
import android.os.SystemClock
import ixrerex.core.ListSensorData
import ixrerex.core.SensorData
import ixrerex.core.SensorData2
import kotlin.jvm.Synchronized

abstract class ListBaseSensor(type: SensorType, config: SensorConfig): BaseSensor(type, config) {
    /**
     * With the default captureDelay of 3, this is 2.7 ms. elapsedRealtime counts whole
     * milliseconds, so a sample is kept only once at least 3 ms have passed.
     */
    protected val minSampleIntervalMs = config.captureDelay * 0.9
    private var lastEventTime = 0L
    private val samples = ArrayList<SensorData>()

    abstract fun roundDataValue(eventValue: Float): Float

    abstract fun createDataMap(
        timestamps: MutableList<Long>,
        values1: MutableList<Float>,
        values2: MutableList<Float>,
        values3: MutableList<Float>
    ): ListSensorData

    @Synchronized
    override fun handleSensorEvent(event: SensorEvent?) {
        val now = SystemClock.elapsedRealtime()
        // A zero baseline happens only if no start or reset ran first. That event then gets delta
        // 0 and is dropped unless the interval is zero or less.
        if (lastEventTime == 0L) {
            lastEventTime = now
        }
        val deltaTime = now - lastEventTime

        if (deltaTime >= minSampleIntervalMs) {
            // Each sample stores the time since the previously kept sample, not since start. A
            // null event or null values array is recorded as 0.
            samples.add(
                SensorData(
                    deltaTime,
                    event?.values?.get(0) ?: 0f,
                    event?.values?.get(1) ?: 0f,
                    event?.values?.get(2) ?: 0f
                )
            )

            // Only kept events move the baseline, so dropped events do not shorten the next
            // interval.
            lastEventTime = now
        }
    }

    @Synchronized
    override fun resetAllData() {
        super.resetAllData()

        samples.clear()
        // The first sample after a reset then measures its delta from the reset time.
        lastEventTime = SystemClock.elapsedRealtime()
    }

    override fun start(context: Context) {
        // The baseline is set before super.start registers the listener, so the first event is
        // measured from start.
        lastEventTime = SystemClock.elapsedRealtime()
        super.start(context)
    }

    override val result: SensorData2
        @Synchronized
        get() {
            val timestamps = mutableListOf<Long>()
            val sensorValues0 = mutableListOf<Float>()
            val sensorValues1 = mutableListOf<Float>()
            val sensorValues2 = mutableListOf<Float>()

            // Samples are stored unrounded, and rounding happens only when result is built, once
            // per read.
            samples.forEach {
                timestamps += it.timeDelta
                sensorValues0 += roundDataValue(it.sensorValue0)
                sensorValues1 += roundDataValue(it.sensorValue1)
                sensorValues2 += roundDataValue(it.sensorValue2)
            }

            return createDataMap(timestamps, sensorValues0, sensorValues1, sensorValues2)
        }
}
