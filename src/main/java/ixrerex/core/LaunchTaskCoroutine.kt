/*
 * Runs a DownloadTask's perform on the IO dispatcher in a fresh scope and suspends until the
 * result arrives.
 */
package ixrerex.core

import com.ixrerex.core.network.DownloadTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal suspend inline fun <T : Any> launchTask(task: DownloadTask<T>): T? {
    return CoroutineScope(Dispatchers.IO).async { task.perform() }.await()
}
