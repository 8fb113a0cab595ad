/*
 * No-op base listener that never reports the rate limit as exceeded, so subclasses override only
 * the callbacks they need.
 */
package com.ixrerex.core.cdn

import com.ixrerex.core.network.DownloadTask

open class CDNDownloadListener : DownloadTask.ProgressListener<Boolean> {
    override fun isRateLimitExceeded(): Boolean {
        return false
    }

    override suspend fun onProgressUpdate(percent: Float) {}

    override suspend fun onProgressException(e: Exception?) {}

    override suspend fun onProgressDone(data: Boolean?) {}
}
