/*
 * Gives each camera frame a file path in the data directory and writes the encoded image there on
 * a background thread pool. add fills the ImageData with the path, size, MIME type, file type and
 * timestamp at once and only queues the write, so callers get the path before the file exists.
 * configure sets the session key and encoding settings that the writes read. start and stop manage
 * the pool, and add creates it on demand.
 */
package com.ixrerex.core.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.camera.ImageData
import com.ixrerex.commons.log.Log
import com.ixrerex.commons.utils.nv21ToBitmap
import com.ixrerex.commons.utils.rotate
import com.ixrerex.commons.utils.saveBitmap
import com.ixrerex.core.environment.CpuInfo
import com.ixrerex.core.environment.Environment
import com.ixrerex.core.models.AuthorizationModel
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Stores frames in files to the disk.
 *
 * @param context [Context]
 */
class DiskImageStore(context: Context): ImageStoreInterface {

    private val directory = Environment.getDataDirectory(context)
    /**
     * Stays null until configure is called; writes run before then decode the frame but save
     * nothing.
     */
    private var sessionKey: AuthorizationModel.SessionKey? = null
    /**
     * Null while stopped; add calls start when it finds it null.
     */
    private var executor: ExecutorService? = null
    /**
     * Encoding defaults used until configure replaces them.
     */
    private var compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.WEBP
    private var compressQuality = 95
    private var mimeType = "image/webp"
    private var fileType = "WEBP"

    override fun configure(
        sessionKey: AuthorizationModel.SessionKey,
        compressFormat: Bitmap.CompressFormat,
        compressQuality: Int,
        mimeType: String,
        fileType: String
    ) {
        this.sessionKey = sessionKey
        this.compressFormat = compressFormat
        this.compressQuality = compressQuality
        this.mimeType = mimeType
        this.fileType = fileType
    }

    override fun add(imageData: ImageData, frame: Frame, extractionArea: Rect) {
        var frameTimestamp: Long
        var imageFile: File
        if (executor == null) {
            start()
        }
        frameTimestamp = frame.metadata.timestamp
        // The name depends only on the frame timestamp, so two frames with the same timestamp get
        // the same path.
        imageFile = File(directory, "image_$frameTimestamp")
        imageData.setData(imageFile.absolutePath)
        imageData.size.width = frame.metadata.size.width
        imageData.size.height = frame.metadata.size.height
        imageData.setMimeType(mimeType)
        imageData.setFileType(fileType)
        imageData.setTimestamp(frameTimestamp)
        // The returned Future is dropped, so failures show up only through the logging in
        // saveFrameToFile.
        executor?.submit(
            Runnable {
                saveFrameToFile(frame, imageFile)
            }
        )
    }

    override fun delete(data: ImageData) {
        var file: File = File(data.getData())
        // A path that is missing or names a directory is left alone.
        if (file.isFile()) {
            file.delete()
        }
    }

    override fun start() {
        // Shuts down any previous pool at once, dropping its queued writes.
        stop(false)
        // Half the CPU count with a floor of two: 8 cores gives 4 threads, and 3 cores gives 1,
        // which is raised to 2.
        val cpuCount = CpuInfo.getCpuCount() / 2
        executor = Executors.newFixedThreadPool(if (cpuCount < 2) 2 else cpuCount)
    }

    override fun stop(awaitTermination: Boolean) {
        var executor: ExecutorService? = this.executor
        if (!awaitTermination) {
            // Pending writes are discarded and running ones interrupted.
            executor?.shutdownNow()
            this.executor = null
            return
        }
        if (executor != null) {
            executor.shutdown()
            try {
                val UPPER: Long = 20
                // Queued writes get up to 20 seconds to finish before the rest are cancelled.
                if (!executor.awaitTermination(UPPER, TimeUnit.SECONDS)) {
                    executor.shutdownNow()
                }
            } catch (e: InterruptedException) {
                executor.shutdownNow()
                // Restores the interrupt flag that was cleared when InterruptedException was
                // thrown.
                Thread.currentThread().interrupt()
            }
        }
        this.executor = null
    }

    /**
     * Decodes the frame to a rotated bitmap and writes it to [file]; nothing is written without a session key.
     */
    private fun saveFrameToFile(frame: Frame, file: File) {
        try {
            val bitmap = nv21ToBitmap(
                frame.byteArray,
                frame.metadata.size.width,
                frame.metadata.size.height
            ).rotate(frame.metadata.rotation)
            sessionKey?.let {
                bitmap.saveBitmap(file, compressFormat, compressQuality, it)
            }
            // Recycled whether or not the bitmap was saved.
            bitmap.recycle()
        } catch (e: Exception) {
            Log.printStackTrace(e)
        } catch (e: OutOfMemoryError) {
            Log.printStackTrace(e)
            System.gc()
        }
    }
}
