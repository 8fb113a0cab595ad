/*
 * Opens other apps from this one: viewing a URI, emailing support, opening help pages, sharing
 * text and composing an SMS. The two support helpers first log an analytics event through a Hilt
 * entry point, then build a URI and pass it to open. Only open catches ActivityNotFoundException,
 * so share and sms will throw if no app can handle their intent.
 */
package com.daltelor.muchbetter.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import dagger.hilt.android.EntryPointAccessors

fun open(uriString: String, context: Context) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uriString))
        // NEW_DOCUMENT with MULTIPLE_TASK starts the viewer in a separate task on every call, and
        // NO_HISTORY keeps it off the back stack once the user leaves it.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                Intent.FLAG_ACTIVITY_NO_HISTORY
        )
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // No application can handle the URI; ignore
    }
}

fun openSupportEmail(context: Context, to: String, subject: String, body: String? = null) {
    val analyticsService = EntryPointAccessors.fromApplication(context, AnalyticsEntryPoint::class.java).getAnalyticsService()
    analyticsService.track(AnalyticsEvent(AnalyticsEvent.Name.CONTACT_SUPPORT_EMAIL))
    val uri = "mailto:" + to + "?subject=" + subject + if (body != null) "&body=$body" else ""
    open(uri, context)
}

fun openHelpInBrowser(context: Context, articleId: String = "") {
    val analyticsService = EntryPointAccessors.fromApplication(context, AnalyticsEntryPoint::class.java).getAnalyticsService()
    analyticsService.track(AnalyticsEvent(AnalyticsEvent.Name.CONTACT_SUPPORT_BROWSER))
    // The default empty articleId, or any blank one, opens the site root instead of an article
    // path.
    if (!articleId.isBlank()) {
        open("https://support.wallet.example/hc/articles/$articleId", context)
    } else {
        open("https://support.wallet.example", context)
    }
}

fun share(extraText: String, context: Context) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.putExtra(Intent.EXTRA_TEXT, extraText)
    intent.type = "text/plain"
    // The shared text also serves as the chooser's title.
    context.startActivity(Intent.createChooser(intent, extraText))
}

fun sms(message: String, phone: String, context: Context) {
    val uri = Uri.parse("smsto:$phone")
    val intent = Intent(Intent.ACTION_SENDTO, uri)
    // "sms_body" is the extra that carries the prefilled message for the smsto: recipient.
    intent.putExtra("sms_body", message)
    context.startActivity(intent)
}

// Called as an extension too: context.openHelpInBrowser(articleId).
@JvmName("openHelpInBrowserFrom")
fun Context.openHelpInBrowser(articleId: String = "") = openHelpInBrowser(this, articleId)
