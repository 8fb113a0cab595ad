/*
 * Holds the four corners of a detected quadrilateral and derives its bounding box, edge lengths
 * and orientation when it is built. The size checks test these corners against an extraction rect,
 * either after mapping both into preview coordinates or directly with margins. The shape checks
 * test edge balance, right angles and top-edge tilt. expandedRect serves both size checks, and
 * averageDistance builds on compareTo to measure how far the corners moved between two detections.
 */
package com.ixrerex.core.data.document

import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import com.ixrerex.commons.camera.CameraSettings
import com.ixrerex.commons.camera.Size
import com.ixrerex.commons.camera.surfaceToPreview
import com.ixrerex.commons.camera.distanceTo
import com.ixrerex.commons.camera.isAtLeast
import com.ixrerex.commons.camera.toSize
import kotlin.math.abs
import kotlin.math.pow

data class CornerPoints(
    val tL: PointF = PointF(),
    val tR: PointF = PointF(),
    val bR: PointF = PointF(),
    val bL: PointF = PointF()
) {
    /**
     * These values are computed once at construction, so later changes to the mutable PointF
     * corners do not update them.
     */
    val left = minOf(tL.x, tR.x, bL.x, bR.x)
    val right = maxOf(tL.x, tR.x, bL.x, bR.x)
    val top = minOf(tL.y, tR.y, bL.y, bR.y)
    val bottom = maxOf(tL.y, tR.y, bL.y, bR.y)
    val leftEdge = distanceTo(tL, bL)
    val topEdge = distanceTo(tL, tR)
    val rightEdge = distanceTo(tR, bR)
    val bottomEdge = distanceTo(bL, bR)

    val width = right - left
    val height = bottom - top
    /**
     * This compares the axis-aligned bounding box, not the edge lengths, so a strongly tilted
     * landscape quad can still count as portrait.
     */
    val idPortrait = width < height
    /**
     * For example, a top edge of 300 and a left edge of 190 give about 1.58.
     */
    val aspectRatio = topEdge / leftEdge

    fun asList(): List<PointF> = listOf(tL.copy(), tR.copy(), bR.copy(), bL.copy())
    /**
     * The distances come in the order tL, tR, bL, bR, which differs from the order of asList.
     */
    fun compareTo(other: CornerPoints): List<Float> = listOf(
        distanceTo(tL, other.tL),
        distanceTo(tR, other.tR),
        distanceTo(bL, other.bL),
        distanceTo(bR, other.bR)
    )
    /**
     * A default-constructed instance, with all points at the origin, counts as empty.
     */
    fun isEmpty(): Boolean = asList().all { it.x == 0.0f && it.y == 0.0f }
    fun isValid(): Boolean = !isEmpty() && width > 10 && height > 10
    // Checks the preview-mapped extraction rect and document bounds against the minimum ID size
    // Returns:
    //          -1 --> the extraction rect is large enough but the document bounds are smaller than the minimum ID size
    //           0 --> otherwise
    fun compareCornersAbsoluteToPreview(isPortrait: Boolean, extractionRect: Rect, cameraSettings: CameraSettings,
                                        minIdSize: Size, marginPercentLongSide: Float,
                                        marginPercentShortSide: Float): Int {
        val absoluteTopLeft = surfaceToPreview(cameraSettings, extractionRect).toSize()
        // A margin of zero gives the plain bounding box of the corners.
        val previewTopLeft = surfaceToPreview(cameraSettings, expandedRect(0f, 0f)).toSize()
        // For example, a minimum ID size of 300x190 with margins of 0.1 and 0.2 gives margins of
        // 30 and 38, so the required size is 330x228.
        val marginWidth = (minIdSize.width * marginPercentLongSide).toInt()
        val marginHeight = (minIdSize.height * marginPercentShortSide).toInt()
        var reqDocSize = Size(minIdSize.width + marginWidth, minIdSize.height + marginHeight)
        var reqDocSizeWithoutMargin = minIdSize
        // Both branches flip whenever the corner bounds are taller than wide, whatever isPortrait
        // says.
        if (isPortrait && idPortrait) {
            reqDocSize = reqDocSize.flip()
            reqDocSizeWithoutMargin = reqDocSizeWithoutMargin.flip()
        } else if (!isPortrait && idPortrait) {
            reqDocSize = reqDocSize.flip()
            reqDocSizeWithoutMargin = reqDocSizeWithoutMargin.flip()
        }
        // When the extraction rect cannot hold the required size with margins, the result is 0, so
        // -1 is reported only when the extraction rect is large enough.
        if (!absoluteTopLeft.isAtLeast(reqDocSize)) {
            return 0
        }
        if (!previewTopLeft.isAtLeast(reqDocSizeWithoutMargin)) {
            return -1
        }
        return 0
    }

    // Compare crop region with ROI
    // Returns:
    //           0 --> the document size with margin lies within the allowed range
    //          -1 --> the document is too small
    //           1 --> the document with margins does not fit the extraction rect or is too large
    fun compareCornersRelativeToPreview(isPortrait: Boolean, extractionRect: Rect,
                                        marginPercentLongSide: Float, marginPercentShortSide: Float,
                                        minAllowedRatio: Double): Int {
        val rectWidth: Double
        val marginRight: Float
        val marginBottom: Float
        // The longer of the top and bottom edges and the longer of the left and right edges are
        // taken, then split into long and short sides regardless of which is horizontal.
        val croppingHeightRatio = Math.max(topEdge, bottomEdge)
        val croppingWidthRatio = Math.max(leftEdge, rightEdge)
        val longSide = Math.max(croppingHeightRatio, croppingWidthRatio)
        val shortSide = Math.min(croppingHeightRatio, croppingWidthRatio)
        // The margin is split in half across the two opposite sides. Screen orientation picks
        // which extraction rect dimension is compared, while ID orientation picks whether the
        // long-side margin goes horizontal or vertical.
        if (isPortrait && idPortrait) {
            rectWidth = extractionRect.height().toDouble()
            marginRight = marginPercentShortSide / 2 * shortSide
            marginBottom = marginPercentLongSide / 2 * longSide
        } else if (isPortrait) {
            rectWidth = extractionRect.width().toDouble()
            marginRight = marginPercentLongSide / 2 * longSide
            marginBottom = marginPercentShortSide / 2 * shortSide
        } else if (idPortrait) {
            rectWidth = extractionRect.height().toDouble()
            marginRight = marginPercentShortSide / 2 * shortSide
            marginBottom = marginPercentLongSide / 2 * longSide
        } else {
            rectWidth = extractionRect.width().toDouble()
            marginRight = marginPercentLongSide / 2 * longSide
            marginBottom = marginPercentShortSide / 2 * shortSide
        }
        val expRect = expandedRect(marginRight, marginBottom)
        // Any corner plus its margin outside the extraction rect gives 1 at once.
        if (!extractionRect.contains(expRect)) {
            return 1
        }

        // For example, with rectWidth 500 and minAllowedRatio 0.6 the lower bound is 300. A long
        // side of 400 with a margin of 0.1 gives an idSide of 440, which lies in 300..500, so the
        // result is 0.
        val rect = minAllowedRatio * rectWidth
        val idSide = longSide * (1 + marginPercentLongSide)
        if (idSide >= rect && idSide <= rectWidth) {
            return 0
        }
        if (idSide < rect) {
            return -1
        }
        return 1
    }

    // Bounding rect of the corners, grown by the horizontal margin on the left and right
    // and by the vertical margin on the top and bottom
    fun expandedRect(marginRight: Float, marginBottom: Float): Rect {
        val xList = listOf(tL.x, bL.x, tR.x, bR.x)
        val yList = listOf(tL.y, tR.y, bR.y, bL.y)
        // Each list always holds four items, so the non-null assertions never see an empty result.
        val expandedRectF = RectF( xList.minOrNull()!! - marginRight,
            yList.minOrNull()!! - marginBottom,
            xList.maxOrNull()!! + marginRight,
            yList.maxOrNull()!! + marginBottom)
        val expandedRect = Rect()
        // roundOut floors left and top and ceils right and bottom, so the integer rect never cuts
        // into the float bounds.
        expandedRectF.roundOut(expandedRect)
        return expandedRect
    }

    fun averageDistance(other: CornerPoints) = this.compareTo(other).average().toFloat()
    fun checkEdgeLength(): Boolean {
        // Despite its name this is the mean of the left and right edges. Each pair of opposite
        // edges must differ by less than 10% of its mean; for example, 200 and 215 differ by 15,
        // which is under 20.75.
        val maxEdgeLength = (leftEdge + rightEdge) / 2f
        val maxWidthHeightLength =  (topEdge + bottomEdge) / 2f
        val edgeRatio = 0.1
        return (Math.abs(leftEdge - rightEdge) < maxEdgeLength * edgeRatio && Math.abs(topEdge - bottomEdge) < maxWidthHeightLength * edgeRatio)
    }
    fun checkInsideAngles(): Boolean {
        val angles = DoubleArray(4)
        // The law of cosines gives each corner angle from its two adjacent edges and the diagonal
        // that closes the triangle. The angle at bL is the remainder from 360.
        angles[0] = Math.toDegrees(Math.acos(((leftEdge.toDouble()).pow(2.0) + (topEdge.toDouble()).pow(2.0) -
                (distanceTo(bL, tR).toDouble()).pow(2.0)) / (2 * (leftEdge.toDouble()) * (topEdge.toDouble()))))
        angles[1] = Math.toDegrees(Math.acos(((topEdge.toDouble()).pow(2.0) + (rightEdge.toDouble()).pow(2.0)  -
                (distanceTo(tL, bR).toDouble()).pow(2.0)) / (2 * (topEdge.toDouble()) * (rightEdge.toDouble()))))
        angles[3] = Math.toDegrees(Math.acos(((rightEdge.toDouble()).pow(2.0) + (bottomEdge.toDouble()).pow(2.0) -
                (distanceTo(bL, tR).toDouble()).pow(2.0)) / (2 * (rightEdge.toDouble()) * (bottomEdge.toDouble()))))
        angles[2] = 360.0 - angles[0] - angles[1] - angles[3]
        // A degenerate quad with a zero edge makes acos produce NaN, which lies outside the range
        // and so fails.
        angles.forEach {
            if (it !in 87.0..93.0) return false
        }
        return true
    }
    fun checkHorizontal(rotationTolerance: Double, rotationThreshold: Double): Triple<Boolean, Boolean, Double> {
        val topLeftPoint = this.tL
        val topRightPoint = this.tR
        val testingPoint = PointF(topLeftPoint.x + 100, topLeftPoint.y)
        // The testing point lies horizontally to the right of tL, so this angle is always 0 and
        // rotationAngle is simply the tilt of the top edge.
        val horizontalLine = Math.atan2((testingPoint.y - topLeftPoint.y).toDouble(), (testingPoint.x - topLeftPoint.x).toDouble())
        val actualLine = Math.atan2((topRightPoint.y - topLeftPoint.y).toDouble(), (topRightPoint.x - topLeftPoint.x).toDouble())
        val rotationAngle = Math.toDegrees(actualLine - horizontalLine)

        val maxAngle = Math.toDegrees(Math.PI)
        val maxHalfAngle = maxAngle / 2.0

        var normalizedRotationAngle = rotationAngle
        // This folds the angle into [-90, 90]. For example, 175 becomes -5, so an upside-down
        // document counts as slightly tilted.
        if (normalizedRotationAngle > maxHalfAngle) {
            normalizedRotationAngle -= maxAngle
        } else if (normalizedRotationAngle < -maxHalfAngle) {
            normalizedRotationAngle += maxAngle
        }

        val diffAngle = abs(normalizedRotationAngle)
        val rotationToleranceTop = diffAngle in 0.0..rotationTolerance
        // A diff near 90 degrees, meaning a document turned on its side, is also tolerated.
        val rotationToleranceBottom = diffAngle in (maxHalfAngle - rotationTolerance..maxHalfAngle)
        val rotationTolerated = rotationToleranceTop || rotationToleranceBottom
        // For example, a top edge rising 10 over 100 gives about 5.7 degrees. With a tolerance of
        // 3 and a threshold of 10, this is not tolerated but is over the threshold.
        val rotationOverThreshold = diffAngle > rotationTolerance && diffAngle <= rotationThreshold

        return Triple(rotationTolerated, rotationOverThreshold, normalizedRotationAngle)
    }
    fun getRotationAngle(): Int {
        val corners = listOf(tL to 0, tR to 90, bR to 180, bL to 270)
        // The corner with the smallest x + y, nearest the image origin, sets the angle. For
        // example, if bR is nearest, the result is 180. On a tie the earlier corner in the list
        // wins.
        return corners.minByOrNull { it.first.x + it.first.y }?.second ?: 0
    }
    override fun toString() = "CornerPoints(tL=$tL, tR=$tR, bR=$bR, bL=$bL)"
}
