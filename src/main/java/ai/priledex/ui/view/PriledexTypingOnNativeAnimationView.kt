/*
 * Draws three dots in the typing colour, side by side in the centre of a transparent view, and
 * bounces them in a staggered pattern while the view is attached to a window. onAttachedToWindow
 * builds one AnimatorSet per dot, and each set drives a named float property through
 * ObjectAnimator. The matching setter stores that dot's offset in dotYOffsets and invalidates, and
 * onDraw reads the offsets to shift each dot vertically. The combined set, whose typing listeners
 * share one BooleanRef, is kept in currentAnimator and cancelled on detach.
 */
package ai.priledex.ui.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import kotlin.jvm.internal.Ref.BooleanRef
import unnamed.ColorScheme2
import unnamed.IssueReporter
import unnamed.LazyValue
import unnamed.TypingAnimatorListener
import unnamed.TypingEndListener
import unnamed.TypingStartListener
import unnamed.ViewDependencyProviders
import unnamed.dpToPx

internal class PriledexTypingOnNativeAnimationView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0, 0) {
    private val colorsProviderLazy = LazyValue(ViewDependencyProviders.COLORS_PROVIDER)

    private val colorsProvider: ColorScheme2
        get() = colorsProviderLazy.value as ColorScheme2

    /**
     * Radius of 3.1dp converted with the system density and truncated to whole pixels; at density
     * 2.0 it is 6 px.
     */
    private val dotRadius = (3.1f * Resources.getSystem().displayMetrics.density).toInt()

    private val dotSpacing = 10.dpToPx()

    /**
     * Negative, so a bounce moves a dot upward. At density 2.0 it is -13 px, and at density 3.0
     * the -19.5 truncates toward zero to -19.
     */
    private val dotBounceOffset = (-6.5f * Resources.getSystem().displayMetrics.density).toInt()

    private var currentAnimator: AnimatorSet? = null

    /**
     * Vertical offset in pixels for each dot, with index 0 the leftmost. All offsets start at 0,
     * the resting line.
     */
    private val dotYOffsets = FloatArray(3)

    // Called by ObjectAnimator through the "firstDotYOffset" property name
    fun setFirstDotYOffset(offset: Float) {
        // Returning on an unchanged value avoids a redraw for animation frames that do not move
        // the dot.
        if (offset == dotYOffsets[0]) return
        else dotYOffsets[0] = offset

        invalidate()
    }

    // Called by ObjectAnimator through the "secondDotYOffset" property name
    fun setSecondDotYOffset(offset: Float) {
        if (offset == dotYOffsets[1]) return
        else dotYOffsets[1] = offset

        invalidate()
    }

    // Called by ObjectAnimator through the "thirdDotYOffset" property name
    fun setThirdDotYOffset(offset: Float) {
        if (offset == dotYOffsets[2]) return
        else dotYOffsets[2] = offset

        invalidate()
    }

    private val paintLazy = LazyValue {
        Paint().apply {
            color = colorsProvider.getColors().typingDotColor
        }
    }

    private val paint: Paint
        get() = paintLazy.value as Paint

    init {
        setBackgroundColor(Color.TRANSPARENT)
        // FrameLayout normally skips onDraw, so this flag has to be cleared for the dots to be
        // drawn at all.
        setWillNotDraw(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val animationStates = BooleanRef()

        val lastBounceOffsetMs = 150L
        val timeBetweenBouncesMs = 100L
        val bounceDurationMs = 300L

        // Each dot waits 300 ms plus 100 ms per index, so the dots start at 300, 400 and 500 ms.
        // The rest phase lasts 1050 ms minus that delay, which is 750, 650 and 550 ms. Adding the
        // 300 ms rise and the 150 ms fall, every dot's sequence ends at 1500 ms.
        val animators = (0..2).map { id ->
            val randomOffset = id * timeBetweenBouncesMs
            val startDelay = bounceDurationMs + randomOffset
            val animationProperty =
                when (id) {
                    0 -> "firstDotYOffset"
                    1 -> "secondDotYOffset"
                    2 -> "thirdDotYOffset"
                    else -> {
                        IssueReporter.report("invalid value")
                        return
                    }
                }

            val bounceUp = ObjectAnimator.ofFloat(this, animationProperty, 0f, dotBounceOffset.toFloat()).apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = bounceDurationMs
            }
            val bounceDown = ObjectAnimator.ofFloat(this, animationProperty, dotBounceOffset.toFloat(), 0f).apply {
                duration = lastBounceOffsetMs
            }
            val restDuration = 1050L - startDelay
            // Given a single value, the animator holds the dot on the resting line for the rest of
            // its sequence, padding it out to the shared end time.
            val restAtResting = ObjectAnimator.ofFloat(this, animationProperty, 0f).apply {
                duration = restDuration
            }

            AnimatorSet().apply {
                setStartDelay(startDelay)

                playSequentially(
                    bounceUp,
                    bounceDown,
                    restAtResting,
                )
            }
        }

        // The three per-dot sets play in parallel. Both the end listener and the general listener
        // receive the same animationStates reference.
        currentAnimator = AnimatorSet().apply {
            playTogether(animators)
            addListener(TypingStartListener(this@PriledexTypingOnNativeAnimationView))
            addListener(TypingEndListener(this@PriledexTypingOnNativeAnimationView, animationStates))
            addListener(TypingAnimatorListener(animationStates, this, this@PriledexTypingOnNativeAnimationView))
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Cancelling stops the bounce once the view leaves the window. Because currentAnimator is
        // cleared, the next attach builds a fresh set.
        currentAnimator?.cancel()
        currentAnimator = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val centerX = measuredWidth / 2f
        val centerY = measuredHeight / 2f

        for (i in 0..2) {
            // The dots sit at the centre minus the spacing, the centre, and the centre plus the
            // spacing. In a 100 px wide view with 20 px spacing, they fall at x 30, 50 and 70.
            val xPosition = centerX + dotSpacing * (i - 1)
            val yPosition = centerY + dotYOffsets[i]

            canvas.drawCircle(xPosition, yPosition, dotRadius.toFloat(), paint)
        }
    }
}
