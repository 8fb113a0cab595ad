/*
 * Handles each state reported by the image processor chain for one frame. A TakePicture state
 * publishes the captured bitmap as an extraction update, and a Finished state moves the chain on.
 * The result becomes true once the chain reports the current processor finished, and false
 * otherwise, unless a high-resolution image was requested. The bitmap and recycle flag are refs
 * shared with processPicture, which recycles the bitmap afterwards unless this code clears the
 * flag.
 */
package ixrerex.core

import android.graphics.Bitmap
import android.graphics.Rect

import com.ixrerex.commons.camera.CameraSettings
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.utils.crop
import com.ixrerex.commons.utils.getCenterCropRoi
import com.ixrerex.core.extraction.ExtractionUpdateInterface
import com.ixrerex.core.extraction.ExtractionUpdateState
import com.ixrerex.core.extraction.manual.ManualPictureClient
import com.ixrerex.core.extraction.result.ImageExtractionResult
import com.ixrerex.core.processor.ImageProcessorInterface
import com.ixrerex.core.processor.ProcessorState
import com.ixrerex.core.util.QA

import kotlin.jvm.internal.Ref

internal suspend fun ManualPictureClient.processPictureState(
    processorState: ProcessorState,
    processor: ImageProcessorInterface,
    debug: Boolean,
    frame: Frame,
    cameraSettings: CameraSettings,
    edgeRoi: Rect?,
    croppedBitmap: Ref.ObjectRef<Any?>,
    shouldRecycle: Ref.BooleanRef
) {
    // In debug mode every state is published before it is handled.
    if (debug) {
        this.publishState(
            processorState, processor.image)
    }

    if (processorState is ProcessorState.TakePicture) {
        val imageState = processor.image
        val qa = QA
        val classifier = imageState.classifier

        val takePicture = processorState
        val outputSize = takePicture.outputSize

        val state: Int
        val croppedBitmap2: Bitmap?

        if (outputSize != null) {
            // When an output size is given, the bitmap is cropped to the region getCenterCropRoi
            // computes for that size and is reported as a debug image. The recycle flag stays true
            // here, so processPicture still recycles the uncropped bitmap.
            state = ExtractionUpdateState.saveDebugImage
            val rawBitmap = croppedBitmap.element as Bitmap
            val cornerRoi = rawBitmap.getCenterCropRoi(outputSize)
            croppedBitmap2 = rawBitmap.crop(
                cornerRoi)
        } else {
            state = ExtractionUpdateState.saveImage
            croppedBitmap2 = croppedBitmap.element as Bitmap?
            // The uncropped bitmap is handed on with the result, so it must not be recycled
            shouldRecycle.element = false
        }

        this.publishUpdate(
            ExtractionUpdateInterface.build(
                state, ImageExtractionResult(
                    croppedBitmap2,
                    configuredPart,
                    imageState.classifier,
                    takePicture.batchId,
                    takePicture.imageMetadata,
                    frame
                        .metadata
                        .cameraConnectionData))
        )

        // Returns without setting any result when a center-cropped extraction needs a UHD image
        // and requestHighResolutionImage returns true.
        if (centerCropExtractionArea && processor.uhdImageRequired && this.requestHighResolutionImage()) {
            return
        }
    }

    if (processorState is ProcessorState.Finished) {
        val processorChain = this.imageProcessorHandler
        // A true return ends processing with a published result. A false return falls through to
        // the false result below.
        if (processorChain.finishCurrentProcessor()) {
            this.setResult(true)
            this.publishResult(null)
            return
        }
    }
    this.setResult(false)
}
