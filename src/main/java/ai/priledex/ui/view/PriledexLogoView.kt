/*
 * Inflates the logo layout into this view, sets the view background to the logo background colour
 * from the colours provider, and forwards clicks on the logo button to a callback that can be
 * replaced at any time.
 */
package ai.priledex.ui.view

import ai.priledex.R
import ai.priledex.databinding.ViewPriledexLogoBinding
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.ColorScheme2
import unnamed.DependencyProviders
import unnamed.LazyValue

internal class PriledexLogoView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0, 0) {

    /**
     * Defaults to a no-op, so clicks that come before a handler is assigned do nothing.
     */
    var onPriledexLogoButtonClick: () -> Unit = {}

    private val colorsProviderLazy = LazyValue(DependencyProviders.COLORS_PROVIDER)

    /**
     * Casts on every read, so the provider's value must be a ColorScheme2 or the cast throws.
     */
    private val colorsProvider: ColorScheme2
        get() = colorsProviderLazy.value as ColorScheme2

    init {
        // Inflation has to come first, because bind looks up priledexLogoButtonView among the
        // children this call adds.
        inflate(context, R.layout.view_priledex_logo, this)
        ViewPriledexLogoBinding.bind(this)
            .apply {
                this@PriledexLogoView.setBackgroundColor(colorsProvider.getColors().logoBackgroundColor)
                // The lambda reads onPriledexLogoButtonClick at click time, so a handler assigned
                // after construction still takes effect.
                priledexLogoButtonView.setOnClickListener { onPriledexLogoButtonClick() }
            }
    }
}
