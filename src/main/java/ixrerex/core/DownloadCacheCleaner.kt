package ixrerex.core

import com.ixrerex.core.cdn.CDNCache
import com.ixrerex.core.cdn.CDNDownloadListener

/**
 * Drops the finished download from the cache's running downloads.
 */
class DownloadCacheCleaner(val cache: CDNCache, val downloadKey: String) :
    CDNDownloadListener() {

    override suspend fun onProgressDone(success: Boolean?) {
        super.onProgressDone(success)
        // Removal happens under cache.lock so it cannot race other threads touching downloads.
        synchronized(cache.lock) { cache.downloads.remove(downloadKey) }
    }
}
