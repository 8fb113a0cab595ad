package ixrerex.docfinder

import android.graphics.Rect
import android.os.SystemClock
import com.ixrerex.commons.camera.CameraSettings
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.log.Log
import com.ixrerex.commons.utils.DeviceRotationManager
import com.ixrerex.core.extraction.docfinder.extraction.DocFinderClient
import com.ixrerex.core.processor.CornerPointParameters
import kotlin.math.abs
import unnamed.ParentNode

/**
 * Represents a coroutine processing one frame. Processing involves sending the frame to the NN model,
 * scaling the result and forwarding it to the image processor handler.
 *
 * @property [client] docfinder client instance
 * @property [frame] frame to be processed
 * @property [settings] camera settings for the frame
 * @property [cropRect] [Rect] inside the frame that will be processed by the NN model
 */
internal class FrameProcessingCoroutine(
    private val client: DocFinderClient,
    private val frame: Frame,
    private val settings: CameraSettings,
    private val cropRect: Rect,
) {
    suspend fun process() {
        val parentNode = ParentNode()
        try {
            // A false return skips conversion and inference. The result is then true only when
            // processing is already done, in which case a null result is also published.
            val skipProcessor = client.v.selectNextProcessor(settings, SkipImageReference(client))

            if (!skipProcessor) {
                if (client.v.processingDone) {
                    client.setResult(true)
                    client.publishResult(null)
                } else {
                    client.setResult(false)
                }

                // Leaves without adding a processing time record
                return
            }

            val start = client.w.start()
            val bitmap = client.convertFrameToBitmap(frame, settings, cropRect)
            // Kept on parentNode so the finally block can recycle it however this block exits. It
            // stays null if conversion never ran.
            parentNode.bitmap = bitmap

            val mlResult = client.recognizeCorners(bitmap)

            Log.v("DocFinderClient", "Bitmap transformation and inference took: ${(SystemClock.uptimeMillis() - start)} ms")

            val scaledResult = client.getAbsoluteCornerPointsFromRelativeRecognitions(
                mlResult,
                cropRect.width(),
                cropRect.height(),
                abs(settings.surface.width - cropRect.width()) / 2,
                abs(settings.surface.height - cropRect.height()) / 2
            )

            // Tablets are always treated as portrait, and an existing portrait flag is never
            // cleared here.
            frame.metadata.isPortrait = frame.metadata.isPortrait || DeviceRotationManager.isTabletDevice(client.context)

            val cornerPointParameters = CornerPointParameters(scaledResult)
            val resultCallback = FrameResultCallback(
                client, scaledResult, parentNode, settings, cropRect, frame, mlResult
            )

            client.v.doProcess(
                bitmap, settings, cropRect, frame.metadata,
                cornerPointParameters, resultCallback
            )
        } catch (ex: Exception) {
            Log.e("DocFinderClient", ex)
            client.setResult(false)
        } finally {
            parentNode.bitmap?.recycle()
        }
        // Reached after inference or a caught exception, but not after the early return above.
        client.w.addRecord()
    }
}
