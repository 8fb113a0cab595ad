/*
 * Drives live document capture one frame at a time. Each call to process checks corner validity,
 * guide alignment, shape, horizontality and movement since the previous frame, and sets
 * currentState to a guidance state until the document stays steady long enough to request a
 * picture. After TakePicture, the next call stores its corners and finishes. baseImageData is
 * rewritten on each call, so readers see the latest corners, rotate hint and overlay flag.
 */
package com.ixrerex.core.extraction.docfinder.processor.base

import android.graphics.Bitmap
import android.graphics.Rect
import com.ixrerex.commons.camera.CameraSettings
import com.ixrerex.commons.camera.Frame
import com.ixrerex.core.data.document.CornerPoints
import com.ixrerex.core.processor.ProcessorImage
import com.ixrerex.core.processor.ProcessorState
import com.ixrerex.core.processor.SingleImageProcessorBase
import com.ixrerex.core.processor.alignment.AlignmentConfig
import com.ixrerex.core.processor.alignment.AlignmentProcessorInterface
import com.ixrerex.core.processor.alignment.AlignmentProcessorState
import com.ixrerex.core.processor.base.BaseProcessorConfig

class DocfinderBaseImageProcessor(config: BaseProcessorConfig, private val alignmentConfig: AlignmentConfig) :
    SingleImageProcessorBase<BaseProcessorConfig, ProcessorImage.BaseImage>(config),
    AlignmentProcessorInterface {

    override val uhdImageRequired = true

    private var lastCorners = CornerPoints()
    /**
     * The setting is passed through toDegrees, so it is read as radians and stored in degrees.
     */
    var baseImageData = BaseImageData(rotationTolerance = Math.toDegrees(alignmentConfig.docfinderSettingsModel.rotationTolerance))
        private set

    override fun process(
        bitmap: Bitmap,
        cameraSettings: CameraSettings,
        extractionArea: Rect,
        metadata: Frame.Metadata,
        corners: CornerPoints
    ): ProcessorState {
        // picture was taken: store the final corners and finish
        if (currentState is ProcessorState.TakePicture) {
            // Clears the rotate hint and the overlay flag for the final frame.
            baseImageData = baseImageData.copy(corners = corners, sendRotateUpdate = false, showGuideOverlay = false)
            currentState = ProcessorState.Finished()
            return currentState
        }

        // check rotation
        val (horizontal, rotate, rotationAngle) = corners.checkHorizontal(
            baseImageData.rotationTolerance,
            baseImageData.rotationThreshold
        )
        // Rotation data is updated before the validity check, so even invalid corners refresh the
        // rotate hint.
        baseImageData = baseImageData.copy(corners = corners, sendRotateUpdate = rotate, rotationAngle = rotationAngle)

        // no valid corners: ask to center the document
        if (!corners.isValid()) {
            // Clearing lastCorners and the hold-still timer restarts the steadiness wait from
            // scratch.
            lastCorners = CornerPoints()
            this.resetHoldStillTimestamp()
            currentState = AlignmentProcessorState.CenterId
            return currentState
        }

        // check guide position
        val alignmentState = checkDocumentPosition(
            alignmentConfig = alignmentConfig,
            activeCorners = corners,
            cameraSettings = cameraSettings,
            cameraGuide = extractionArea,
            isPortrait = metadata.isPortrait,
            alignmentGuideEnabled = true
        )

        baseImageData = baseImageData.copy(
            showGuideOverlay = true
        )

        // document is not aligned with the guide yet
        if (alignmentState !is AlignmentProcessorState.Valid) {
            lastCorners = corners
            this.resetHoldStillTimestamp()
            currentState = alignmentState
            return currentState
        }

        // Shape and horizontality are checked only after the document fits the guide.
        if (!corners.checkEdgeLength() || !corners.checkInsideAngles() || !horizontal) {
            lastCorners = corners
            this.resetHoldStillTimestamp()
            currentState = AlignmentProcessorState.HoldStraight
            return currentState
        }

        // document moved too much since the last frame
        if (maxOf(corners.topEdge, corners.leftEdge) * 0.1f <= lastCorners.averageDistance(corners)) {
            lastCorners = corners
            this.resetHoldStillTimestamp()
            currentState = AlignmentProcessorState.Invalid
            return currentState
        }

        // This is reached only after every check passes. While shouldHoldStill returns true, the
        // state stays HoldStill; once it returns false, TakePicture is set and the next call
        // finishes.
        currentState = if (shouldHoldStill(image.holdStillTime)) {
            ProcessorState.HoldStill(image.holdStillTime)
        } else {
            ProcessorState.TakePicture()
        }
        return currentState
    }

}
