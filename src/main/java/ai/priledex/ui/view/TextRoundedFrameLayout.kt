/*
 * Wraps one TextViewWithClickableLinks in a RoundedFrameLayout. message, messageTextColor and
 * setLinksTextColor all read or write that single child, which the constructor inflates and stores
 * in binding. binding is lateinit, so these members work only after the constructor has assigned
 * it.
 */
package ai.priledex.ui.view

import ai.priledex.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.viewbinding.ViewBindings
import unnamed.ErrorReporter
import unnamed.TypingBinding

internal class TextRoundedFrameLayout : RoundedFrameLayout {

    private lateinit var binding: TypingBinding

    var message: String
        get() = (binding.primary as TextViewWithClickableLinks).text.toString()
        set(value) {
            (binding.primary as TextViewWithClickableLinks).apply {
                // This assignment goes through TextViewWithClickableLinks.setText, so links in the
                // new message are detected as it is set.
                text = value
                // New text can change this view's size, so a layout pass is requested.
                requestLayout()
            }
        }

    var messageTextColor: Int
        get() = (binding.primary as TextViewWithClickableLinks).currentTextColor
        set(value) {
            (binding.primary as TextViewWithClickableLinks).setTextColor(value)
        }

    fun setLinksTextColor(color: Int) {
        (binding.primary as TextViewWithClickableLinks).setLinkTextColor(color)
        invalidate()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(
        context, attrs, 0
    ) {
        LayoutInflater.from(context).inflate(R.layout.priledex_message_bot_text, this)
        // If the text child is absent from the inflated layout, ErrorReporter.fail is called with
        // the resource name of its ID.
        val messageText = ViewBindings.findChildViewById<TextViewWithClickableLinks>(this, R.id.message_text)
            ?: ErrorReporter.fail("Missing required view with ID: " + resources.getResourceName(R.id.message_text))
        binding = TypingBinding(17, this, false, messageText)
    }
}
