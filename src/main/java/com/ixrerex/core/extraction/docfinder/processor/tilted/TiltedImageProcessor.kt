/*
 * Guides a capture in which one document is photographed at several tilt angles, turning each
 * camera frame's corner points into the next instruction state. The first usable frame records the
 * document's aspect ratio as a reference, and tilt in later frames is measured against it. Each
 * frame then passes through alignment checks and flash requests, and the user is steered into each
 * image's angle range until a picture is taken, the image is skipped or the batch finishes. State
 * carries over between calls in currentState, the base class image cursor and
 * referenceAspectRatio; reset clears all of it.
 */
package com.ixrerex.core.extraction.docfinder.processor.tilted

import android.graphics.Bitmap
import android.graphics.Rect
import com.ixrerex.commons.camera.CameraSettings
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.camera.ImageMetadata
import com.ixrerex.core.data.document.CornerPoints
import com.ixrerex.core.extraction.docfinder.calculator.DocumentTiltCalculator
import com.ixrerex.core.extraction.docfinder.calculator.DocumentTiltCalculatorInterface
import com.ixrerex.core.extraction.docfinder.calculator.TiltDirection
import com.ixrerex.core.extraction.docfinder.processor.tilted.TiltedProcessorState.Flash
import com.ixrerex.core.extraction.docfinder.processor.tilted.TiltedProcessorState.ReferenceCorners
import com.ixrerex.core.extraction.docfinder.processor.tilted.TiltedProcessorState.Tilt
import com.ixrerex.core.models.TiltRange
import com.ixrerex.core.processor.MultiImageProcessorBase
import com.ixrerex.core.processor.ProcessorImage.TiltedImage
import com.ixrerex.core.processor.ProcessorState
import com.ixrerex.core.processor.ProcessorState.Finished
import com.ixrerex.core.processor.ProcessorState.HoldStill
import com.ixrerex.core.processor.ProcessorState.Skip
import com.ixrerex.core.processor.ProcessorState.TakePicture
import com.ixrerex.core.processor.alignment.AlignmentConfig
import com.ixrerex.core.processor.alignment.AlignmentProcessorInterface
import com.ixrerex.core.processor.alignment.AlignmentProcessorState.CenterId
import com.ixrerex.core.processor.alignment.AlignmentProcessorState.Invalid
import com.ixrerex.core.processor.alignment.AlignmentProcessorState.Valid
import com.ixrerex.core.processor.tilted.TiltedProcessorConfig
import com.ixrerex.sdk.enums.IxrerexFlashState

