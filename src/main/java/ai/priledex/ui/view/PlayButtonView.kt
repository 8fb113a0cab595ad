/*
 * Builds a play button with an 8 dp elevation and a thumbnail background drawable. The constructor
 * inflates the layout, requires its spacer and play image, and fills the image with the scheme's
 * play fill colour once. The background tint then follows the pressed state through
 * changePressedStateColors, which is handed to bindPressedState as its callback.
 */
package ai.priledex.ui.view

import ai.priledex.R
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import unnamed.ColorScheme
import unnamed.ErrorReporter
import unnamed.LazyValue
import unnamed.DimensionUtils
import unnamed.ProviderDefaults
import unnamed.SolidColorType
import unnamed.bindPressedState

internal class PlayButtonView : ConstraintLayout {

    private val colorsProviderLazy: LazyValue = LazyValue(ProviderDefaults::defaultPlayButtonColors)

    private val colorsProvider: ColorScheme
        get() = colorsProviderLazy.value as ColorScheme

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(
        context, attrs, 0, DEFAULT_FLAG
    ) {
        // The dp value is converted to pixels once. elevation takes a float, hence toFloat below.
        val elevationPx = DimensionUtils.dpToPx(8)
        val background = ContextCompat.getDrawable(context, R.drawable.bg_play_button_thumbnail)

        LayoutInflater.from(context).inflate(R.layout.priledex_play_button, this)
        // The spacer is only required to be present
        ViewBindings.findChildViewById<Space>(this, R.id.play_button_space)
            ?: ErrorReporter.fail("Missing required view with ID: " + resources.getResourceName(R.id.play_button_space))
        val playImage = ViewBindings.findChildViewById<PriledexVectorView>(this, R.id.play_image)
            ?: ErrorReporter.fail("Missing required view with ID: " + resources.getResourceName(R.id.play_image))

        elevation = elevationPx.toFloat()
        this.background = background

        // Applies the unpressed tint immediately, so the button has a colour before
        // bindPressedState is wired.
        changePressedStateColors(false)
        bindPressedState(this, ::changePressedStateColors)
        playImage.setFillColorType(
            SolidColorType(colorsProvider.current().playButtonFillColor)
        )
    }

    /**
     * Replaces the whole background tint with a single colour rather than a state list. The colour
     * is read from the current scheme at the time of each call.
     */
    private fun changePressedStateColors(isPressed: Boolean) {
        backgroundTintList = ColorStateList.valueOf(
            if (isPressed)
                colorsProvider.current().playButtonPressedColor
            else
                colorsProvider.current().playButtonColor
        )
    }

    private companion object {
        const val DEFAULT_FLAG = 0
    }
}
