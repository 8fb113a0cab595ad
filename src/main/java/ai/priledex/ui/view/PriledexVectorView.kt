/*
 * Draws a vector drawable by clipping the canvas to the drawable's path and filling the clipped
 * area with a solid or gradient paint. setVectorDrawableResourceId reads the width, height,
 * viewport size, combined path data and fill colour from the drawable's XML and stores them in
 * vectorModel. updatePath then centres and scales that path into the view, and updatePaint builds
 * fillPaint using the drawn width and height. A size change, and the scale type delegate's block,
 * recompute drawBounds, the path and the paint. onDraw clips to vectorModel.scaledPath, so that
 * value must be non-null whenever a model is set.
 */
package ai.priledex.ui.view

import android.content.Context
import android.content.res.XmlResourceParser
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.use
import androidx.core.graphics.PathParser
import org.xmlpull.v1.XmlPullParser
import unnamed.ColorType
import unnamed.GradientColorType
import unnamed.IssueReporter
import unnamed.LazyValue
import unnamed.PaintUtils
import unnamed.ScaleType
import unnamed.ScaleTypeDelegate
import unnamed.SolidColorType
import unnamed.Styleables
import unnamed.VectorModel
import unnamed.ViewDependencyProviders
import unnamed.dpToPx
import kotlin.math.min

internal class PriledexVectorView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {
    /**
     * Paint that fills drawBounds inside the clip. It is built by updatePaint and stays null while
     * there is no model.
     */
    var fillPaint: Paint? = null

    /**
     * Padding-inset rectangle that onDraw fills. Without it, onDraw applies only the clip and
     * draws nothing.
     */
    var drawBounds: RectF? = null

    /**
     * Parsed drawable data. updatePath and setFillColorType replace it with copies rather than
     * changing it in place.
     */
    var vectorModel: VectorModel? = null

    private val paintUtilsLazy = LazyValue(ViewDependencyProviders.PAINT_UTILS)

    private val paintUtils: PaintUtils
        get() = paintUtilsLazy.value as PaintUtils

    /**
     * The block rebuilds the padded bounds, then the path, then the paint, all from the current
     * measured size. FIT_CENTER is the starting scale type.
     */
    private val scaleTypeDelegate = ScaleTypeDelegate(ScaleType.FIT_CENTER) {
        drawBounds = RectF(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            measuredWidth.toFloat() - paddingRight.toFloat(),
            measuredHeight.toFloat() - paddingBottom.toFloat(),
        )

        updatePath()
        updatePaint()
    }

    var scaleType: ScaleType by scaleTypeDelegate

    private val measuredWidthMinusPaddings: Float
        get() = measuredWidth.toFloat() - paddingStart.toFloat() - paddingEnd.toFloat()

    private val measuredHeightMinusPaddings: Float
        get() = measuredHeight.toFloat() - paddingTop.toFloat() - paddingBottom.toFloat()

    /**
     * The height to draw at. CENTER uses the drawable's default height, CENTER_INSIDE uses the
     * smaller of the default and the available height, and FIT_CENTER uses all of the available
     * height. Returns 0 when there is no model. For example, a default of 48 with 30 available
     * gives 30 for CENTER_INSIDE and 48 for CENTER.
     */
    private val vectorDrawableDrawHeight: Float
        get() {
            val model = vectorModel ?: return 0f
            val defaultHeight = model.defaultHeightPx
            val measuredHeightMinusPaddings = measuredHeightMinusPaddings
            return when (scaleType) {
                ScaleType.CENTER -> defaultHeight
                ScaleType.CENTER_INSIDE -> {
                    if (measuredHeightMinusPaddings > defaultHeight) {
                        defaultHeight
                    } else {
                        measuredHeightMinusPaddings
                    }
                }

                ScaleType.FIT_CENTER -> measuredHeightMinusPaddings
            }
        }

    /**
     * Applies the same rule as the height to the width, with the available width measured inside
     * the start and end padding.
     */
    private val vectorDrawableDrawWidth: Float
        get() {
            val model = vectorModel ?: return 0f
            val defaultWidth = model.defaultWidthPx
            val ifResId = measuredWidthMinusPaddings
            return when (scaleType) {
                ScaleType.CENTER -> defaultWidth
                ScaleType.CENTER_INSIDE -> {
                    if (ifResId > defaultWidth) {
                        defaultWidth
                    } else {
                        ifResId
                    }
                }

                ScaleType.FIT_CENTER -> ifResId
            }
        }

