package com.daltelor.muchbetter.util

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.databinding.BottomSheetPaymentErrorBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.EntryPointAccessors
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * A generic helper class for showing dialogs for common errors.
 *
 */
object DialogHelper {

    /**
     * Shows a popup with warning when an error occurs.
     * It logs errors with a throwable to Crashlytics
     *
     * @param context the context to use
     * @param className the class name where the error occurred for logging
     * @param eventContext the description of the error for logging
     * @param throwable the throwable to send to Crashlytics
     * @param message a description of the error to show and log
     * @param onOK the OK button callback
     * @param onSecondary the Get Help button (secondary) callback
     * @param logToCrashlytics whether the throwable is sent to Crashlytics
     * @param titleId optional title resource id
     */
    fun showAlert(
        context: Context,
        className: String,
        eventContext: String,
        throwable: Throwable? = null,
        message: CharSequence? = null,
        onOK: (() -> Unit)? = null,
        onSecondary: (() -> Unit)? = null,
        logToCrashlytics: Boolean = true,
        titleId: Int? = null
    ) {
        // A null message, or one equal to the generic error text, is replaced by a built string
        // for logging only. For example, className "Pay", eventContext "load" and no throwable
        // give "Generic Pay load message: null". The dialog still shows the generic text.
        val finalMessage = if (message == null || message == context.getString(R.string.error_generic)) {
            "Generic $className $eventContext message: ${throwable?.message}"
        } else {
            message.toString()
        }

        // This event is tracked on every call, even when logToCrashlytics is false or throwable is
        // null.
        EntryPointAccessors.fromApplication(context, AnalyticsEntryPoint::class.java)
            .getAnalyticsService().track(AnalyticsEvent.errorShown(finalMessage.take(100)))

        // Both conditions must hold, and the message is recorded just before the throwable.
        if (logToCrashlytics && throwable != null) {
            FirebaseCrashlytics.getInstance().log(finalMessage)
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }

        // No primary title means an OK button. With showCancelButton false, the dialog is
        // cancelable only when onOK is null.
        showDialog(context,
            titleId ?: R.string.oops,
            message ?: context.getString(R.string.error_generic),
            false, null, context.getString(R.string.get_help),
            onOK, {
                // onSecondary runs first, then help opens whether or not a callback was given.
                onSecondary?.invoke()
                context.openHelpInBrowser()
            }, null, null)
    }

    /**
     * Shows generic pop up
     * @param context where dialog will be shown on
     * @param titleId title resource id
     * @param message message shown to user
     * @param showCancelButton cancel button will be shown if true
     * @param primaryButtonTitle title of the positive button
     * @param secondaryButtonTitle title of the negative button
     * @param onOK OK button listener
     * @param onSecondary secondary button listener
     * @param items optional list of selectable items
     * @param onItemSelected listener receiving the selected item index
     * */
    fun showDialog(
        context: Context,
        @StringRes titleId: Int,
        message: CharSequence?,
        showCancelButton: Boolean = false,
        primaryButtonTitle: String? = null,
        secondaryButtonTitle: String? = null,
        onOK: (() -> Unit)? = null,
        onSecondary: (() -> Unit)? = null,
        items: Array<CharSequence>? = null,
        onItemSelected: ((Int) -> Unit)? = null
    ) {
        // With onOK set and no cancel button, back press and outside taps are blocked, so only a
        // button closes the dialog.
        val builder = AlertDialog.Builder(context)
            .setTitle(titleId)
            .setCancelable(onOK == null || showCancelButton)
            .setMessage(message)

        if (primaryButtonTitle != null) {
            builder.setPositiveButton(primaryButtonTitle) { _, _ -> onOK?.invoke() }
        } else if (items == null) {
            builder.setPositiveButton(R.string.ok) { _, _ -> onOK?.invoke() }
        }

        if (secondaryButtonTitle != null) {
            builder.setNegativeButton(secondaryButtonTitle) { _, _ -> onSecondary?.invoke() }
        } else if (showCancelButton) {
            builder.setNegativeButton(R.string.cancel) { _, _ -> }
        }

        if (items != null) {
            builder.setItems(items) { _, which -> onItemSelected?.invoke(which) }
        }

        builder.create().show()
    }

    /**
     * Shows a bottom sheet dialog with warning when an error occurs.
     * It logs errors with a throwable to Crashlytics
     *
     * @param bottomSheetDialog the bottom sheet dialog to use
     * @param context the context to use
     * @param className the class name where the error occurred for logging
     * @param eventContext the description of the error for logging
     * @param throwable the throwable to send to Crashlytics
     * @param message a description of the error to show and log
     * @param onOK the OK button callback
     */
    fun showErrorOnBottomSheet(
        bottomSheetDialog: BottomSheetDialog,
        context: Context,
        className: String,
        eventContext: String,
        throwable: Throwable? = null,
        message: CharSequence? = null,
        onOK: (() -> Unit)? = null
    ) {
        val finalMessage = if (message == null || message == context.getString(R.string.error_generic)) {
            "Generic $className $eventContext message: ${throwable?.message}"
        } else {
            message.toString()
        }

        EntryPointAccessors.fromApplication(context, AnalyticsEntryPoint::class.java)
            .getAnalyticsService().track(AnalyticsEvent.errorShown(finalMessage.take(100)))

        // Unlike showAlert, there is no flag here, so any non-null throwable is logged.
        throwable?.let {
            FirebaseCrashlytics.getInstance().log(finalMessage)
            FirebaseCrashlytics.getInstance().recordException(it)
        }

        val view = BottomSheetPaymentErrorBinding.inflate(LayoutInflater.from(context))
        bottomSheetDialog.setContentView(view.root)
        // With onOK set, the close button never dismisses the sheet. invoke() returns Unit, which
        // is non-null, so dismiss() is skipped and the callback must close the sheet itself.
        bottomSheetDialog.setCancelable(true)

        view.message.text = message ?: context.getString(R.string.error_generic)

        view.getHelp.setOnClickListener { context.openHelpInBrowser() }

        // Without a callback the close button just dismisses the sheet
        view.closeButton.setOnClickListener { onOK?.invoke() ?: bottomSheetDialog.dismiss() }

        bottomSheetDialog.show()
    }
}
