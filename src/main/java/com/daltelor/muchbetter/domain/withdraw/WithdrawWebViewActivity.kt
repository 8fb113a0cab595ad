/*
 * Runs a withdrawal page inside a WebView and turns the page's outcome into tracking and
 * navigation. start packs the URLs, title, integration type and a serialized WebRequest into
 * intent extras. onCreate reads them back into fields and hands the URLs, with result, error and
 * done callbacks, to the injected WebViewHelper. A result of "SUCCESS" or "CANCEL" refreshes three
 * cached data sets before moving to the success screen or the dashboard; any other result tracks a
 * failure and shows an alert that closes the screen. hasSuccessUrl, set from the extras, decides
 * both the toolbar menu and whether leaving asks for confirmation.
 */
package com.daltelor.muchbetter.domain.withdraw

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.analytics.AnalyticsService
import com.daltelor.muchbetter.databinding.ActivityWebviewBinding
import com.daltelor.muchbetter.domain.dashboard.DashboardActivity
import com.daltelor.muchbetter.domain.topup.WebRequest
import com.daltelor.muchbetter.persistence.CacheRefresher
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.WebViewHelper
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge
import com.daltelor.muchbetter.view.SuccessActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import com.google.firebase.crashlytics.FirebaseCrashlytics

class WithdrawWebViewActivity() : Hilt_WithdrawWebViewActivity() {
    private var successUrl: String? = null
    private var failureUrl: String? = null
    private var actionPath: String? = null
    private var integrationType: String? = null
    /**
     * True only when the success URL extra was present; read by the menu and item handlers.
     */
    private var hasSuccessUrl = false
    private var successProgress: ProgressBar? = null
    /**
     * Used only for analytics; when it is null, the success and failure events are skipped.
     */
    private var request: WebRequest? = null

    @Inject
    lateinit var helper: WebViewHelper

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var cacheRefresher: CacheRefresher

    private lateinit var progress: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithEnableEdgeToEdge(ActivityWebviewBinding.inflate(layoutInflater).root)
        // The helper drives this indicator while pages load; successProgress stays nullable, and
        // every use of it goes through a safe call.
        progress = findViewById(R.id.progress)!!
        successProgress = findViewById(R.id.successProgress)

        // An integration type of "PAYGATE" passes true, so the up arrow is hidden; any other
        // value, including a missing extra, shows it.
        setUpToolBar(intent.getStringExtra(INTEGRATION_TYPE) == "PAYGATE")
        setUpWebViewUrls()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The done item appears only when there is no success URL; returning true still shows the
        // menu even when it is empty.
        if (!hasSuccessUrl) menuInflater.inflate(R.menu.webview, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The done item and the up arrow share one path; every selected item is reported as
        // handled because the method always returns true.
        if (item.itemId == R.id.action_menu_done || item.itemId == android.R.id.home) {
            if (!hasSuccessUrl) {
                onBackPressedDispatcher.onBackPressed()
            } else {
                // With a success URL, leaving needs confirmation, and the screen finishes only
                // from the dialog's OK action.
                DialogHelper.showDialog(
                    this,
                    R.string.go_back,
                    getString(R.string.are_you_sure),
                    true,
                    onOK = { finish() }
                )
            }
        }
        return true
    }

