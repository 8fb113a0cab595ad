/*
 * Reads the stream into memory in chunks of up to 1024 bytes. After each chunk it reports the
 * running total against contentLength on the task's callback dispatcher, then returns all bytes
 * read.
 */
package ixrerex.core

import com.ixrerex.core.network.ByteArrayDownloadTask

import java.io.ByteArrayOutputStream
import java.io.InputStream

import kotlinx.coroutines.withContext

suspend fun InputStream.downloadStream(
    download: ByteArrayDownloadTask,
    contentLength: Int
) = ByteArrayOutputStream().use {
    var count = 0
    val chunk = ByteArray(1024)
    var total = 0

    // The loop ends when read returns zero or -1.
    while ((read(chunk).takeIf { l -> l > 0 }?.also { count = it }) != null) {
        it.write(chunk, 0, count)
        total += count

        // report the progress on the task's callback dispatcher
        withContext(download.callbackDispatcher) {
            // For example, a 2500-byte stream read in full chunks reports 1024, 2048, then 2500.
            download.onProgress(total, contentLength)
        }
    }

    it.toByteArray()
}
