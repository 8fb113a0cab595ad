/*
 * Configures an Android WebView to load pages, optionally signed in with a session token and
 * install id, and watches its navigation to report outcomes. setUpWebView applies settings,
 * registers the clipboard bridge and starts the load, after resetting cookies first when
 * authorization is required. setUpWebViewClient installs clients that match each page start
 * against the success, failure and return url prefixes and turn it into a result string or done
 * call, reveal the page once loading finishes, and record load errors. Links that match the
 * comma-separated pop-out prefixes are stopped and offered to the user for an external browser
 * through a dialog. The clients share mutable flags held in one-element boolean arrays, which are
 * created fresh by each setUpWebViewClient call.
 */
package com.daltelor.muchbetter.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature

import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.api.isApiStandIn
import com.daltelor.muchbetter.persistence.Cache

import java.net.MalformedURLException
import java.net.URL
import java.util.Locale

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Holds the two sources read at call time for the bearer token, the token cookie and the install
 * id header and cookie.
 */
class WebViewHelper(private val installIdProvider: InstallIdProvider, private val cache: Cache) {

    /**
     * Does nothing when the shared flag says a dialog is already showing, or when the view or url
     * is null; otherwise it finds the hosting activity and hands DialogHelper a lambda that opens
     * the url outside the WebView.
     */
    internal fun handlePopOut(
        view: WebView?,
        url: String?,
        doneHandler: ((Boolean) -> Unit)?,
        errorHandler: ((Exception) -> Unit)?,
        showingDialog: BooleanArray
    ) {
        if (showingDialog[0] || view == null || url == null) {
            return
        }
        // Set before the activity check, so any later call with the same array returns at the top,
        // even if no dialog was shown.
        showingDialog[0] = true
        // Returning the proper Activity requires traversing up the ContextWrapper
        var context = view.context
        var activity: Activity? = null
        // Walks the baseContext chain until it reaches a context that is not a wrapper; each
        // Activity found overwrites the last, so the innermost one wins.
        while (context is ContextWrapper) {
            if (context is Activity) {
                activity = context
            }
            context = context.baseContext
        }
        // You can only show a dialog while the activity is not in a finishing state
        val shouldShowDialog = activity != null && !activity.isFinishing &&
                !activity.isDestroyed
        if (!shouldShowDialog) {
            return
        }
        DialogHelper.showDialog(
            activity,
            R.string.app_name,
            view.context.getString(R.string.topup_browser),
            false,
            null,
            null,
            {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // NO_HISTORY keeps the opened screen off the back stack, and NEW_TASK starts it in
                // its own task.
                intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_NEW_TASK
                try {
                    (activity as Activity).startActivity(intent)
                    // false tells the caller the flow left for an external app, unlike the true
                    // sent when the return url is reached.
                    doneHandler?.invoke(false)
                } catch (e: ActivityNotFoundException) {
                    FirebaseCrashlytics.getInstance().log("WebView ActivityNotFoundException opening popOut url $url")
                    // A missing handler app is reported as AppNotFoundException, so callers can
                    // tell it apart from other launch failures.
                    errorHandler?.invoke(AppNotFoundException())
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().log("WebView Exception opening popOut url $url")
                    errorHandler?.invoke(e)
                }
            },
            null,
            null,
            null
        )
    }

    /**
     * Headers sent with authorized loads; Accept-Language carries only the language code, so an
     * en_GB default locale sends "en".
     */
    private fun httpHeaders(): Map<String, String> {
        val map= HashMap<String, String>()
        map["Authorization"] = "Bearer ${cache.sessionToken}"
        map["x-mb-app-install-id"] = installIdProvider.installId
        map["Accept-Language"] = Locale.getDefault().language
        return map
    }

    internal fun isPopOutUrl(popOutUrls: String?, url: String?): Boolean {
        var isPopOutUrl = false
        if (url != null && popOutUrls != null) {
            val segments = popOutUrls.split(",")
            for (segment in segments) {
                if (url.lowercase(Locale.ROOT).startsWith(segment.lowercase(Locale.ROOT))) {
                    isPopOutUrl = true
                    break
                }
            }
        }
        return isPopOutUrl
    }

    private fun setUpCookieManager(url: String, callback: ValueCallback<Boolean>) {
        try {
            val validUrl = URL(url)
            val hostUrl = "${validUrl.protocol}://${validUrl.host}"
            val tokenCookie = "token=${cache.sessionToken}"
            val installIdCookie = "x-mb-app-install-id=${installIdProvider.installId}"
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookies { b ->
                // remove all cookies first so there's only ever one of each
                cookieManager.acceptCookie()
                cookieManager.setCookie(hostUrl, tokenCookie)
                cookieManager.setCookie(hostUrl, installIdCookie)
                // Passes on the result of the cookie removal, not of the two setCookie calls.
                callback.onReceiveValue(b)
            }
        } catch (e: MalformedURLException) {
            // An invalid url loads nothing
        }
    }

    /**
     * With a null url nothing is loaded. With requiresAuthorization the load waits for the cookie
     * reset and also carries the headers from httpHeaders; otherwise the url loads at once without
     * them.
     */
    fun setUpWebView(
        webView: WebView,
        url: String?,
        requiresAuthorization: Boolean
    ) {
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.allowFileAccess = true
        settings.setGeolocationEnabled(true)
        // Use the default cache behaviour
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        // Stays hidden until onPageFinished in setUpWebViewClient reveals it.
        webView.visibility = View.INVISIBLE
        // Use this api to check if payment request is supported
        if (WebViewFeature.isFeatureSupported(
                WebViewFeature.PAYMENT_REQUEST
            )
        ) WebSettingsCompat.setPaymentRequestEnabled(settings, true)
        // Exposes copyToClipboard to page scripts as NativeAndroid, the name the script injected
        // in onPageFinished calls.
        webView.addJavascriptInterface(CopyToClipboardInterface(webView.context), "NativeAndroid")
        if (url != null) {
            if (requiresAuthorization) {
                setUpCookieManager(url, ValueCallback<Boolean> { success ->
                    webView.loadUrl(url, httpHeaders())
                })
            } else {
                webView.loadUrl(url)
            }
        }
    }

