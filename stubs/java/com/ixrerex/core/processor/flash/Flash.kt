// Stand-ins for the verification SDK's flash capture (the SDK's own code is not in the tree): the
// flash is asked for, one picture is taken with it, then it is switched off again.
package com.ixrerex.core.processor.flash

import android.graphics.Bitmap
import android.graphics.Rect
import com.ixrerex.commons.camera.CameraSettings
import com.ixrerex.commons.camera.Frame
import com.ixrerex.core.data.document.CornerPoints
import com.ixrerex.core.processor.ProcessorData
import com.ixrerex.core.processor.ProcessorImage
import com.ixrerex.core.processor.ProcessorState
import com.ixrerex.core.processor.SingleDataProcessorConfig
import com.ixrerex.core.processor.SingleImageProcessorBase
import com.ixrerex.core.processor.SingleImageProcessorConfig
import com.ixrerex.sdk.enums.IxrerexFlashState

class FlashProcessorConfig(
    override val image: ProcessorImage.FlashImage,
    override val processorData: ProcessorData,
    val manualFlashEnabled: Boolean = false,
) : SingleImageProcessorConfig(image), SingleDataProcessorConfig

interface FlashProcessorState : ProcessorState {
    data class Flash(val requestedState: IxrerexFlashState) : FlashProcessorState
}

class FlashImageProcessor(config: FlashProcessorConfig) : SingleImageProcessorBase<FlashProcessorConfig, ProcessorImage.FlashImage>(config) {
    override fun process(bitmap: Bitmap, cameraSettings: CameraSettings, extractionArea: Rect, metadata: Frame.Metadata, corners: CornerPoints): ProcessorState {
        currentState = when (val state = currentState) {
            is ProcessorState.TakePicture -> FlashProcessorState.Flash(IxrerexFlashState.OFF)
            is FlashProcessorState.Flash ->
                if (state.requestedState == IxrerexFlashState.OFF) ProcessorState.Finished(image.classifier)
                else if (metadata.isFlashOn) ProcessorState.TakePicture(image.classifier) else state
            else -> FlashProcessorState.Flash(IxrerexFlashState.ON)
        }
        return currentState
    }
}
