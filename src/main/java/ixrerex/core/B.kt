/*
 * Fans each download callback out to a fixed list of listeners, so several can be passed where one
 * is expected. Listeners are called in order, and each suspend call finishes before the next
 * starts.
 */
package ixrerex.core

import com.ixrerex.core.cdn.CDNDownloadListener

class B(vararg progressListeners: CDNDownloadListener) : CDNDownloadListener() {
    @JvmField
    val a: ArrayList<CDNDownloadListener> = ArrayList<CDNDownloadListener>()

    init {
        // Duplicates by equals are dropped: B(x, x, y) keeps [x, y].
        progressListeners.forEach { pl ->
            if (!a.contains(pl)) {
                a.add(pl)
            }
        }
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun isRateLimitExceeded(): Boolean {
        if (a.isEmpty()) {
            return false
        }
        // Returns true as soon as one listener reports the limit, and the remaining listeners are
        // not asked.
        return a.any { it.isRateLimitExceeded() }
    }

    override suspend fun onProgressDone(success: Boolean?) {
        a.forEach { l -> l.onProgressDone(success) }
    }

    override suspend fun onProgressException(e: Exception?) {
        a.forEach { l -> l.onProgressException(e) }
    }

    override suspend fun onProgressUpdate(progress: Float) {
        a.forEach { l -> l.onProgressUpdate(progress) }
    }
}
