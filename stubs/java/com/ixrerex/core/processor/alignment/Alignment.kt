// Stand-ins for the verification SDK's document alignment check (the SDK's own code is not in the
// tree): whether the found document sits in the camera guide at a usable size, using the corner
// comparisons of the project's CornerPoints.
package com.ixrerex.core.processor.alignment

import android.graphics.Rect
import com.ixrerex.commons.camera.CameraSettings
import com.ixrerex.commons.camera.Size
import com.ixrerex.core.data.document.CornerPoints
import com.ixrerex.core.models.DocfinderSettingsModel
import com.ixrerex.core.processor.ProcessorState

/** Margins around the document on its long and short side, and the document settings. */
data class AlignmentConfig @JvmOverloads constructor(
    val marginPercentLongSide: Float = 0.12f,
    val marginPercentShortSide: Float = 0.32f,
    val docfinderSettingsModel: DocfinderSettingsModel = DocfinderSettingsModel(),
)

interface AlignmentProcessorState : ProcessorState {
    data object Valid : AlignmentProcessorState
    data object Invalid : AlignmentProcessorState
    data object CenterId : AlignmentProcessorState
    data object MoveCloser : AlignmentProcessorState
    data object TooClose : AlignmentProcessorState
    data object HoldStraight : AlignmentProcessorState
}

interface AlignmentProcessorInterface {
    /**
     * Valid when the document with its margins fits the guide and fills at least the minimum
     * share of it; MoveCloser when it is smaller (or smaller than the minimum ID size on the
     * preview, with the guide on), TooClose when it doesn't fit.
     */
    fun checkDocumentPosition(
        alignmentConfig: AlignmentConfig,
        activeCorners: CornerPoints,
        cameraSettings: CameraSettings,
        cameraGuide: Rect,
        isPortrait: Boolean,
        alignmentGuideEnabled: Boolean,
    ): AlignmentProcessorState {
        val settings = alignmentConfig.docfinderSettingsModel
        val relative = activeCorners.compareCornersRelativeToPreview(
            isPortrait, cameraGuide, alignmentConfig.marginPercentLongSide, alignmentConfig.marginPercentShortSide, settings.minAllowedRatio
        )
        if (relative > 0) return AlignmentProcessorState.TooClose
        if (relative < 0) return AlignmentProcessorState.MoveCloser
        if (alignmentGuideEnabled && activeCorners.compareCornersAbsoluteToPreview(
                isPortrait, cameraGuide, cameraSettings, settings.minIdSize,
                alignmentConfig.marginPercentLongSide, alignmentConfig.marginPercentShortSide
            ) < 0
        ) return AlignmentProcessorState.MoveCloser
        return AlignmentProcessorState.Valid
    }
}
