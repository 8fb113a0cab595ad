// Stand-ins for the verification SDK's camera challenge capture (the SDK's own code is not in the
// tree): each challenge image is taken with its capture settings, after the settings' setup time.
package com.ixrerex.core.processor.challenge

import android.graphics.Bitmap
import android.graphics.Rect
import com.ixrerex.commons.camera.CameraSettings
import com.ixrerex.commons.camera.CaptureSettings
import com.ixrerex.commons.camera.Frame
import com.ixrerex.core.data.document.CornerPoints
import com.ixrerex.core.processor.MultiImageProcessorBase
import com.ixrerex.core.processor.MultiImageProcessorConfig
import com.ixrerex.core.processor.ProcessorData
import com.ixrerex.core.processor.ProcessorImage
import com.ixrerex.core.processor.ProcessorState
import com.ixrerex.core.processor.SingleDataProcessorConfig
import ixrerex.core.CameraChallengeData

@Suppress("UNCHECKED_CAST")
class CameraChallengeProcessorConfig(val data: CameraChallengeData, override val processorData: ProcessorData) :
    MultiImageProcessorConfig(data.images as List<ProcessorImage>), SingleDataProcessorConfig

interface CameraChallengeProcessorState : ProcessorState {
    /** The camera is to take these settings before the next picture. */
    data class SetChallenge(val settings: CaptureSettings) : CameraChallengeProcessorState
}

class CameraChallengeImageProcessor(config: CameraChallengeProcessorConfig) :
    MultiImageProcessorBase<CameraChallengeProcessorConfig, ProcessorImage.ChallengeImage>(config) {
    override fun process(bitmap: Bitmap, cameraSettings: CameraSettings, extractionArea: Rect, metadata: Frame.Metadata, corners: CornerPoints): ProcessorState {
        if (currentState is ProcessorState.TakePicture) {
            if (nextImage == null) {
                currentState = ProcessorState.Finished(config.data.classifier)
                return currentState
            }
            moveToNextImage()
        }
        if (imageStarted) {
            imageStarted = false
            resetHoldStillTimestamp()
            val settings = currentImage.settings.copy().also { it.startChallenge = currentImage === images.first() }
            currentState = CameraChallengeProcessorState.SetChallenge(settings)
            return currentState
        }
        currentState = if (shouldHoldStill(currentImage.holdStillTime)) ProcessorState.HoldStill(currentImage.holdStillTime)
        else ProcessorState.TakePicture(config.data.classifier)
        return currentState
    }
}
