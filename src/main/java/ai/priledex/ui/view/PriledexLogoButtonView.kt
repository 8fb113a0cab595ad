/*
 * Renders a logo button made of primary and secondary vector images inside a layout that carries a
 * fresh GradientDrawable. That drawable also defines the layout's outline.
 * changeButtonBackgroundPressedState switches its fill and a 1 dp stroke with the pressed state.
 * onSizeChanged rounds its corners to half the view height. Both images get solid fill colours
 * from the scheme once, at construction.
 */
package ai.priledex.ui.view

import ai.priledex.R
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import unnamed.ColorScheme
import unnamed.ErrorReporter
import unnamed.LazyValue
import unnamed.DimensionUtils
import unnamed.ProviderDefaults
import unnamed.SolidColorType
import unnamed.PriledexLogoBinding
import unnamed.bindPressedState

internal class PriledexLogoButtonView : FrameLayout {

    private val colorsProviderLazy: LazyValue = LazyValue(ProviderDefaults::defaultLogoColors)

    private lateinit var binding: PriledexLogoBinding

    private val colorsProvider: ColorScheme
        get() = colorsProviderLazy.value as ColorScheme

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(
        context, attrs, 0
    ) {
        LayoutInflater.from(context).inflate(R.layout.priledex_logo_button, this)
        val logoLayout = ViewBindings.findChildViewById<LinearLayout>(this, R.id.logo_layout)
            ?: ErrorReporter.fail("Missing required view with ID: " + resources.getResourceName(R.id.logo_layout))
        val logoSecondaryImage = ViewBindings.findChildViewById<PriledexVectorView>(this, R.id.logo_secondary_image)
            ?: ErrorReporter.fail("Missing required view with ID: " + resources.getResourceName(R.id.logo_secondary_image))
        val logoPrimaryImage = ViewBindings.findChildViewById<PriledexVectorView>(this, R.id.logo_primary_image)
            ?: ErrorReporter.fail("Missing required view with ID: " + resources.getResourceName(R.id.logo_primary_image))
        // binding must be set before changeButtonBackgroundPressedState runs below, because
        // buttonBackground reads the layout through it.
        binding = PriledexLogoBinding(this, logoLayout, logoSecondaryImage, logoPrimaryImage)

        // buttonBackground casts to the GradientDrawable set here. A background of any other type
        // on logoLayout would make that cast fail.
        logoLayout.background = GradientDrawable()
        // BACKGROUND makes the outline follow this drawable's shape, so corner radius changes
        // reshape the outline as well.
        logoLayout.outlineProvider = ViewOutlineProvider.BACKGROUND

        changeButtonBackgroundPressedState(false)
        bindPressedState(this, ::changeButtonBackgroundPressedState)

        logoPrimaryImage
            .setFillColorType(SolidColorType(colorsProvider.current().logoPrimaryFillColor))

        logoSecondaryImage
            .setFillColorType(SolidColorType(colorsProvider.current().logoSecondaryFillColor))
    }

    private val buttonBackground: GradientDrawable
        get() = ((binding.logoLayout as LinearLayout).background as GradientDrawable)

    /**
     * When pressed, adds a 1 dp stroke in the scheme's stroke colour and uses the pressed fill.
     * When unpressed, sets the stroke width to 0 with no colour, which removes the stroke, and
     * uses the normal fill.
     */
    private fun changeButtonBackgroundPressedState(isPressed: Boolean) {
        // mutate() runs before each change so the edits apply to this drawable's own state.
        buttonBackground.mutate()
        if (isPressed) {
            val strokeWidth = DimensionUtils.dpToPx(1)
            val strokeColor = colorsProvider.current().logoButtonStrokeColor
            buttonBackground.setStroke(strokeWidth, strokeColor)
        } else {
            buttonBackground.setStroke(0, null)
        }
        buttonBackground.setColor(
            ColorStateList.valueOf(
                if (isPressed)
                    colorsProvider.current().logoButtonPressedColor
                else
                    colorsProvider.current().logoButtonColor
            )
        )

        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        buttonBackground.mutate()
        // Half the height gives a pill shape. For example, a height of 48 px yields a 24 px
        // radius, making the short ends fully round.
        buttonBackground.cornerRadius = h / 2F

        invalidate()
    }

    private companion object {
        const val DEFAULT_FLAG = 0
    }
}
