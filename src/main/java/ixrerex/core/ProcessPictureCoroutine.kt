/*
 * Runs one camera frame through the image processor chain. If no next processor is selected, the
 * result is true when processing is already done and false otherwise. If one is selected, the
 * frame is turned into a bitmap and processed, and each reported state goes to
 * processPictureState. The finally block recycles the bitmap unless processPictureState cleared
 * the flag, and any exception ends with a false result.
 */
package ixrerex.core

import android.graphics.Bitmap
import android.graphics.Rect

import com.ixrerex.commons.camera.CameraSettings
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.log.Log
import com.ixrerex.core.extraction.manual.ManualPictureClient
import com.ixrerex.core.processor.ImageProcessorInterface
import com.ixrerex.core.processor.ProcessorState

import kotlin.jvm.internal.Ref

internal suspend fun ManualPictureClient.processPicture(
    frame: Frame,
    cameraSettings: CameraSettings,
    edgeRoi: Rect?
) {
    // Shared with the processing callback, which may take over the bitmap
    val croppedBitmap = Ref.ObjectRef<Any?>()
    // Starts true, so a bitmap that is never handed on is recycled in the finally block, even
    // after an exception.
    val shouldRecycleBitmap = Ref.BooleanRef()
    shouldRecycleBitmap.element = true

    try {
        val n = this.imageProcessorHandler.selectNextProcessor(
            cameraSettings,
            ProcessorCallback(this))
        if (!n) {
            if (this.imageProcessorHandler.processingDone) {
                this.setResult(true)
                this.publishResult(null)
                return
            }

            this.setResult(false)
            return
        }

        croppedBitmap.element = this.convertFrameToBitmap(
            frame,
            cameraSettings,
            edgeRoi
        )
        val metadata = frame.metadata
        val debug = this.debugMode.get()

        this.imageProcessorHandler.doProcess(croppedBitmap.element as Bitmap, cameraSettings, edgeRoi,
            metadata, ProcessOptions(debug),


            { processorState: ProcessorState, processor: ImageProcessorInterface, debug: Boolean ->
                processPictureState(
                    processorState, processor, debug, frame, cameraSettings, edgeRoi,
                    croppedBitmap, shouldRecycleBitmap
                )
            })
    } catch (e: Exception) {
        // An exception is logged and ends with a false result; the finally block still runs.
        Log.e("ManualPictureClient", e)
        setResult(false)
    } finally {
        if (shouldRecycleBitmap.element) {
            val bitmap = croppedBitmap.element as? Bitmap
            bitmap?.recycle()
        }
    }
}
