/*
 * Shows a web page inside an activity and turns the page's outcome into app navigation. A caller
 * uses the companion start to pack the page URL, outcome URLs, title and auth flag into intent
 * extras. onCreate inflates the layout, then the toolbar and web view setup read those extras
 * back. WebViewHelper gets three callbacks: a result string that closes the screen, shows an alert
 * or opens SuccessActivity; an exception that is tracked and recorded; and a done signal that
 * finishes. Each callback does nothing once the activity is finishing or destroyed.
 */
package com.daltelor.muchbetter.domain.more

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.analytics.AnalyticsService
import com.daltelor.muchbetter.databinding.ActivityWebviewBinding
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.WebViewHelper
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge
import com.daltelor.muchbetter.view.SuccessActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.google.firebase.crashlytics.FirebaseCrashlytics

@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity() {

    @Inject
    lateinit var helper: WebViewHelper

    @Inject
    lateinit var analyticsService: AnalyticsService

    private lateinit var progress: ProgressBar

    private fun handleDone() {
        if (!isFinishing && !isDestroyed) finish()
    }

    /**
     * Sends the exception message to analytics, or its toString when the message is null, and
     * records the full exception in Crashlytics.
     */
    private fun handleWebViewError(e: java.lang.Exception) {
        if (!isFinishing && !isDestroyed) {
            analyticsService.track(AnalyticsEvent.webViewError(e.message ?: e.toString()))
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun handleWebViewResult(result: String) {
        if (!isFinishing && !isDestroyed) {
            // Any result other than these three strings is ignored and the page stays open.
            // FAILURE finishes the screen whichever alert button is pressed. SUCCESS starts
            // SuccessActivity but does not finish this activity here.
            when (result) {
                "CANCEL" -> finish()
                "FAILURE" -> DialogHelper.showAlert(
                    this@WebViewActivity,
                    "WebViewActivity",
                    "handleWebViewResult",
                    onOK = {
                        finish()
                    },
                    onSecondary = { finish() }
                )

                "SUCCESS" -> SuccessActivity.start(
                    this@WebViewActivity,
                    R.string.empty,
                    true
                )
            }
        }
    }

    private fun setUpToolBar() {
        val title = intent.getStringExtra(TITLE_PARAM) ?: ""
        val toolbar: Toolbar = findViewById<Toolbar>(R.id.toolbar)!!

        // A null, empty or whitespace-only title hides the toolbar instead of installing it.
        if (!title.isBlank()) {
            toolbar.title = title
            setToolbar(toolbar)
        } else {
            toolbar.visibility = View.GONE
        }
    }

    private fun setUpWebViewUrls() {
        // start always attaches a bundle, so this only throws when the activity is launched some
        // other way without extras.
        val bundle = intent.extras!!

        val displayUrl = bundle.getString(DISPLAY_URL_PARAM)
        val successUrl = bundle.getString(SUCCESS_URL_PARAM)
        val failureUrl = bundle.getString(FAILURE_URL_PARAM)
        val returnUrl = bundle.getString(RETURN_URL_PARAM)
        val requiresAuth = bundle.getBoolean(REQUIRES_AUTH_PARAM)

        val webView = findViewById<WebView>(R.id.web_view)!!

        // A missing success, failure or return URL becomes about:blank. Pop-out URLs are disabled
        // and plain HTTP is refused for every page shown here.
        helper.setUpWebViewClient(
            webView,
            progress,
            successUrl ?: "about:blank",
            failureUrl ?: "about:blank",
            returnUrl ?: "about:blank",
            popOutUrls = null,
            allowHttp = false,
            { handleWebViewResult(it) }, { handleWebViewError(it) }, { handleDone() })

        helper.setUpWebView(webView, displayUrl, requiresAuth)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWebviewBinding.inflate(layoutInflater)
        val view = binding.root
        setContentViewWithEnableEdgeToEdge(this, view)
        // progress must be assigned before setUpWebViewUrls runs, because that method passes it to
        // the helper. Reading the lateinit field earlier would throw.
        progress = findViewById<ProgressBar>(R.id.progress)!!

        setUpToolBar()
        setUpWebViewUrls()
    }

    companion object {

        private const val DISPLAY_URL_PARAM = "display.url"
        private const val SUCCESS_URL_PARAM = "success.url"
        private const val FAILURE_URL_PARAM = "failure.url"
        private const val RETURN_URL_PARAM = "return.url"
        private const val TITLE_PARAM = "title"
        private const val REQUIRES_AUTH_PARAM = "required.auth"

        /**
         * Only url is required. For example, start(ctx, null, url) gives a screen with a hidden
         * toolbar, about:blank outcome URLs and no auth.
         */
        fun start(
            context: Context,
            title: String?,
            url: String,
            successUrl: String? = null,
            failureUrl: String? = null,
            returnUrl: String? = null,
            requiresAuth: Boolean? = false
        ) {
            val bundle = Bundle().apply {
                putString(DISPLAY_URL_PARAM, url)
                putString(SUCCESS_URL_PARAM, successUrl)
                putString(FAILURE_URL_PARAM, failureUrl)
                putString(RETURN_URL_PARAM, returnUrl)
                putString(TITLE_PARAM, title)
                // A null requiresAuth is stored as false, so the activity cannot tell an omitted
                // flag from an explicit false.
                putBoolean(REQUIRES_AUTH_PARAM, requiresAuth ?: false)
            }

            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