    init {
        val styledAttributes = context.theme.obtainStyledAttributes(
            attrs,
            Styleables.PRILEDEX_VECTOR_VIEW,
            0,
            0,
        )

        styledAttributes.use {
            // Styleable index 1 chooses the scale type; a missing or unknown value falls back to
            // FIT_CENTER.
            scaleType = when (it.getInt(1, -1)) {
                0 -> ScaleType.CENTER
                1 -> ScaleType.CENTER_INSIDE
                else -> ScaleType.FIT_CENTER
            }

            // Styleable index 0 holds the drawable. A value of -1 means none was given, and the
            // view draws nothing until one is set.
            val vectorResourceId = it.getResourceId(0, -1)

            if (vectorResourceId != -1) {
                setVectorDrawableResourceId(vectorResourceId)
            }
        }
    }

    /**
     * A gradient needs the drawn width and height so that the shader spans the drawable, while a
     * solid colour needs only the colour. Without a model the method does nothing.
     */
    fun updatePaint() {
        val model = this.vectorModel ?: return
        val fillColorType = model.colorType
        this.fillPaint = when (fillColorType) {
            is GradientColorType -> {
                paintUtils.createShaderPaint(
                    fillColorType,
                    vectorDrawableDrawWidth,
                    vectorDrawableDrawHeight,
                )
            }

            is SolidColorType -> {
                Paint().apply {
                    color = fillColorType.color
                }
            }
        }
    }

    /**
     * Centres the viewport in the view, then scales it about the view centre by the smaller of the
     * width and height ratios so the whole viewport fits. For example, a 24x24 viewport in a
     * 100x100 view with a 96x96 draw size is shifted by 38 on both axes and scaled by 4 around
     * (50, 50), so it spans 2 to 98.
     */
    fun updatePath() {
        val model = vectorModel ?: return

        // crop rect shall be in the middle.
        val rect = Path(model.path)

        val vectorDrawableDrawWidth = vectorDrawableDrawWidth
        val measuredWidth = measuredWidth
        val vectorDrawableDrawHeight = vectorDrawableDrawHeight
        val measuredHeight = measuredHeight

        val matrix = Matrix()
        val currentModel = vectorModel
        if (currentModel == null) {
            IssueReporter.report("vectorModel needed to correctly create path")
            return
        }

        val vectorWidth = currentModel.viewPortWidth
        val vectorHeight = currentModel.viewPortHeight

        matrix.apply {
            // The translation comes first so that the scale pivot at the view centre lands on the
            // viewport's centre and the result stays centred.
            postTranslate((measuredWidth / 2f) - (vectorWidth / 2f), (measuredHeight / 2f) - (vectorHeight / 2f))
            val scale = min(vectorDrawableDrawWidth / vectorWidth, vectorDrawableDrawHeight / vectorHeight)
            postScale(scale, scale, measuredWidth / 2f, measuredHeight / 2f)
            rect.transform(this)
        }

        vectorModel = VectorModel.copy(model, rect, null, 128)
    }

