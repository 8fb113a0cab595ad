// Stand-in for the verification SDK's manual picture client (the SDK's own code is not in the
// tree): the user takes the picture; each frame is cropped to the scan view and run through the
// part's processors by the project's processPicture.
package com.ixrerex.core.extraction.manual

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import com.ixrerex.commons.camera.CameraSettings
import com.ixrerex.commons.camera.Frame
import com.ixrerex.core.extraction.ExtractionClient
import com.ixrerex.core.extraction.ExtractionUpdateInterface
import com.ixrerex.core.extraction.ExtractionUpdateState
import com.ixrerex.core.processor.ImageProcessorHandler
import com.ixrerex.core.processor.ImageProcessorHandlerInterface
import com.ixrerex.core.processor.ProcessorImage
import com.ixrerex.core.processor.ProcessorSelectionCallback
import com.ixrerex.core.processor.ProcessorState
import com.ixrerex.core.processor.alignment.AlignmentConfig
import com.ixrerex.core.processor.queue.ProcessorQueue
import com.ixrerex.core.scope.ScopeProviderInterface
import ixrerex.core.cropFrame
import ixrerex.core.processPicture
import kotlinx.coroutines.launch

open class ManualPictureClient(
    context: Context,
    scopeProvider: ScopeProviderInterface,
    val imageProcessorHandler: ImageProcessorHandlerInterface = ImageProcessorHandler(
        ProcessorQueue(), com.ixrerex.core.extraction.docfinder.processor.DocfinderProcessorFactory(AlignmentConfig())
    ),
) : ExtractionClient(context, scopeProvider) {
    /** Set when a high-resolution capture is wanted; the camera takes it on the next capture. */
    var highResolutionRequested = false
        private set

    override fun process(frame: Frame, cameraSettings: CameraSettings, extractionArea: Rect) {
        scopeProvider.mainScope.launch(scopeProvider.backgroundDispatcher) { processPicture(frame, cameraSettings, extractionArea) }
    }

    suspend fun convertFrameToBitmap(frame: Frame, cameraSettings: CameraSettings, edgeRoi: Rect?): Bitmap =
        cropFrame(this, frame, cameraSettings, edgeRoi ?: extractionArea)

    /** Hold-still and metering states become updates for the screen. */
    fun publishState(state: ProcessorState, image: ProcessorImage) {
        when (state) {
            is ProcessorState.HoldStill -> publishUpdate(ExtractionUpdateInterface.build(ExtractionUpdateState.holdStill, state.time))
            is ProcessorState.RequestMetering -> publishUpdate(ExtractionUpdateInterface.build(ExtractionUpdateState.metering, state.meteringConfig))
            else -> {}
        }
    }

    /** Asks for a high-resolution picture; true when the request is taken. */
    fun requestHighResolutionImage(): Boolean {
        if (highResolutionRequested) return false
        highResolutionRequested = true
        return true
    }
}
