/*
 * A FrameLayout whose background and children are clipped to a rounded rectangle with four
 * separately set corner radii. onSizeChanged is the trigger: it records bounds, builds the clip
 * path and outline in updateClipPath, and rebuilds the background paint for the new size.
 * dispatchDraw then clips, paints the background rectangle and draws the children inside that
 * path. Until the first size change, bounds is null, so no path is built and no background is
 * drawn.
 */
package ai.priledex.ui.view

import ai.priledex.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import unnamed.ColorType
import unnamed.CornerRadii
import unnamed.GradientColorType
import unnamed.LazyValue
import unnamed.PaintUtils
import unnamed.PathOutlineProvider
import unnamed.ProviderDefaults
import unnamed.SolidColorType

internal open class RoundedFrameLayout : FrameLayout {
    /**
     * Radii are in pixels; a value of zero gives a square corner.
     */
    private var topLeftCornerRadius = 0f
    private var topRightCornerRadius = 0f
    private var bottomLeftCornerRadius = 0f
    private var bottomRightCornerRadius = 0f
    private val paintUtilsLazy: LazyValue = LazyValue(ProviderDefaults::defaultPaintUtils)

    private var backgroundColorType: ColorType
    private var backgroundPaint: Paint
    /**
     * Null until the first onSizeChanged.
     */
    private var bounds: RectF? = null
    /**
     * Replaced by updateClipPath once bounds is known.
     */
    private var clipPath: Path = Path().apply { close() }
    private val roundingEnabled = true

    private val paintUtils: PaintUtils
        get() = paintUtilsLazy.value as PaintUtils

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
    ) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        // Solid priledexBackground colour until setBackgroundColorType is called.
        val defaultBackgroundColor = ContextCompat.getColor(
            context,
            R.color.priledexBackground
        )
        val defaultBackgroundColorType = SolidColorType(defaultBackgroundColor)

        backgroundColorType = defaultBackgroundColorType
        backgroundPaint = Paint().apply {
            color = defaultBackgroundColor
        }

        clipChildren = true
        clipToOutline = true
        clipToPadding = true
    }

    /**
     * Builds a path from the current bounds and radii and uses it both as the outline and as the
     * clip in dispatchDraw. It returns early while bounds is null, so radii set before layout are
     * applied at the first onSizeChanged. addRoundRect takes an x and a y radius per corner in the
     * order top-left, top-right, bottom-right, bottom-left, hence each radius twice. For example,
     * setCornerRadiusPx(16) gives eight values of 16f.
     */
    protected fun updateClipPath() {
        if (!roundingEnabled) {
            return
        }

        val rect = bounds ?: return
        val path = Path().apply {
            addRoundRect(
                rect,
                floatArrayOf(
                    topLeftCornerRadius,
                    topLeftCornerRadius,
                    topRightCornerRadius,
                    topRightCornerRadius,
                    bottomRightCornerRadius,
                    bottomRightCornerRadius,
                    bottomLeftCornerRadius,
                    bottomLeftCornerRadius
                ),
                Path.Direction.CW
            )
        }
        outlineProvider = PathOutlineProvider(path)
        clipPath = path
    }

    /**
     * final, so subclasses keep this order: save, clip, background, children. The background is
     * painted under the children and inside the same clip. restoreToCount then removes the clip so
     * it does not affect drawing after this view.
     */
    final override fun dispatchDraw(canvas: Canvas) {
        val saveCount = canvas.save()
        if (roundingEnabled) {
            canvas.clipPath(clipPath)
        }
        // The background is drawn once onSizeChanged has set bounds.
        bounds?.let { canvas.drawRect(it, backgroundPaint) }
        super.dispatchDraw(canvas)
        canvas.restoreToCount(saveCount)
    }

    final override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Uses the measured size; for example, 200 by 100 px gives RectF(0, 0, 200, 100).
        bounds = RectF(0F, 0F, measuredWidth.toFloat(), measuredHeight.toFloat())
        updateClipPath()

        // The paint is rebuilt here because a gradient paint depends on size. One set by
        // setBackgroundColorType before layout was built with a measured size of 0 and is replaced
        // now.
        backgroundPaint = when (val colorType = backgroundColorType) {
            is GradientColorType -> paintUtils.createGradientPaint(
                colorType,
                measuredWidth.toFloat(),
                measuredHeight.toFloat()
            )
            is SolidColorType -> paintUtils.createSolidPaint(
                colorType.color
            )
        }
    }

    /**
     * Stores the type so onSizeChanged can rebuild the paint at the next size change. It also
     * builds a paint at the current measured size right away.
     */
    fun setBackgroundColorType(colorType: ColorType) {
        backgroundColorType = colorType
        backgroundPaint = when (colorType) {
            is GradientColorType -> paintUtils.createGradientPaint(
                colorType,
                measuredWidth.toFloat(),
                measuredHeight.toFloat()
            )
            is SolidColorType -> paintUtils.createSolidPaint(
                colorType.color
            )
        }
        invalidate()
    }

    /**
     * Each single-corner setter changes one radius, rebuilds the path if bounds is known, and
     * redraws.
     */
    open fun setTopLeftCornerRadius(radiusPx: Float) {
        topLeftCornerRadius = radiusPx
        updateClipPath()
        invalidate()
    }

    open fun setTopRightCornerRadius(radiusPx: Float) {
        topRightCornerRadius = radiusPx
        updateClipPath()
        invalidate()
    }

    open fun setBottomLeftCornerRadius(radiusPx: Float) {
        bottomLeftCornerRadius = radiusPx
        updateClipPath()
        invalidate()
    }

    open fun setBottomRightCornerRadius(radiusPx: Float) {
        bottomRightCornerRadius = radiusPx
        updateClipPath()
        invalidate()
    }

    /**
     * Puts the same radius in all four corners, converted from Int pixels to Float.
     */
    fun setCornerRadiusPx(radiusPx: Int) {
        topLeftCornerRadius = radiusPx.toFloat()
        topRightCornerRadius = radiusPx.toFloat()
        bottomLeftCornerRadius = radiusPx.toFloat()
        bottomRightCornerRadius = radiusPx.toFloat()
        updateClipPath()
        invalidate()
    }

    fun setCornerRadiiPx(cornerRadiiPx: CornerRadii) {
        topLeftCornerRadius = cornerRadiiPx.topLeft
        topRightCornerRadius = cornerRadiiPx.topRight
        bottomLeftCornerRadius = cornerRadiiPx.bottomLeft
        bottomRightCornerRadius = cornerRadiiPx.bottomRight
        updateClipPath()
        invalidate()
    }
}
