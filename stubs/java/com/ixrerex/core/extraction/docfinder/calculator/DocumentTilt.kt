// Stand-ins for the verification SDK's document tilt calculator (the SDK's own code is not in the
// tree): how far a card is tilted from how much its visible height shrank against its flat shape.
package com.ixrerex.core.extraction.docfinder.calculator

import com.ixrerex.core.data.document.CornerPoints
import kotlin.math.acos
import kotlin.math.roundToInt

enum class TiltDirection { NONE, UP, DOWN }

/** The tilt in whole degrees and which edge came closer: the top (UP) or the bottom (DOWN). */
data class DocumentTilt(val angle: Int, val verticalDirection: TiltDirection)

interface DocumentTiltCalculatorInterface {
    fun calculateTilt(corners: CornerPoints, referenceAspectRatio: Float): DocumentTilt
}

class DocumentTiltCalculator : DocumentTiltCalculatorInterface {
    override fun calculateTilt(corners: CornerPoints, referenceAspectRatio: Float): DocumentTilt {
        val flatHeight = (corners.topEdge + corners.bottomEdge) / 2f / referenceAspectRatio
        val seenHeight = (corners.leftEdge + corners.rightEdge) / 2f
        if (flatHeight <= 0f) return DocumentTilt(0, TiltDirection.NONE)
        val angle = Math.toDegrees(acos((seenHeight / flatHeight).coerceIn(0f, 1f).toDouble())).roundToInt()
        val direction = when {
            angle == 0 -> TiltDirection.NONE
            corners.topEdge > corners.bottomEdge -> TiltDirection.UP
            else -> TiltDirection.DOWN
        }
        return DocumentTilt(angle, direction)
    }
}
