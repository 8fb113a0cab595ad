/*
 * Extension that runs a DownloadTask's execute call and drops whatever it returns.
 */
package ixrerex.core

import com.ixrerex.core.network.DownloadTask

internal suspend inline fun <T : Any> DownloadTask<T>.executeTask() {
    execute()
}
