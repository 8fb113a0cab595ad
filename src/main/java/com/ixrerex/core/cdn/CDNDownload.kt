/*
 * Downloads a file from the configured CDN into outputFile, optionally verifying its checksum and
 * retrying once when it does not match. The instance acts as its own FileDownloadTask's listener,
 * so download results pass through onProgressDone, which sends analytics and checks the checksum
 * before notifying registered listeners. start() takes that asynchronous path, while startSync()
 * checks the checksum inline and returns the result. The start time is shared under lock for the
 * duration metric, and the single retried flag is shared by both paths, so each instance retries
 * at most once in total.
 */
package com.ixrerex.core.cdn

import android.os.SystemClock
import com.ixrerex.analytics.Analytics
import com.ixrerex.analytics.MetaInfo
import com.ixrerex.analytics.MobileEvents
import com.ixrerex.commons.utils.FileUtil
import com.ixrerex.core.ServiceLocator
import com.ixrerex.core.network.DownloadTask
import java.io.File
import ixrerex.core.FileDownloadTask
import ixrerex.core.B as ProgressListenerDispatcher

class CDNDownload(
    val fileName: String,
    val outputFile: File,
    private val checksum: String? = null,
    timeout: Int = DEFAULT_TIMEOUT,
    progressListener: CDNDownloadListener? = null
) : DownloadTask.ProgressListener<Boolean> {

    private val downloadTask: FileDownloadTask
    private var startTime: Long? = null
    private var retried = false
    private val lock = Any()

    /**
     * Dispatcher for handling progress notifications
     */
    private val listeners = ProgressListenerDispatcher()

    init {
        val cdnConfig = ServiceLocator.getServiceImplementation(
            CDNConfigInterface::class.java
        ) { DefaultCDNConfig() }
        // No separator is inserted, so fileName is appended to the base URL exactly as given.
        val url = cdnConfig.getUrl() + fileName

        downloadTask = FileDownloadTask(url, outputFile, timeout)

        if (fileName.isNotEmpty()) {
            val dir = outputFile.parentFile
            if (dir != null && !dir.exists()) {
                outputFile.parentFile?.mkdirs()
            }
        }

        if (progressListener != null && !listeners.a.contains(progressListener)) {
            listeners.a.add(progressListener)
        }
        // Routing the task's callbacks through this instance lets it record analytics and validate
        // the checksum before any external listener sees the result.
        downloadTask.listener = this
    }

    /**
     * Returns milliseconds since the last start, or -1 if start was never called; for example,
     * startTime 1000 and time 1450 give 450. The lock is reentrant, so onProgressDone can call
     * this while already holding it.
     */
    fun getElapsedTime(time: Long): Long {
        synchronized(lock) {
            return startTime?.let { time - it } ?: -1L
        }
    }

    fun addListener(listener: CDNDownloadListener) {
        if (!listeners.a.contains(listener)) {
            listeners.a.add(listener)
        }
    }

    override fun isRateLimitExceeded(): Boolean = listeners.isRateLimitExceeded()

    override suspend fun onProgressUpdate(percent: Float) = listeners.onProgressUpdate(percent)

    override suspend fun onProgressException(e: Exception?) {
        val metaInfo = MetaInfo()
        metaInfo.put("file", fileName)
        Analytics.add(MobileEvents.misc("cdnDownloadFailed", metaInfo))
        listeners.onProgressException(e)
    }

    override suspend fun onProgressDone(data: Boolean?) {
        // Create event
        val elapsedRealtime = SystemClock.elapsedRealtime()
        synchronized(lock) {
            val duration = getElapsedTime(elapsedRealtime)
            val metaInfo = MetaInfo()
            // Only the last path segment is reported, so "models/a.bin" becomes "a.bin".
            metaInfo.put("model", fileName.substringAfterLast('/'))
            metaInfo.put("modelDownloadTime", duration)
            Analytics.add(MobileEvents.performance("CDN Download", metaInfo))
        }

        // Verify checksum of download
        var downloadSuccess: Boolean? = data
        if (downloadSuccess == true) {
            // A null checksum skips verification and accepts any successful download.
            val validChecksum = checksum == null || checksum == FileUtil.checksumFromFile(outputFile)
            if (!validChecksum) {
                outputFile.delete()
                downloadSuccess = false

                // Immediately retry in case of mismatched checksum
                if (!retried) {
                    retried = true
                    // Listeners are not notified here; the retry's result arrives in a later
                    // onProgressDone call, and since retried stays true, a second mismatch reports
                    // false.
                    start()
                    return
                }
            }
        }
        listeners.onProgressDone(downloadSuccess)
    }

    fun removeListener(listener: CDNDownloadListener) {
        if (listeners.a.contains(listener)) {
            listeners.a.remove(listener)
        }
    }

    fun start() {
        synchronized(lock) {
            startTime = SystemClock.elapsedRealtime()
        }
        downloadTask.start()
    }

    fun startSync(): Boolean {
        synchronized(lock) {
            startTime = SystemClock.elapsedRealtime()
        }
        var downloadSuccess = downloadTask.startSync() == true

        if (downloadSuccess) {
            val validChecksum = checksum == null || checksum == FileUtil.checksumFromFile(outputFile)
            if (!validChecksum) {
                outputFile.delete()
                downloadSuccess = false

                // Immediately retry in case of mismatched checksum
                if (!retried) {
                    retried = true
                    // The recursive call resets startTime, and with retried now set, it recurses
                    // at most once.
                    return startSync()
                }
            }
        }
        return downloadSuccess
    }

    companion object {
        const val DEFAULT_TIMEOUT = 30000
    }
}
