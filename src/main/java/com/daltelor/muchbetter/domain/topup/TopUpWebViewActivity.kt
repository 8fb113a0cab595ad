/*
 * Shows a top-up payment page in a WebView and turns what the page does into app navigation.
 * `start` packs the URLs, title and a serialized `WebRequest` into intent extras. `onCreate` reads
 * them back and passes the URLs to `WebViewHelper`, along with three callbacks for a result
 * string, an error and a done signal. A success refreshes cached user data before the success
 * screen opens. Whether a success URL was supplied decides if the done menu appears and whether
 * leaving needs confirmation.
 */
package com.daltelor.muchbetter.domain.topup

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebView
import android.widget.ProgressBar

import androidx.appcompat.widget.Toolbar

import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.analytics.AnalyticsService
import com.daltelor.muchbetter.databinding.ActivityWebviewBinding
import com.daltelor.muchbetter.domain.dashboard.DashboardActivity
import com.daltelor.muchbetter.model.Currency
import com.daltelor.muchbetter.persistence.CacheRefresher
import com.daltelor.muchbetter.util.BranchUtil
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.openHelpInBrowser
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge
import com.daltelor.muchbetter.util.WebViewHelper
import com.daltelor.muchbetter.view.SuccessActivity

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

import java.math.BigDecimal
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import com.google.firebase.crashlytics.FirebaseCrashlytics

class TopUpWebViewActivity : Hilt_TopUpWebViewActivity() {

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var helper: WebViewHelper

    @Inject
    lateinit var cacheRefresher: CacheRefresher

    private lateinit var progress: ProgressBar
    /**
     * Kept only if the intent has no extras. Otherwise `setUpWebViewUrls` replaces it, and the
     * analytics events read currency, amount and method from it.
     */
    private var request: WebRequest = WebRequest(Currency.USD, BigDecimal.ZERO, "")
    private var successUrl: String? = null
    private var failureUrl: String? = null
    /**
     * Set in `setUpWebViewUrls` and read by both menu methods.
     */
    private var hasSuccessUrl = false

    /**
     * Passed to the helper as its done callback, so the page itself picks between clearing back to
     * the dashboard and just closing this screen.
     */
    private fun handleDone(goToDashboard: Boolean) {
        if (goToDashboard) {
            DashboardActivity.startWithClearTop(this)
        } else {
            finish()
        }
    }

