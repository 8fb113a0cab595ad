/*
 * Turns camera liveness status events into CameraStatistics in one shared CameraDataResult, and
 * sends start, end and status-request events through daClient. Subclasses set daClient and pass
 * status events to saveEvent. The serial saved from the last event becomes start_sn in later
 * status requests. clientLock covers sends and the polling job, and resultLock covers the result.
 */
package com.ixrerex.liveness

import android.content.Context
import android.os.SystemClock
import com.ixrerex.commons.camera.Frame
import com.ixrerex.core.camera.CameraDataInterface
import com.ixrerex.core.camera.CameraDataResult
import com.ixrerex.core.camera.CameraDataSettingsModel
import com.ixrerex.core.camera.CameraStatistics
import com.ixrerex.core.scope.ScopeProviderInterface
import com.ixrerex.core.util.forEach
import ixrerex.liveness.EventKeys
import ixrerex.liveness.EventSender
import ixrerex.liveness.StatusPollTask
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

abstract class CameraData : CameraDataInterface {

    /**
     * Builds the CameraStatistics for one entry; missing keys default to 0 through optLong and
     * optInt. The timestamp comes from the enclosing event, not from the entry.
     */
    private fun CameraDataResult.recordStatistics(event: DaClient2.Event, isTriggered: Boolean, json: JSONObject) {
        val analyzeTime = json.optLong(EventKeys.ANALYZE_TIME)
        val elapsed = json.optLong(EventKeys.ELAPSED_TIME)
        val cameraStat = CameraStatistics(
            serialNumber = json.optInt(EventKeys.ENTRY_SERIAL),
            timestamp = event.timestamp,
            isTriggered = isTriggered,
            sensorReports = json.optInt(EventKeys.SENSOR_REPORTS),
            lightingScore = analyzeTime,
            acquisitionTime = elapsed,
        )
        addStatistics(cameraStat)
    }

    val clientLock = Object()

    var daClient: DaClient2? = null
    private var startSerial = 0
    private var job: Job? = null

    var scopeProvider: ScopeProviderInterface? = null
    private val result = CameraDataResult()
    private val resultLock = Object()

    override fun getResult(): CameraDataResult {
        return synchronized(resultLock) {
            result
        }
    }

    open fun getTimestamp(): Long {
        return SystemClock.uptimeMillis()
    }

    fun saveEvent(event: DaClient2.Event) {
        synchronized(resultLock) {
            val rawStats = event[EventKeys.STATISTICS] as? String ?: ""
            // toBoolean gives true only for "true" in any letter case, so a missing or non-string
            // value reads as false.
            val isTriggered = (event[EventKeys.TRIGGERED] as? String).toBoolean()
            val serial = event[EventKeys.SERIAL] as? String
            // A missing serial resets startSerial to 0. A non-numeric one makes toInt throw
            // NumberFormatException before the result is touched.
            startSerial = serial?.toInt() ?: 0
            // Only a triggered event with a non-empty payload adds one record per entry; every
            // other event adds a single record with just the serial, timestamp and flag.
            if (rawStats.isNotEmpty() && isTriggered) {
                // Record each statistics entry of the event
                val json = JSONObject(rawStats).getJSONArray(EventKeys.STATISTICS_ENTRIES)
                json.forEach { it: JSONObject -> result.recordStatistics(event, isTriggered, it) }
            } else {
                // Add empty statistics
                result.addStatistics(
                    CameraStatistics(
                        serialNumber = startSerial,
                        timestamp = event.timestamp,
                        isTriggered = isTriggered,
                    ),
                )
            }
        }
    }

    override fun init(
        context: Context,
        cameraDataSettingsModel: CameraDataSettingsModel,
        scopeProvider: ScopeProviderInterface,
    ) {
        this.scopeProvider = scopeProvider
    }

    override fun sendFrame(frame: Frame) {
    }

    override fun start() {
        synchronized(clientLock) {
            daClient?.let {
                EventSender.sendEvent(it, "camera_liveness_start", timestamp = getTimestamp())
            }
            // Cancels the earlier job so a repeated start replaces it rather than adding a second
            // one. clientLock is reentrant, so requestStatus can take it again.
            job?.let { if (it.isActive) it.cancel() }
            requestStatus()
            // With no scopeProvider, job is left null and no polling runs.
            job = scopeProvider?.backgroundScope?.let {
                it.launch(block = StatusPollTask(this))
            }
        }
    }

    override fun stop() {
        synchronized(clientLock) {
            job?.let { if (it.isActive) it.cancel() }
            requestStatus()
            daClient?.let {
                EventSender.sendEvent(it, "camera_liveness_end", timestamp = getTimestamp())
            }
        }
    }

    fun requestStatus() {
        synchronized(clientLock) {
            daClient?.let {
                EventSender.sendEvent(
                    it,
                    "camera_liveness_req_status",
                    "start_sn" to startSerial.toString(),
                    timestamp = getTimestamp(),
                )
            }
        }
    }

    /**
     * Clearing both references makes later start, stop and requestStatus calls skip every send and
     * launch no job.
     */
    override fun destroy() {
        scopeProvider = null
        daClient = null
    }
}
