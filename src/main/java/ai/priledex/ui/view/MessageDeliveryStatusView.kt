/*
 * Shows one of three delivery states under a message: a primary status row, a secondary status
 * row, or an error row with a tappable retry label. The constructor inflates the layout, requires
 * eleven child views by ID, and stores them in an ActionButtonsBinding. It also sets all texts and
 * colors once from StringsProvider and ColorScheme; the error icon, label, line and retry label
 * share the palette's errorColor. setProcessingStatus is called for each status change. It hides
 * every row before showing at most one, so calls can come in any order.
 */
package ai.priledex.ui.view

import ai.priledex.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import unnamed.ActionButtonsBinding
import unnamed.ColorScheme
import unnamed.DeliveryStatus
import unnamed.ErrorReporter
import unnamed.SolidColorType
import unnamed.StringsProvider
import unnamed.setVisible

internal class MessageDeliveryStatusView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0, 0) {

    /**
     * Read when the retry label is clicked, so it can be replaced after binding; it fires only
     * while the error state is shown.
     */
    var onRetryClickListener: () -> Unit = {}
    private val colorsProvider: ColorScheme by lazy { ColorScheme() }
    private val stringsProvider: StringsProvider by lazy { StringsProvider() }

    private val binding: ActionButtonsBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.view_message_delivery_status, this)

        val primaryStatusLayout = ViewBindings.findChildViewById<LinearLayout>(this, 2131427714)
            ?: throwMissingView(2131427714)
        val primaryStatusIcon = ViewBindings.findChildViewById<PriledexVectorView>(this, 2131427715)
            ?: throwMissingView(2131427715)
        val primaryStatusLabel = ViewBindings.findChildViewById<TextView>(this, 2131427716)
            ?: throwMissingView(2131427716)
        val errorLayout = ViewBindings.findChildViewById<ConstraintLayout>(this, 2131427801)
            ?: throwMissingView(2131427801)
        val errorIcon = ViewBindings.findChildViewById<PriledexVectorView>(this, 2131427802)
            ?: throwMissingView(2131427802)
        val errorLabel = ViewBindings.findChildViewById<TextView>(this, 2131427803)
            ?: throwMissingView(2131427803)
        val errorLine = ViewBindings.findChildViewById<View>(this, 2131427804)
            ?: throwMissingView(2131427804)
        val secondaryStatusLayout = ViewBindings.findChildViewById<LinearLayout>(this, 2131428367)
            ?: throwMissingView(2131428367)
        val secondaryStatusIcon = ViewBindings.findChildViewById<PriledexVectorView>(this, 2131428368)
            ?: throwMissingView(2131428368)
        val secondaryStatusLabel = ViewBindings.findChildViewById<TextView>(this, 2131428369)
            ?: throwMissingView(2131428369)
        val retryLabel = ViewBindings.findChildViewById<TextView>(this, 2131428643)
            ?: throwMissingView(2131428643)

        binding = ActionButtonsBinding(
            this, primaryStatusLayout, primaryStatusIcon, primaryStatusLabel, errorLayout, errorIcon,
            errorLabel, errorLine, secondaryStatusLayout, secondaryStatusIcon, secondaryStatusLabel, retryLabel
        )

        // Icons take a SolidColorType wrapping the palette color, while labels and the error line
        // take the raw color int.
        errorIcon.apply {
            setFillColorType(SolidColorType(colorsProvider.palette().errorColor))
        }

        val errorColor = colorsProvider.palette().errorColor
        errorLabel.setTextColor(errorColor)
        retryLabel.setTextColor(errorColor)
        errorLine.setBackgroundColor(errorColor)
        primaryStatusIcon.apply {
            setFillColorType(SolidColorType(colorsProvider.palette().primaryStatusColor))
        }
        primaryStatusLabel.setTextColor(colorsProvider.palette().primaryStatusColor)
        secondaryStatusIcon.apply {
            setFillColorType(SolidColorType(colorsProvider.palette().secondaryStatusColor))
        }
        secondaryStatusLabel.setTextColor(colorsProvider.palette().secondaryStatusColor)

        primaryStatusLabel.text = stringsProvider.texts().primaryStatusText
        secondaryStatusLabel.text = stringsProvider.texts().secondaryStatusText
        errorLabel.text = stringsProvider.texts().errorText
        retryLabel.text = stringsProvider.texts().retryText
    }

    /**
     * The row is chosen by the enum's ordinal, not its constants. Example: ordinal 2 leaves only
     * the secondary row visible, with no retry click. Ordinal 3 shows the error row and arms the
     * retry label. Ordinal 0, or any value above 3, leaves all three rows hidden.
     */
    fun setProcessingStatus(messageStatusViewType: DeliveryStatus) {
        val retryLabel = binding.retryLabel as TextView
        val errorLayout = binding.errorLayout as ConstraintLayout
        val secondaryStatusLayout = binding.secondaryStatusLayout as LinearLayout
        val primaryStatusLayout = binding.primaryStatusLayout as LinearLayout
        val views =
            listOf(primaryStatusLayout, secondaryStatusLayout, errorLayout)

        views.forEach { view ->
            view.visibility = GONE
        }

        // Clearing the listener first means a label left from an earlier error state does nothing
        // once another state is set.
        retryLabel.setOnClickListener(null)

        when (messageStatusViewType.ordinal) {
            1 -> {
                primaryStatusLayout.setVisible(true)
            }
            2 -> {
                secondaryStatusLayout.setVisible(true)
            }
            3 -> {
                errorLayout.setVisible(true)
                retryLabel.setOnClickListener { onRetryClickListener() }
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