    private fun handleWebViewResult(result: String) {
        // Helper callbacks can arrive after the activity is closing, and the dialogs and
        // navigation below need a live activity.
        if (isFinishing || isDestroyed) return
        when (result) {
            "SUCCESS" -> {
                // Emits only once all three refreshes succeed. If any one fails, the zipped stream
                // fails and goes to the error branch below.
                val observTrigger = Single.zip(cacheRefresher.refreshUserDetails, cacheRefresher.refreshLoadMethods, cacheRefresher.refreshWithdrawMethods) { _, _, _ -> true }

                analyticsService.track(AnalyticsEvent.depositSuccess(request.currency, request.amount, request.method))
                BranchUtil.trackPurchase()

                // Zipping with a delayed value makes the success screen wait for both the
                // refreshes and 2500 ms. Refreshes taking 1 s open it at about 2.5 s, and
                // refreshes taking 4 s open it at about 4 s.
                disposables.add(
                        Single.zip(Single.just(true).delay(2500, TimeUnit.MILLISECONDS), observTrigger) { _, _ -> true }
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ _ ->
                                    SuccessActivity.start(this, R.string.empty, true)
                                }, { error ->
                                    DialogHelper.showAlert(this, "TopUpWebViewActivity", "handleWebViewResult", error)
                                })
                )
            }
            "FAILURE", "CANCEL" -> {
                // Failure and cancel go straight to the dashboard with no analytics event or
                // dialog.
                DashboardActivity.startWithClearTop(this)
            }
            else -> {
                // Any other result string counts as a failed deposit. It is tracked, and both
                // dialog buttons close the screen.
                analyticsService.track(AnalyticsEvent.depositFailed(request.currency, request.amount, request.method))
                DialogHelper.showAlert(this, "TopUpWebViewActivity", "handleWebViewResult", Throwable("success false"), onOK = { finish() }, onSecondary = { finish() })
            }
        }
    }

    private fun handleWebViewError(throwable: Exception) {
        if (isFinishing || isDestroyed) return
        val errorMessage = throwable.message ?: throwable.toString()
        analyticsService.track(AnalyticsEvent.webViewError(errorMessage))
        // Only a missing-app error on a CRYPTOPAY request gets a user-facing dialog, with a link
        // to help. Every other error goes to Crashlytics without a dialog.
        if (throwable is WebViewHelper.AppNotFoundException &&
                request.method.equals("CRYPTOPAY", ignoreCase = true)) {
            DialogHelper.showDialog(this, R.string.error_general_title, getString(R.string.topup_error_crypto_wallet), false, null, getString(R.string.find_out_more), null, { openHelpInBrowser(this) })
        } else {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }

    private fun setUpToolBar() {
        val mToolbar = findViewById<Toolbar>(R.id.toolbar)!!
        mToolbar.title = intent.getStringExtra(TITLE_PARAM)
        setToolbar(mToolbar)
    }

    private fun setUpWebViewUrls() {
        intent.extras?.let { bundle ->
            val url = bundle.getString(DISPLAY_URL_PARAM)
            val successURL = bundle.getString(SUCCESS_URL_PARAM)
            val failureURL = bundle.getString(FAILURE_URL_PARAM)
            val returnURL = bundle.getString(RETURN_URL_PARAM)
            val popOutURL = bundle.getString(POP_OUT_URL_PARAM)
            // API 33 added a typed `getSerializable`, and older versions need the deprecated cast.
            // The `!!` throws if extras exist but hold no `WebRequest`, which happens when `start`
            // was given a null request.
            val request = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(TOP_UP_REQUEST, WebRequest::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable(TOP_UP_REQUEST) as? WebRequest
            })!!
            hasSuccessUrl = successURL != null
            this.request = request
            this.successUrl = successURL
            this.failureUrl = failureURL

            val webView = findViewById<WebView>(R.id.web_view)!!
            // True when the display URL has either partner load path. A null URL gives false.
            val isPayEasy = url?.let { it.contains("partner/payeasy/load/") || it.contains("partner/paysec/load/") } ?: false
            // Callbacks are passed as function references, so the helper drives
            // `handleWebViewResult`, `handleWebViewError` and `handleDone`.
            helper.setUpWebViewClient(webView, progress, successURL, failureURL, returnURL, popOutURL, isPayEasy, ::handleWebViewResult, ::handleWebViewError, ::handleDone)
            helper.setUpWebView(webView, url, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val parent = ActivityWebviewBinding.inflate(layoutInflater)
        setContentViewWithEnableEdgeToEdge(parent.root)

        // Must be assigned before `setUpWebViewUrls`, which hands this bar to the helper. Reading
        // the `lateinit` field earlier would throw.
        progress = findViewById(R.id.progress)!!

        setUpToolBar()
        setUpWebViewUrls()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The done action appears only for flows without a success URL. Returning true still shows
        // the menu, even when it is empty.
        if (!hasSuccessUrl) {
            menuInflater.inflate(R.menu.webview, menu)
        }

        return true
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            // Without a success URL, done and home act like back. With one, the user must confirm
            // before the screen finishes. All other items are consumed too.
            R.id.action_menu_done, android.R.id.home -> {
                if (!hasSuccessUrl) {
                    onBackPressedDispatcher.onBackPressed()
                } else {
                    DialogHelper.showDialog(this, R.string.go_back, getString(R.string.are_you_sure), true, onOK = { finish() })
                }

                true
            }
            else -> true
        }
    }

    companion object {

        // the intent extras
        private const val DISPLAY_URL_PARAM = "display.url"
        private const val SUCCESS_URL_PARAM = "success.url"
        private const val FAILURE_URL_PARAM = "failure.url"
        private const val RETURN_URL_PARAM = "return.url"
        private const val POP_OUT_URL_PARAM = "popout.url"
        const val TITLE_PARAM = "title"
        private const val TOP_UP_REQUEST = "topup.request"

        /**
         * Null arguments are still written as extras. `setUpWebViewUrls` then reads them back as
         * null.
         */
        fun start(context: Context, url: String, successUrl: String?, failUrl: String?, returnUrl: String?, popOutUrl: String?, title: String?, request: WebRequest?) {
            val bundle = Bundle()
            bundle.putString(DISPLAY_URL_PARAM, url)
            bundle.putString(SUCCESS_URL_PARAM, successUrl)
            bundle.putString(FAILURE_URL_PARAM, failUrl)
            bundle.putString(RETURN_URL_PARAM, returnUrl)
            bundle.putString(POP_OUT_URL_PARAM, popOutUrl)
            bundle.putString(TITLE_PARAM, title)
            bundle.putSerializable(TOP_UP_REQUEST, request)

            val intent = Intent(context, TopUpWebViewActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        /**
         * All four URLs are left null, so `hasSuccessUrl` is false and the done menu is shown.
         */
        fun start(context: Context, url: String, title: String?, request: WebRequest?) {
            start(context, url, null, null, null, null, title, request)
        }
    }

}
