/*
 * Hosts a vertical stack of three action buttons and binds up to three caption items to them. A
 * click on any shown button goes to one replaceable callback. The constructor inflates the layout,
 * requires all three buttons by ID and stores them in a binding. actionButtonViews re-reads the
 * buttons from that binding in a fixed order on every access. Callers use bindButtons to show
 * buttons and resetState to hide them all and drop the callback.
 */
package ai.priledex.ui.view

import ai.priledex.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import unnamed.CaptionItem
import unnamed.ConfigHolder
import unnamed.ErrorReporter
import unnamed.setVisible
import unnamed.setVisibleWithFadeAnimation

internal class ActionButtonsContainerView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0, 0) {

    private val binding: ConfigHolder

    var onActionButtonClick: (CaptionItem) -> Unit = {}

    init {
        orientation = VERTICAL
        // Clipping is off so children, such as the elevated button cards, can draw past the
        // container's bounds.
        clipChildren = false
        clipToOutline = false
        clipToPadding = false
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.view_action_buttons_container, this)

        val firstButton = ViewBindings.findChildViewById<ActionButtonView>(this, 2131427415)
            ?: throwMissingView(2131427415)
        val secondButton = ViewBindings.findChildViewById<ActionButtonView>(this, 2131427416)
            ?: throwMissingView(2131427416)
        val thirdButton = ViewBindings.findChildViewById<ActionButtonView>(this, 2131427417)
            ?: throwMissingView(2131427417)
        binding = ConfigHolder(this, firstButton, secondButton, thirdButton, 23)
    }

    private val actionButtonViews: List<ActionButtonView>
        get() = listOf(
            binding.second as ActionButtonView,
            binding.third as ActionButtonView,
            binding.fourth as ActionButtonView
        )

    fun resetState() {
        actionButtonViews.forEach { actionButtonView -> actionButtonView.setVisible(false) }
        onActionButtonClick = {}
    }

    /**
     * Every button is first hidden, with a fade when isEnabled is true, and then the leading items
     * are shown in order. Example: two items fill the first two buttons and leave the third
     * hidden. A fifth item is dropped because only three are taken, which keeps index inside
     * actionButtonViews.
     */
    fun bindButtons(buttons: List<CaptionItem>, isEnabled: Boolean) {
        actionButtonViews.forEach { actionButtonView ->
            if (isEnabled) {
                actionButtonView.setVisibleWithFadeAnimation(false)
            } else {
                actionButtonView.setVisible(false)
            }
        }
        buttons.take(3).forEachIndexed { index, action ->
            actionButtonViews[index].apply {
                buttonText = action.caption
                // The handler reads onActionButtonClick at click time, not at bind time, so a
                // later assignment or resetState changes what an already bound button does.
                setOnClickListener { onActionButtonClick(action) }
                setVisible(true)
            }
        }
    }

    private fun throwMissingView(id: Int): Nothing {
        ErrorReporter.report("Missing required view with ID: " + resources.getResourceName(id))
        throw NullPointerException()
    }

    companion object {
        private const val defaultValue = 0
    }
}
