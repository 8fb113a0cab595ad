/*
 * Shows a dismissible notification strip. The constructor inflates the layout, checks that its
 * required children exist, stores them in binding and hides the bar. showNotification colours the
 * bar from the model's NotificationType, picks the text for the model from the strings provider
 * and the icon from the model's iconRes, then calls animateVisibility(true). Colours and strings
 * are read through current() on every call, so each notification uses the scheme and strings in
 * effect at that moment. The close button forwards clicks to onCloseButtonClick.
 */
package ai.priledex.ui.view

import ai.priledex.R
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import unnamed.ColorScheme
import unnamed.ConfigHolder
import unnamed.ErrorReporter
import unnamed.LazyValue
import unnamed.NotificationModel
import unnamed.NotificationType
import unnamed.ProviderDefaults
import unnamed.StringsProvider
import unnamed.animateVisibility

internal class NotificationBar : ConstraintLayout {

    private val colorsProviderLazy: LazyValue = LazyValue(ProviderDefaults::defaultColorsProvider)
    private val stringsProviderLazy: LazyValue = LazyValue(ProviderDefaults::defaultStringsProvider)

    private lateinit var binding: ConfigHolder
    /**
     * The listener below reads this property when the click happens, not when the listener is set.
     * Assigning a new lambda after construction therefore takes effect on the next click.
     */
    var onCloseButtonClick: () -> Unit = ProviderDefaults::defaultCloseClick

    private val colorsProvider: ColorScheme
        get() = colorsProviderLazy.value as ColorScheme

    private val stringsProvider: StringsProvider
        get() = stringsProviderLazy.value as StringsProvider

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(
        context, attrs, 0, DEFAULT_FLAG
    ) {
        LayoutInflater.from(context).inflate(R.layout.bar_notification, this)
        // Each required child is looked up by ID. If one is absent, ErrorReporter.fail is called
        // with the resource name of the missing ID.
        val closeButton = ViewBindings.findChildViewById<ImageView>(this, R.id.close_button)
            ?: ErrorReporter.fail("Missing required view with ID: " + resources.getResourceName(R.id.close_button))
        // The spacer is only required to be present
        ViewBindings.findChildViewById<Space>(this, R.id.notification_space)
            ?: ErrorReporter.fail("Missing required view with ID: " + resources.getResourceName(R.id.notification_space))
        val icon = ViewBindings.findChildViewById<ImageView>(this, R.id.notification_icon)
            ?: ErrorReporter.fail("Missing required view with ID: " + resources.getResourceName(R.id.notification_icon))
        val text = ViewBindings.findChildViewById<TextView>(this, R.id.notification_text)
            ?: ErrorReporter.fail("Missing required view with ID: " + resources.getResourceName(R.id.notification_text))
        // binding is assigned here and read by setupColors and showNotification, so neither may
        // run before the constructor completes.
        binding = ConfigHolder(this, closeButton, icon, text, 25)

        // The bar stays hidden until showNotification runs.
        visibility = View.GONE
        closeButton.setOnClickListener { onCloseButtonClick() }
    }

    /**
     * Takes one tint from the current colour scheme by type. The same tint goes to both image
     * views held in binding and to the text, so each type gives a single-colour foreground.
     */
    private fun setupColors(notificationType: NotificationType) {
        val iconTint = when (notificationType) {
            NotificationType.INFO -> {
                colorsProvider.current().infoIconColor
            }
            NotificationType.ERROR -> {
                colorsProvider.current().errorIconColor
            }
        }
        (binding.second as ImageView).imageTintList = ColorStateList.valueOf(iconTint)
        (binding.third as ImageView).imageTintList = ColorStateList.valueOf(iconTint)
        (binding.fourth as TextView).setTextColor(iconTint)

        // The background colour is chosen by the same two-way split as the tint, so INFO and ERROR
        // each map to one tint and background pair.
        val backgroundColor = when (notificationType) {
            NotificationType.INFO -> {
                colorsProvider.current().infoBackgroundColor
            }
            NotificationType.ERROR -> {
                colorsProvider.current().errorBackgroundColor
            }
        }
        setBackgroundColor(backgroundColor)
    }

    /**
     * Colours depend only on type.type, which has two values, while the text is chosen from all
     * seven models. Several models therefore share a colour pair and differ only in text and icon.
     */
    fun showNotification(type: NotificationModel) {
        setupColors(type.type)
        (binding.fourth as TextView).text = when (type) {
            NotificationModel.Info -> stringsProvider.current().infoText
            NotificationModel.Success -> stringsProvider.current().successText
            NotificationModel.Warning -> stringsProvider.current().warningText
            NotificationModel.Failed -> stringsProvider.current().errorText
            NotificationModel.Pending -> stringsProvider.current().pendingText
            NotificationModel.Offline -> stringsProvider.current().offlineText
            NotificationModel.Unknown -> stringsProvider.current().unknownText
        }
        (binding.third as ImageView).setImageResource(type.iconRes)
        // Visibility changes last, after the colours, text and icon have been set.
        animateVisibility(true)
    }

    private companion object {
        const val DEFAULT_FLAG = 0
    }
}
