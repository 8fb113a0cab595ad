// Stand-ins for internals of the verification SDK's liveness client (the SDK's own code is not in
// the tree): event attribute names, sending an event to the native client and the status poll.
package ixrerex.liveness

import com.ixrerex.core.camera.CameraDataSettingsModel
import com.ixrerex.liveness.CameraData
import com.ixrerex.liveness.DaClient2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

object EventKeys {
    const val STATISTICS = "statistics"
    const val STATISTICS_ENTRIES = "entries"
    const val TRIGGERED = "triggered"
    const val SERIAL = "sn"
    const val ENTRY_SERIAL = "sn"
    const val SENSOR_REPORTS = "sensor_reports"
    const val ANALYZE_TIME = "analyze_time"
    const val ELAPSED_TIME = "elapsed_time"

    /** The client's override configuration for camera statistics. */
    @JvmStatic
    fun fromCameraSettings(settings: CameraDataSettingsModel): String =
        org.json.JSONObject().put("camera_liveness", org.json.JSONObject().put("poll_interval_ms", settings.pollIntervalMs)).toString()
}

object EventSender {
    /** Sends an event with string attributes to the client. */
    @JvmName("sendEventWith")
    fun sendEvent(client: DaClient2, name: String, vararg attributes: Pair<String, Any>, timestamp: Long) {
        client.sendEvent(DaClient2.Event(name, timestamp, attributes))
    }

    fun sendEvent(client: DaClient2, name: String, attributes: Array<Pair<String, Any>>, timestamp: Long) {
        client.sendEvent(DaClient2.Event(name, timestamp, attributes))
    }
}

/** Asks for the camera status once per poll interval while the scope is active. */
class StatusPollTask(private val cameraData: CameraData, private val intervalMs: Long = 1000L) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            delay(intervalMs)
            cameraData.requestStatus()
        }
    }
}

/** Closes the native client, when one is given, once it is run. */
class DaClientCloseCoroutine(private val client: DaClient2?) {
    fun invokeSuspend(result: Any?): Any {
        client?.takeUnless { it.isClosed }?.close()
        return Unit
    }
}
