// Stand-ins for the verification SDK's camera statistics (the SDK's own code is not in the tree):
// what the liveness camera data collects and the upload sends along with an image.
package com.ixrerex.core.camera

import android.content.Context
import com.ixrerex.commons.camera.Frame
import com.ixrerex.core.scope.ScopeProviderInterface
import java.io.Serializable

/** One statistics entry; a sequence entry also spans a time and a count. */
data class CameraStatistics @JvmOverloads constructor(
    val serialNumber: Int = 0,
    val timestamp: Long = 0L,
    val isTriggered: Boolean = false,
    val sensorReports: Int = 0,
    val lightingScore: Long = 0L,
    val acquisitionTime: Long = 0L,
    val label: String? = null,
    val sequence: Boolean = false,
    val start_time: Long = 0L,
    val count: Int = 0,
    val duration: Long = 0L,
) : Serializable

/** The statistics of one frame and of the whole session. */
data class CameraDataModel(val frame: CameraStatistics, val session: CameraStatistics) : Serializable

/** The statistics gathered so far, in order. */
class CameraDataResult : Serializable {
    val statistics = mutableListOf<CameraStatistics>()

    fun addStatistics(statistics: CameraStatistics) {
        this.statistics += statistics
    }

    /** The latest entry against a summary of all: their span and count. */
    fun toModel(): CameraDataModel? = statistics.lastOrNull()?.let { last ->
        val first = statistics.first()
        CameraDataModel(
            last,
            CameraStatistics(
                timestamp = last.timestamp, sequence = true, start_time = first.timestamp,
                count = statistics.size, duration = last.timestamp - first.timestamp
            )
        )
    }
}

data class CameraDataSettingsModel @JvmOverloads constructor(
    val enabled: Boolean = false,
    val pollIntervalMs: Long = 1000L,
) : Serializable

interface CameraDataInterface {
    fun getResult(): CameraDataResult
    fun init(context: Context, cameraDataSettingsModel: CameraDataSettingsModel, scopeProvider: ScopeProviderInterface)
    fun sendFrame(frame: Frame)
    fun start()
    fun stop()
    fun destroy()
}