    private fun setUpToolBar(shouldHideBackButton: Boolean) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.title = intent.getStringExtra(TITLE_PARAM)
        supportActionBar?.setDisplayHomeAsUpEnabled(!shouldHideBackButton)
    }

    private fun setUpWebViewUrls() {
        // The extras are force-unwrapped, and start always supplies them.
        val bundle = intent.extras!!
        val url = bundle.getString(DISPLAY_URL_PARAM)
        val successUrl = bundle.getString(SUCCESS_URL_PARAM)
        val failUrl = bundle.getString(FAILURE_URL_PARAM)
        val returnUrl = bundle.getString(RETURN_URL_PARAM)
        val actionPath = bundle.getString(ACTION_PATH)
        val integrationType = bundle.getString(INTEGRATION_TYPE)
        val popOutUrl = bundle.getString(POP_OUT_URL_PARAM)
        // From API 33 the typed getSerializable overload is used; older versions cast with as?,
        // which yields null rather than throwing on a different type.
        val request = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getSerializable(WITHDRAW_REQUEST, WebRequest::class.java)
        } else {
            bundle.getSerializable(WITHDRAW_REQUEST) as? WebRequest
        }
        hasSuccessUrl = successUrl != null
        this.request = request
        this.successUrl = successUrl
        this.failureUrl = failUrl
        this.actionPath = actionPath
        this.integrationType = integrationType

        val webView: WebView = findViewById(R.id.web_view)!!
        helper.setUpWebViewClient(
            webView,
            progress,
            successUrl,
            failUrl,
            returnUrl,
            popOutUrl,
            false,
            { handleWebViewResult(it, integrationType.toString()) },
            { handleWebViewError(it) },
            { handleDone(it) })
        helper.setUpWebView(webView, url, true)
    }

    /**
     * true means the helper asked to clear back to the dashboard; false just closes this screen.
     */
    private fun handleDone(clearAllActivities: Boolean) {
        if (clearAllActivities) {
            DashboardActivity.startWithClearTop(this)
        } else {
            finish()
        }
    }


    private fun handleWebViewError(exception: Exception) {
        // Callbacks can arrive after the activity starts finishing, so they are dropped then to
        // avoid tracking or showing UI on a dead screen.
        if (isFinishing || isDestroyed) return
        // Falls back to toString() when the exception has no message, so the event always carries
        // text.
        analyticsService.track(AnalyticsEvent.webViewError(exception.message ?: exception.toString()))
        FirebaseCrashlytics.getInstance().recordException(exception)
    }

    private fun handleWebViewResult(success: String, integrationType: String) {
        if (isFinishing || isDestroyed) return
        // Anything other than these two exact strings, for example "FAIL" or an empty string,
        // takes the failure path.
        if (success != "SUCCESS" && success != "CANCEL") {
            val request = this.request
            if (request != null) {
                analyticsService.track(
                    AnalyticsEvent.withdrawFailed(
                        request.currency,
                        request.amount,
                        request.method
                    )
                )
            }
            // Both alert buttons finish the activity, so the user always returns to the previous
            // screen.
            DialogHelper.showAlert(
                this,
                "WithdrawWebViewActivity",
                "handleWebViewResult",
                Throwable("success false"),
                onOK = { finish() },
                onSecondary = { finish() })
            return
        }
        // Stays visible while the cache refresh runs and is hidden on both success and error.
        successProgress?.visibility = View.VISIBLE
        val request = this.request
        if (request != null) {
            analyticsService.track(
                AnalyticsEvent.withdrawSuccess(
                    request.currency,
                    request.amount,
                    request.method
                )
            )
        }
        // Refresh the cached user details and load/withdraw methods before showing the result
        val refreshDetails: Single<Boolean> =
            Single.zip(
                cacheRefresher.refreshUserDetails,
                cacheRefresher.refreshLoadMethods,
                cacheRefresher.refreshWithdrawMethods
            ) { _, _, _ -> true }

        // Single.zip emits only after all three refreshes succeed; if any one fails, the error
        // path only hides the spinner, and no navigation happens.
        disposables.add(
            Single.just(true).flatMap {
                refreshDetails.map{ true }
            }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { successProgress?.visibility = View.GONE }
                .subscribe({
                    successProgress?.visibility = View.GONE
                    // For example, "SUCCESS" with "PAYGATE" shows withdrawal_request_submitted;
                    // with any other type it shows the generic success text.
                    var messageId = R.string.success
                    if (integrationType == "PAYGATE") {
                        messageId = R.string.withdrawal_request_submitted
                    }
                    // A cancel still waits for the refresh, then clears back to the dashboard
                    // instead of showing a success screen.
                    when (success) {
                        "CANCEL" -> {
                            DashboardActivity.startWithClearTop(this)
                        }
                        else -> {
                            SuccessActivity.start(this, messageId, true)
                        }
                    }
                },
                    { successProgress?.visibility = View.GONE })
        )
    }

    companion object {
        /**
         * Public, unlike the other keys; onCreate reads INTEGRATION_TYPE as well as TITLE_PARAM
         * directly from the intent.
         */
        const val TITLE_PARAM = "title"
        private const val INTEGRATION_TYPE = "integration_type"
        private const val DISPLAY_URL_PARAM = "display.url"
        private const val FAILURE_URL_PARAM = "failure.url"
        private const val POP_OUT_URL_PARAM = "popout.url"
        private const val RETURN_URL_PARAM = "return.url"
        private const val SUCCESS_URL_PARAM = "success.url"
        private const val WITHDRAW_REQUEST = "withdraw.request"
        private const val ACTION_PATH = "action_path"

        /**
         * Passing a null successUrl leaves hasSuccessUrl false, which shows the done menu and lets
         * the user leave without a confirmation dialog.
         */
        fun start(
            context: Context,
            url: String,
            successUrl: String?,
            failUrl: String?,
            returnUrl: String?,
            popOutUrl: String?,
            actionPath: String,
            integrationType: String,
            title: String,
            request: WebRequest
        ) {
            val bundle = Bundle()
            bundle.putString(DISPLAY_URL_PARAM, url)
            bundle.putString(SUCCESS_URL_PARAM, successUrl)
            bundle.putString(FAILURE_URL_PARAM, failUrl)
            bundle.putString(POP_OUT_URL_PARAM, popOutUrl)
            bundle.putString(RETURN_URL_PARAM, returnUrl)
            bundle.putString(ACTION_PATH, actionPath)
            bundle.putString(TITLE_PARAM, title)
            bundle.putSerializable(WITHDRAW_REQUEST, request)
            bundle.putString(INTEGRATION_TYPE, integrationType)
            context.startActivity(
                Intent(
                    context,
                    WithdrawWebViewActivity::class.java
                ).putExtras(bundle)
            )
        }
    }
}