    /**
     * resultHandler receives "SUCCESS", "CANCEL" or "FAILURE", doneHandler receives true when the
     * return url is reached, and errorHandler receives every load error.
     */
    fun setUpWebViewClient(
        webView: WebView,
        progress: ProgressBar,
        successUrl: String?,
        failUrl: String?,
        returnUrl: String?,
        popOutUrls: String?,
        allowHttp: Boolean,
        resultHandler: ((String) -> Unit)?,
        errorHandler: ((Exception) -> Unit)?,
        doneHandler: ((Boolean) -> Unit)?
    ) {
        // Flags shared with and changed by the clients below
        val hasError = booleanArrayOf(false)
        // Lets the page still be shown when an error was recorded, provided one of the errors came
        // from the fonts host.
        val hasGoogleFontsError = booleanArrayOf(false)
        val showingDialog = booleanArrayOf(false)
        webView.webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String,
                callback: GeolocationPermissions.Callback
            ) {
                super.onGeolocationPermissionsShowPrompt(origin, callback)
                // These screens never ask the user for location, so no page in them is given it.
                callback.invoke(origin, false, false)
            }
        }
        if (allowHttp) {
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        } else {
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                progress.visibility = View.VISIBLE
                // Without a resultHandler none of these checks run, including the http block. The
                // first matching rule wins, in the order success, failure, return, http.
                if (resultHandler != null && url != null) {
                    if (successUrl != null && url.lowercase(Locale.ROOT).startsWith(successUrl.lowercase(Locale.ROOT))) {
                        val isError = url.contains("reason=cancelled")
                        if (isError) {
                            resultHandler("CANCEL")
                        } else {
                            resultHandler("SUCCESS")
                        }
                        return
                    }
                    if (failUrl != null && url.lowercase(Locale.ROOT).startsWith(failUrl.lowercase(Locale.ROOT))) {
                        resultHandler("FAILURE")
                        return
                    }
                    if (returnUrl != null && doneHandler != null && url.lowercase(Locale.ROOT).startsWith(returnUrl.lowercase(Locale.ROOT))) {
                        doneHandler(true)
                        return
                    }
                    if (url.startsWith("http://") && !allowHttp && !isApiStandIn(url)) {
                        FirebaseCrashlytics.getInstance().log("Attempted to load an http:// url but it's not allowed: $url")
                        view?.loadUrl("about:blank")
                        resultHandler("FAILURE")
                        return
                    }
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The page is shown when no error was recorded, or when a fonts error was among
                // the errors recorded.
                if (!hasError[0] || hasGoogleFontsError[0]) {
                    webView.visibility = View.VISIBLE
                    // Wraps the page's global copyText so that a copy sends the first inner span's
                    // text to the native clipboard before the original runs. If the page defines
                    // no copyText, the script throws and the empty callback ignores the result.
                    view?.evaluateJavascript(
                        """(function() {
                            copyText = (function() {
                                let originalCopyText = copyText;
                                return function(span_id) {
                                    let text = document.getElementById(span_id).getElementsByTagName('span')[0].innerText;
                                    NativeAndroid.copyToClipboard(text);
                                    originalCopyText(span_id);
                                };
                            })();
                        })();"""
                    ) { }
                }
                progress.visibility = View.GONE
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                FirebaseCrashlytics.getInstance().log("WebViewHelper.onReceivedError ${error?.errorCode} ${request?.url?.toString()}")
                println("WebViewHelper.onReceivedError ${error?.errorCode} ${request?.url?.toString()}")
                // -1 is WebViewClient.ERROR_UNKNOWN; only that code on a fonts.googleapis.com
                // request sets the fonts flag.
                if (error?.errorCode == -1 && request?.url?.toString()?.contains("fonts.googleapis.com") == true) {
                    hasGoogleFontsError[0] = true
                }
                // Every error sets this flag, the fonts case included, and each one is also passed
                // to errorHandler.
                hasError[0] = true
                if (errorHandler != null) {
                    errorHandler(Exception("${error?.errorCode} ${error?.description}"))
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request gives the string "null", which matches none of the prefixes
                // below.
                val urlToLoad = request?.url.toString()
                // These app schemes are handed to the system, and returning true keeps the WebView
                // from trying to load them.
                if (urlToLoad.startsWith("whatsapp://") && view != null) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlToLoad))
                    view.context.startActivity(intent)
                    return true
                }
                if (urlToLoad.startsWith("bepgenapp://") && view != null) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlToLoad))
                    view.context.startActivity(intent)
                    return true
                }
                // Returning true cancels the in-WebView navigation while the dialog offers the
                // external browser.
                if (isPopOutUrl(popOutUrls, urlToLoad)) {
                    view?.stopLoading()
                    handlePopOut(view, urlToLoad, doneHandler, errorHandler, showingDialog)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    /**
     * Subclass used by handlePopOut when no app can open the pop-out url.
     */
    class AppNotFoundException : ActivityNotFoundException()

    class CopyToClipboardInterface(private val context: Context) {
        @JavascriptInterface
        fun copyToClipboard(text: String?) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            if (clipboard != null) {
                val clip = ClipData.newPlainText("", text)
                clipboard.setPrimaryClip(clip)
            }
        }
    }
}
