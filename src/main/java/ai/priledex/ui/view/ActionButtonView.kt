/*
 * Builds a rounded, elevated card holding one text label, and recolors the card as it is pressed
 * and released. The constructor inflates the layout into the card, requires the label and a spacer
 * by ID, wraps the label in a binding, and wires the pressed-state listener. buttonText then reads
 * and writes the label through that binding. Colors come from a lazily created ColorScheme
 * palette.
 */
package ai.priledex.ui.view

import ai.priledex.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Space
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import unnamed.ColorScheme
import unnamed.ErrorReporter
import unnamed.TypingBinding
import unnamed.dpToPx
import unnamed.setOnPressedStateChangedListener

internal class ActionButtonView(context: Context, attrs: AttributeSet?) : CardView(context, attrs, 0) {

    private val colorsProvider: ColorScheme by lazy { ColorScheme() }

    private val binding: TypingBinding
    /**
     * Reads and writes the text of the TextView held in binding.primary; a read returns a plain
     * String copy of the current text.
     */
    var buttonText: String
        get() = (binding.primary as TextView).text.toString()
        set(value) {
            (binding.primary as TextView).text = value
        }

    init {
        val cornerRadius = 12.dpToPx()
        val cardElevationPx = 3.dpToPx()

        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.view_action_button, this)

        // A missing child stops construction: throwMissingView reports the resource name and
        // throws, so binding is never left unassigned.
        val buttonTextView = ViewBindings.findChildViewById<TextView>(this, 2131427598)
            ?: throwMissingView(2131427598)
        // The spacer is only checked for presence; its reference is not kept.
        ViewBindings.findChildViewById<Space>(this, 2131427711) ?: throwMissingView(2131427711)

        binding = TypingBinding(14, this, false, buttonTextView)
        // Sets the unpressed color first so the card has a background before any touch arrives.
        setPressedStateDependentBackgroundColor(false)
        setRadius(cornerRadius.toFloat())
        setCardElevation(cardElevationPx.toFloat())
        // The card background follows the pressed state of the button.
        setOnPressedStateChangedListener(::setPressedStateDependentBackgroundColor)
        buttonTextView.setTextColor(colorsProvider.palette().actionButtonTextColor)
    }

    private fun setPressedStateDependentBackgroundColor(isPressed: Boolean) {
        setCardBackgroundColor(
            if (isPressed) colorsProvider.palette().actionButtonPressedBackgroundColor
            else colorsProvider.palette().actionButtonBackgroundColor
        )
    }

    private fun throwMissingView(id: Int): Nothing {
        ErrorReporter.report("Missing required view with ID: " + resources.getResourceName(id))
        throw NullPointerException()
    }
}
