/*
 * Holds the base processor's per-frame results: corners, the rotate hint, the overlay flag and
 * rotation limits.
 */
package com.ixrerex.core.extraction.docfinder.processor.base

import com.ixrerex.core.data.document.CornerPoints

data class BaseImageData(
    val corners: CornerPoints = CornerPoints(),
    val sendRotateUpdate: Boolean = false,
    val showGuideOverlay: Boolean = false,
    val rotationAngle: Double = 0.0,
    val rotationTolerance: Double = 0.0,
    val rotationThreshold: Double = Math.toDegrees(Math.PI) / 3.0,
)