    /**
     * The minimum is the suggested minimum plus padding, and setVectorDrawableResourceId sets the
     * suggested part to the drawable's pixel size. EXACTLY takes the given size, AT_MOST takes the
     * smaller of the minimum and the limit, and UNSPECIFIED takes the minimum.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val minimumWidth = suggestedMinimumWidth + paddingLeft + paddingRight
        val minimumHeight = suggestedMinimumHeight + paddingTop + paddingBottom

        var width = minimumWidth
        var height = minimumHeight

        when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.EXACTLY -> width = MeasureSpec.getSize(widthMeasureSpec)
            MeasureSpec.AT_MOST -> width = min(minimumWidth, MeasureSpec.getSize(widthMeasureSpec))
            MeasureSpec.UNSPECIFIED -> width = minimumWidth
        }

        // Only EXACTLY or a tight AT_MOST can fall below the minimum. The size is still accepted,
        // and the shortfall is only logged.
        if (width < minimumWidth) {
            Log.d("PriledexSdk", "View is too small, content might get cut")
        }

        when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.EXACTLY -> height = MeasureSpec.getSize(heightMeasureSpec)
            MeasureSpec.AT_MOST -> height = min(minimumHeight, MeasureSpec.getSize(heightMeasureSpec))
            MeasureSpec.UNSPECIFIED -> height = minimumHeight
        }

        if (height < minimumHeight) {
            Log.d("PriledexSdk", "View is too small, content might get cut")
        }

        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // With no model, drawBounds keeps its previous value, and updatePath and updatePaint
        // return without doing anything.
        if (vectorModel != null) {
            drawBounds = RectF(
                paddingLeft.toFloat(),
                paddingTop.toFloat(),
                measuredWidth.toFloat() - paddingRight,
                measuredHeight.toFloat() - paddingBottom,
            )
        }

        updatePath()
        updatePaint()
    }

    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn until a drawable has been set.
        val vectorModel = this.vectorModel ?: return

        // Saving and restoring keeps the path clip from affecting later drawing on the same
        // canvas.
        val count = canvas.save()
        // Clipping to the path and then filling the whole bounds paints only the drawable's shape,
        // which lets a gradient run across the full area.
        canvas.clipPath(vectorModel.scaledPath!!)

        val tBounds = drawBounds
        val fPaint = fillPaint
        if (tBounds != null && fPaint != null) {
            canvas.drawRect(tBounds, fPaint)
        }

        canvas.restoreToCount(count)
    }

    /**
     * Parses the drawable's XML by hand. Width and height lose their unit letters, are truncated
     * to whole dp and are converted to pixels. Viewport sizes are truncated but not converted. For
     * example, "24.5dp" becomes 24 and then dpToPx(24). Any attribute that is absent leaves its
     * value at 0.
     */
    fun setVectorDrawableResourceId(vectorResourceId: Int) {
        context.run {
            var width = 0.0f
            var height = 0.0f
            var viewportWidth = 0.0f
            var viewportHeight = 0.0f
            // Black is used when no path tag supplies a fillColor.
            var defaultColor: Int = ContextCompat.getColor(this, android.R.color.black)

            var path = ""
            resources.getXml(vectorResourceId).use { parser ->
                var eventType = parser.eventType

                // go through all the elements in the vector
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    val tagName = parser.name
                    when (eventType) {
                        XmlPullParser.START_TAG -> {
                            // get attributes inside one <vector> tag
                            if (tagName == "vector") {
                                val width0Index = findAttributeIndex(parser, "width")
                                if (width0Index != null) {
                                    width = parser.getAttributeValue(width0Index).filter { !it.isLetter() }.toFloat().toInt().dpToPx().toFloat()
                                }
                                val height1Index = findAttributeIndex(parser, "height")
                                if (height1Index != null) {
                                    height = parser.getAttributeValue(height1Index).filter { !it.isLetter() }.toFloat().toInt().dpToPx().toFloat()
                                }
                                val viewportWidth2Index = findAttributeIndex(parser, "viewportWidth")
                                if (viewportWidth2Index != null) {
                                    viewportWidth = parser.getAttributeValue(viewportWidth2Index).filter { !it.isLetter() }.toFloat().toInt().toFloat()
                                }
                                val viewportHeight2Index = findAttributeIndex(parser, "viewportHeight")
                                if (viewportHeight2Index != null) {
                                    viewportHeight = parser.getAttributeValue(viewportHeight2Index).filter { !it.isLetter() }.toFloat().toInt().toFloat()
                                }
                            }

                            // get attributes inside <path> tag
                            if (tagName == "path") {
                                val index = findAttributeIndex(parser, "pathData")
                                if (index != null) {
                                    // The pathData of every path tag is appended, so all of them
                                    // become one combined path. When several tags give a
                                    // fillColor, the last one wins.
                                    path += parser.getAttributeValue(index)
                                }

                                val index1 = findAttributeIndex(parser, "fillColor")
                                if (index1 != null) {
                                    // Color.parseColor accepts hex forms such as #RRGGBB and
                                    // #AARRGGBB, plus known colour names, and throws
                                    // IllegalArgumentException for any other value.
                                    defaultColor = Color.parseColor(parser.getAttributeValue(index1))
                                }
                            }
                        }
                    }
                    eventType = parser.next()
                }
            }

            vectorModel = VectorModel(
                width,
                height,
                viewportWidth,
                viewportHeight,
                path,
                PathParser.createPathFromPathData(path),
                null,
                SolidColorType(defaultColor),
            )

            // These become the view's minimum size, which onMeasure reads through the suggested
            // minimum dimensions.
            minimumWidth = width.toInt()
            minimumHeight = height.toInt()

            // The path is rebuilt for the current measured size before the redraw is requested.
            updatePath()
            invalidate()
        }
    }

    fun setFillColorType(fillColorType: ColorType) {
        // Without a model, vectorModel stays null and updatePaint returns at once.
        vectorModel = vectorModel?.let { VectorModel.copy(it, null, fillColorType, 64) }
        updatePaint()
        invalidate()
    }

    companion object {
        // Index of the attribute in parser or null, if not found.
        fun findAttributeIndex(parser: XmlResourceParser, attrName: String): Int? {
            // Linear scan that stops at the first match, so a repeated attribute name yields its
            // first index.
            for (i in 0 until parser.attributeCount) {
                if (parser.getAttributeName(i) == attrName) {
                    return i
                }
            }

            return null
        }
    }
}
