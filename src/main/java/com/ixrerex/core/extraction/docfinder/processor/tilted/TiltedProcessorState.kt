/*
 * States only the tilted capture uses: guidance toward a target angle, a request for reference
 * corners, and a flash request.
 */
package com.ixrerex.core.extraction.docfinder.processor.tilted

import com.ixrerex.core.processor.ProcessorState
import com.ixrerex.sdk.enums.IxrerexFlashState

sealed interface TiltedProcessorState : ProcessorState {
    data class Tilt(val currentAngle: Int, val targetAngle: Int) : TiltedProcessorState

    data object ReferenceCorners : TiltedProcessorState

    data class Flash(val requestedState: IxrerexFlashState) : TiltedProcessorState
}
