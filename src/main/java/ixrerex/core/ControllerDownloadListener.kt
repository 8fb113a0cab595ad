/*
 * Links CDN downloads to a controller: it checks a throttling counter keyed by CDNDownload against
 * the settings' limit, and ends the controller's unfinished job when a download finishes or fails.
 */
package ixrerex.core

import com.ixrerex.core.Controller
import com.ixrerex.core.cdn.CDNDownload
import com.ixrerex.core.cdn.CDNDownloadListener
import com.ixrerex.core.models.BackendModel
import com.ixrerex.core.models.SettingsModel

/**
 * Download listener that applies the backend throttling limit and releases the controller
 * when a download ends while its job is still running.
 */
class ControllerDownloadListener(val controller: Controller) : CDNDownloadListener() {
    override fun isRateLimitExceeded(): Boolean = controller.dataManager.get(
        BackendModel::class.java
    ).checkAndIncreaseCounter(
        CDNDownload::class.java,
        controller.dataManager.get(
            SettingsModel::class.java
        ).throttlingLimit
    )

    override suspend fun onProgressDone(success: Boolean?) {
        super.onProgressDone(success)

        val job = controller.job
        // A null or completed job leaves the controller untouched, and so does a model that is not
        // preloaded, whatever the success value.
        if (job != null && !job.isCompleted && controller.isModelPreloaded) {
            controller.job?.cancel()
            controller.release()
        }
    }

    override suspend fun onProgressException(exception: Exception?) {
        super.onProgressException(exception)

        val job = controller.job
        // A null job compares unequal to false and is skipped; unlike onProgressDone, there is no
        // preload check here.
        if (job?.isCompleted == false) {
            controller.job?.cancel()
            controller.release()
        }
    }
}
