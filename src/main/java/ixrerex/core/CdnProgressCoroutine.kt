/*
 * Reports a finished download, with true, to the cache's own listener and to the given listener,
 * skipping whichever is null.
 */
package ixrerex.core

import com.ixrerex.core.cdn.CDNCache
import com.ixrerex.core.cdn.CDNDownloadListener

internal suspend fun progressCdn(
    cdnCache: CDNCache,
    listener: CDNDownloadListener?
) {
    cdnCache.cdnDownloadListener?.onProgressDone(true)
    listener?.onProgressDone(true)
}