class TiltedImageProcessor(
    config: TiltedProcessorConfig,
    private val alignmentConfig: AlignmentConfig,
    private val tiltCalculator: DocumentTiltCalculatorInterface = DocumentTiltCalculator()
) : MultiImageProcessorBase<TiltedProcessorConfig, TiltedImage>(config), AlignmentProcessorInterface {

    companion object {
        const val BATCH_ID = "TILT"
    }

    /**
     * Set only while the state is ReferenceCorners; while null, process keeps returning
     * ReferenceCorners instead of measuring tilt.
     */
    private var referenceAspectRatio: Float? = null

    override fun checkRequirements(cameraSettings: CameraSettings): Boolean {
        return true
    }

    /**
     * Clearing the ratio forces the next run to capture fresh reference corners before any tilt is
     * measured.
     */
    override fun reset() {
        super.reset()

        referenceAspectRatio = null
    }

    /**
     * Called once per frame, and every returned state is also stored in currentState. Finishing
     * the previous image, flash handling, corner validity, alignment and the reference are all
     * settled before any tilt decision.
     */
    override fun process(
        bitmap: Bitmap,
        cameraSettings: CameraSettings,
        extractionArea: Rect,
        metadata: Frame.Metadata,
        corners: CornerPoints,
    ): ProcessorState {
        var moveToNext = false

        // The previous frame took or skipped the current image, so the cursor must advance. If no
        // image follows, the batch ends here, and flash OFF is requested first when the last image
        // used flash.
        if (currentState is TakePicture || currentState is Skip) {
            moveToNext = true

            val state = when {
                currentImage.flash && nextImage == null -> Flash(IxrerexFlashState.OFF)
                nextImage == null -> Finished(BATCH_ID)
                else -> null
            }

            if (state != null) {
                currentState = state
                return state
            }
        }

        when (val state = currentState) {
            is Flash -> {
                // This is the frame after Flash(OFF) was returned for the last image: nothing is
                // started or pending, so the batch finishes; any other flash request counts as
                // handled.
                if (!imageStarted && nextImage == null && state.requestedState == IxrerexFlashState.OFF) {
                    val finished = Finished(BATCH_ID)
                    currentState = finished
                    return finished
                }

                // The flash request was handled, continue capturing
                imageStarted = false
            }
        }

        // The cursor advances only after the checks above, so an early Flash(OFF) return leaves it
        // on the last image.
        if (moveToNext) {
            moveToNextImage()
        }

        // Without valid corners a running hold-still is cancelled, so the pause must start over
        // once the document is found again.
        if (!corners.isValid()) {
            resetHoldStillTimestamp()

            val invalid = CenterId
            currentState = invalid
            return invalid
        }

        when (val state = currentState) {
            is ReferenceCorners -> {
                // The reference frame skips the alignment check and only records the ratio.
                referenceAspectRatio = corners.aspectRatio
            }
            else -> {
                // Any result other than Valid becomes the state and cancels a running hold-still.
                val alignment = checkDocumentPosition(alignmentConfig, corners, cameraSettings, extractionArea, metadata.isPortrait, false)
                if (alignment !is Valid) {
                    resetHoldStillTimestamp()
                    currentState = alignment
                    return alignment
                }
            }
        }

        // Without a reference aspect ratio the tilt cannot be calculated
        if (referenceAspectRatio == null) {
            val referenceCorners = ReferenceCorners
            currentState = referenceCorners
            return referenceCorners
        }

        if (imageStarted) {
            // Image capture started, request the flash state of the current image
            val flashState = if (currentImage.flash) IxrerexFlashState.ON else IxrerexFlashState.OFF
            val flash = Flash(flashState)
            currentState = flash
            return flash
        }

        val aspectRatio = referenceAspectRatio
        if (aspectRatio != null) {
            val documentTilt = tiltCalculator.calculateTilt(corners, aspectRatio)
            // If the user is tilting in the wrong direction, let them know that they need to move the camera
            when (documentTilt.verticalDirection) {
                // A downward tilt is answered with the negated angle and the target of the next
                // hold-still image, whatever the current image's range.
                TiltDirection.DOWN -> {
                    resetHoldStillTimestamp()

                    // Example: if the first following image with a non-zero holdStillTime has
                    // range 10..20, the target is (10+20)/2 = 15; if there is none, the batch's
                    // first image is used.
                    val targetAngle = (nextImages.firstOrNull { it.holdStillTime != 0L } ?: images.first()).tiltRange.let {
                        (it.minAngle + it.maxAngle) / 2
                    }

                    val tilted = Tilt(-documentTilt.angle, targetAngle)
                    currentState = tilted
                    return tilted
                }
                else -> {}
            }

            // Only accept angles within the current image's tilt range
            val tiltAngleInRange = documentTilt.angle in currentImage.tiltRange.asRange()
            if (tiltAngleInRange) {
                val tiltRange = currentImage.tiltRange
                val holdStillTime = currentImage.holdStillTime

                // An image with holdStillTime 0 is taken as soon as its angle lies in range.
                val stateByHoldStill = if (holdStillTime == 0L) {
                    null
                } else {
                    // Once holding, any in-range angle keeps the hold; when shouldHoldStill
                    // returns false the hold ends and the picture is taken.
                    if (currentState is HoldStill && documentTilt.angle in tiltRange.asRange()) {
                        if (shouldHoldStill(holdStillTime)) {
                            HoldStill(holdStillTime)
                        } else {
                            null
                        }
                    } else {
                        // Starting a hold needs the angle within one degree of the midpoint, so
                        // for range 10..20 that is 14..16; otherwise the timer resets and the user
                        // is guided to 15.
                        val targetAngle = (tiltRange.minAngle + tiltRange.maxAngle) / 2

                        if (documentTilt.angle in targetAngle-1..targetAngle+1 && shouldHoldStill(holdStillTime)) {
                            HoldStill(holdStillTime)
                        } else {
                            resetHoldStillTimestamp()

                            Tilt(documentTilt.angle, targetAngle)
                        }
                    }
                }

                if (stateByHoldStill != null) {
                    currentState = stateByHoldStill
                    return stateByHoldStill
                }

                // The next frame sees TakePicture and advances to the following image.
                val imageMetadata = ImageMetadata.Tilted(documentTilt.angle, metadata.isFlashOn)
                val picture = TakePicture(BATCH_ID, imageMetadata)
                currentState = picture
                return picture
            }

            // Skip the current image if it needs no hold still, the angle exceeds its range and another image follows
            if (currentImage.holdStillTime == 0L && documentTilt.angle > currentImage.tiltRange.maxAngle && nextImage != null) {
                // Like TakePicture, Skip makes the next frame advance, but without a picture.
                currentState = Skip
                return Skip
            }

            // The angle is out of range and not skippable, so the user is guided toward the next
            // hold-still image's midpoint.
            resetHoldStillTimestamp()

            val targetAngle = (nextImages.firstOrNull { it.holdStillTime != 0L } ?: images.first()).tiltRange.let {
                (it.minAngle + it.maxAngle) / 2
            }

            val tilted = Tilt(documentTilt.angle, targetAngle)
            currentState = tilted
            return tilted
        }

        // No reference aspect ratio available
        val invalid = Invalid
        currentState = invalid
        return invalid
    }
}

/**
 * Both bounds are inclusive, so an angle equal to minAngle or maxAngle is in range.
 */
private fun TiltRange.asRange(): IntRange = minAngle..maxAngle
