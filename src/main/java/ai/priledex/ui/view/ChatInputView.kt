/*
 * Builds a chat input bar with a text field, a send button, an attachment button and a divider,
 * and switches between the two buttons as text changes. Each text change goes first to
 * afterTextChanged and then to updateButtonVisibility. A send tap passes the current text to its
 * callback, and an attachment tap passes nothing. Touches on the field go through
 * TextInputTouchListener to onTextInputTouchActionUpInside. attachmentButtonEnabled decides
 * whether the attachment button can appear at all. All callbacks default to doing nothing and can
 * be replaced later, because each listener looks its callback up when it fires.
 */
package ai.priledex.ui.view

import ai.priledex.R
import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.Space
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.addTextChangedListener
import androidx.viewbinding.ViewBindings
import unnamed.ColorScheme
import unnamed.ConfigHolder
import unnamed.ErrorReporter
import unnamed.SolidColorType
import unnamed.StringsProvider
import unnamed.TextInputTouchListener
import unnamed.ViewPropertyDelegate
import unnamed.setVisible

internal class ChatInputView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0, 0) {

    private val colorsProvider: ColorScheme by lazy { ColorScheme() }
    private val stringsProvider: StringsProvider by lazy { StringsProvider() }

    private val binding: ConfigHolder

    /**
     * The delegate is given a lambda that recomputes button visibility from the text now in the
     * field, read through binding.fourth.
     */
    var attachmentButtonEnabled: Boolean by ViewPropertyDelegate(false) {
        updateButtonVisibility((binding.fourth as EditText).text.toString())
    }

    var onTextInputTouchActionUpInside: () -> Unit = {}
    var afterTextChanged: (String) -> Unit = {}
    var onSendTextButtonClick: (String) -> Unit = {}
    var onPickAttachmentButtonClick: () -> Unit = {}

    init {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.view_chat_input, this)

        ViewBindings.findChildViewById<Barrier>(this, 2131427600) ?: throwMissingView(2131427600)
        ViewBindings.findChildViewById<Space>(this, 2131427711) ?: throwMissingView(2131427711)
        val attachmentButton = ViewBindings.findChildViewById<PriledexVectorView>(this, 2131428242)
            ?: throwMissingView(2131428242)
        val sendButton = ViewBindings.findChildViewById<PriledexVectorView>(this, 2131428469)
            ?: throwMissingView(2131428469)
        val textInput = ViewBindings.findChildViewById<EditText>(this, 2131428585)
            ?: throwMissingView(2131428585)
        val divider = ViewBindings.findChildViewById<View>(this, 2131428616)
            ?: throwMissingView(2131428616)
        binding = ConfigHolder(this, attachmentButton, sendButton, textInput, divider)

        // A LayoutTransition animates children as their visibility flips between the send and
        // attachment buttons.
        layoutTransition = LayoutTransition()
        setBackgroundColor(colorsProvider.palette().chatInputBackgroundColor)

        sendButton.apply {
            setFillColorType(colorsProvider.palette().sendButtonFillColorType)
        }

        attachmentButton.apply {
            setFillColorType(SolidColorType(colorsProvider.palette().attachmentButtonColor))
        }

        textInput.apply {
            hint = stringsProvider.texts().chatInputHint
            setHintTextColor(colorsProvider.palette().chatInputHintColor)
            setTextColor(colorsProvider.palette().chatInputTextColor)
            addTextChangedListener { afterTextChanged(it.toString()); updateButtonVisibility(it.toString()) }
            setOnTouchListener(TextInputTouchListener(this, { onTextInputTouchActionUpInside() }, 1))
        }

        divider.apply {
            val dividerColor = colorsProvider.palette().chatInputDividerColor
            setBackgroundColor(dividerColor)
        }

        // The send click reads the field's text at click time and does not clear the field.
        sendButton.setOnClickListener { onSendTextButtonClick(textInput.text.toString()) }
        attachmentButton.setOnClickListener { onPickAttachmentButtonClick() }

        attachmentButton.setFillColorType(SolidColorType(colorsProvider.palette().attachmentButtonColor))

        // Runs once with empty text to set the first state: with attachmentButtonEnabled still
        // false, the send button is hidden and the attachment button is GONE.
        updateButtonVisibility("")
    }

    /**
     * Blank means empty or whitespace only. Example: "  " hides the send button and, when
     * attachments are enabled, shows the attachment button; "hi" shows send and hides attachment.
     * With attachments disabled, the attachment button is set to GONE whatever the text.
     */
    fun updateButtonVisibility(text: String) {
        val isInputBlank = text.isBlank()
        val sendButtonVisible = !isInputBlank

        (binding.third as PriledexVectorView).setVisible(sendButtonVisible)
        val attachmentButton = binding.second as PriledexVectorView
        if (attachmentButtonEnabled) {
            attachmentButton.setVisible(isInputBlank)
        } else {
            attachmentButton.visibility = View.GONE
        }
    }

    private fun throwMissingView(id: Int): Nothing {
        ErrorReporter.report("Missing required view with ID: " + resources.getResourceName(id))
        throw NullPointerException()
    }
}
