/*
 * Suspends on a DownloadTask's execute call and returns its nullable result.
 */
package ixrerex.core

import com.ixrerex.core.network.DownloadTask

internal suspend inline fun <T : Any> executeTaskAwait(task: DownloadTask<T>): T? {
    return task.execute()
}
