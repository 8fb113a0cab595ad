// Stand-ins for the verification SDK's download tasks (the SDK's own code is not in the tree): an
// HTTPS GET through the project's httpsFetch, whose body a subclass turns into its result, with
// progress, failure and completion handed to a listener on the callback dispatcher.
package com.ixrerex.core.network

import ixrerex.core.downloadStream
import ixrerex.core.httpsFetch
import java.io.IOException
import java.io.InputStream
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

abstract class DownloadTask<T : Any>(
    val url: String,
    val timeout: Int,
    val callbackDispatcher: CoroutineContext,
) {
    interface ProgressListener<T> {
        fun isRateLimitExceeded(): Boolean
        suspend fun onProgressUpdate(percent: Float)
        suspend fun onProgressException(e: Exception?)
        suspend fun onProgressDone(data: T?)
    }

    var listener: ProgressListener<T>? = null

    /** Turns the response body into the result; [contentLength] is -1 when unknown. */
    abstract suspend fun processInputStream(inputStream: InputStream, contentLength: Int): T?

    /** Reports [read] of [total] bytes as a percentage; nothing when the total is unknown. */
    suspend fun onProgress(read: Int, total: Int) {
        if (total > 0) listener?.onProgressUpdate(read * 100f / total)
    }

    /** Fetches and processes the body; throws on a refused, failed or non-2xx request. */
    suspend fun perform(): T? {
        if (listener?.isRateLimitExceeded() == true) throw IOException("Download limit reached for $url")
        val response = httpsFetch(url, DownloadService(), timeout) ?: throw IOException("No response for $url")
        return response.stream.use {
            if (response.code !in 200..299) throw IOException("HTTP ${response.code} for $url")
            processInputStream(it, response.size)
        }
    }

    /** Runs [perform] and tells the listener how it ended; a failure gives null. */
    suspend fun execute(): T? {
        val result = try {
            perform()
        } catch (e: Exception) {
            withContext(callbackDispatcher) { listener?.onProgressException(e) }
            return null
        }
        withContext(callbackDispatcher) { listener?.onProgressDone(result) }
        return result
    }

    fun start() {
        CoroutineScope(Dispatchers.IO).launch { execute() }
    }

    fun startSync(): T? = runBlocking(Dispatchers.IO) { execute() }
}

/** Downloads into memory. */
class ByteArrayDownloadTask(url: String, timeout: Int, callbackDispatcher: CoroutineContext = Dispatchers.Main) :
    DownloadTask<ByteArray>(url, timeout, callbackDispatcher) {
    override suspend fun processInputStream(inputStream: InputStream, contentLength: Int): ByteArray =
        inputStream.downloadStream(this, contentLength)
}

/** Holds the connection of one fetch. */
class DownloadService {
    lateinit var connection: HttpsURLConnection
}

/** The trust manager that checks the server of a fetch; it is told the host first. */
interface TrustManagerInterface : javax.net.ssl.X509TrustManager {
    fun setHostname(hostname: String)
}
