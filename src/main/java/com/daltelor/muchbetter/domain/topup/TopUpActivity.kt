/*
 * Runs the top-up screen. On creation it records analytics, binds the layout to TopUpViewModel and
 * loads limits and payment methods; an unauthorised session is sent back to passcode login. A
 * top-up passes from topUp to a method-choice sheet, then an optional news sheet, then
 * loadMethodSelected. That step routes to additional details, a fixed-values screen or a web
 * transfer whose response opens a web view. The view model's selectedLoadMethod carries the chosen
 * method from loadMethodSelected to launchWebView, and a separate path scans a QR code and hands
 * it to passcode entry.
 */
package com.daltelor.muchbetter.domain.topup

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.api.UnauthorisedException
import com.daltelor.muchbetter.api.wallet.model.Method
import com.daltelor.muchbetter.api.wallet.model.WebPaymentDetails
import com.daltelor.muchbetter.databinding.ActivityTopUpBinding
import com.daltelor.muchbetter.domain.dashboard.AdditionalDetailsMode
import com.daltelor.muchbetter.domain.dashboard.AdditionalDetailsRequiredActivity
import com.daltelor.muchbetter.domain.idVerify.IdVerifyEmailActivity
import com.daltelor.muchbetter.domain.idVerify.IdVerifyIntroActivity
import com.daltelor.muchbetter.domain.more.LimitsActivity
import com.daltelor.muchbetter.domain.signup.PasscodeEntryActivity
import com.daltelor.muchbetter.domain.signup.PasscodeLoginActivity
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.ViewUtils
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.math.BigDecimal
import unnamed.EventQueue
import unnamed.QueuedEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics

class TopUpActivity : Hilt_TopUpActivity() {

    private val viewModel: TopUpViewModel by viewModels()
    lateinit var binding: ActivityTopUpBinding

    /**
     * Registered as a field initializer so the launcher exists before the activity is created.
     * Each scanner result is routed to onScannerResult.
     */
    private val qrCodeScannerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onScannerResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.analyticsService.track(AnalyticsEvent(AnalyticsEvent.Name.TOPUP_OPENED))
        // Queue a custom event and send it right away
        val eventQueue = EventQueue.getInstance()
        eventQueue.pendingEvents.offer(QueuedEvent(eventQueue.session, "custom", "TOPUP_OPENED"))
        eventQueue.flush()
        // binding is lateinit and is assigned here, so nothing may touch it before this point in
        // onCreate.
        binding = ActivityTopUpBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        setToolbar(binding.toolbar)
        setContentViewWithEnableEdgeToEdge(binding.root)

        // The success callback is empty because the loaded data reaches the screen through the
        // view model bound above. Only failures are handled here, on the main thread.
        disposables.add(
                viewModel.refreshLimitsAndMethods()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {},
                                {
                                    // An unauthorised error clears the task into passcode login
                                    // and finishes this screen. The return skips the generic alert
                                    // below.
                                    if (it is UnauthorisedException) {
                                        FirebaseCrashlytics.getInstance().log("Going to PasscodeLogin from ${javaClass.simpleName} viewModel.refreshLimitsAndMethods")
                                        PasscodeLoginActivity.startClearTask(this)
                                        finish()
                                        return@subscribe
                                    }
                                    DialogHelper.showAlert(this, javaClass.simpleName, "refreshLimitsAndMethods", it)
                                }
                        )
        )
        binding.amount.setOnFocusChangeListener { v, hasFocus -> onAmountFocusChanged(v, hasFocus) }
    }

    override fun onResume() {
        super.onResume()
        viewModel.analyticsService.track(AnalyticsEvent.screenView("Topup", javaClass.simpleName))
    }

    private fun onAmountFocusChanged(v: View, hasFocus: Boolean) {
        // Work happens only when the amount field loses focus. The analytics event is sent only if
        // a currency is already known.
        if (!hasFocus) {
            ViewUtils.hideKeyboard(this)
            viewModel.currency.get()?.let {
                viewModel.analyticsService.track(AnalyticsEvent.topupAmountManuallySet(it, viewModel.amountValue))
            }
        }
    }

    fun launchIdVerifyIntro(v: View) {
        // The manualReviewNeeded flag chooses the email screen over the intro screen.
        val intent = if (viewModel.manualReviewNeeded) Intent(this, IdVerifyEmailActivity::class.java) else Intent(this, IdVerifyIntroActivity::class.java)
        startActivity(intent)
    }

    fun launchLimits(v: View) {
        // Does nothing until the limit has been loaded.
        if (viewModel.limit.get() != null) {
            startActivity(Intent(this, LimitsActivity::class.java))
        }
    }

    fun topUp(v: View) {
        // Zero or negative amounts, for example 0.00, stop here without opening the method sheet.
        if (viewModel.amountValue <= BigDecimal.ZERO) {
            return
        }
        ChooseMethodBottomSheet(this, viewModel.amountValue, true, true) { method: Method -> onMethodSelected(method) }.show()
    }

    fun topUpWeb(v: View) {
        qrCodeScannerLauncher.launch(Intent(this, ScannerActivity::class.java))
    }

    private fun onScannerResult(result: ActivityResult) {
        // The scanner returns its code under the "QRCODE" extra. A cancelled scan with no data
        // gives null and is ignored.
        val qrCode = result.data?.getStringExtra("QRCODE")
        if (qrCode != null) {
            handleScannerResult(qrCode)
        }
    }

    private fun handleScannerResult(qrcode: String) {
        // Codes shorter than 2048 characters get a dialog whose confirm action starts the QR
        // login. Longer codes get an invalid-code dialog instead.
        if (qrcode.length < 2048) {
            DialogHelper.showDialog(this, R.string.qr_enter_passcode, "", false, null, null, { launchQrLogin(qrcode) })
        } else {
            DialogHelper.showDialog(this, R.string.qr_login_invalid_code, getString(R.string.qr_login_invalid_code_message, "pay.wallet.example"))
        }
    }

    private fun launchQrLogin(qrcode: String) {
        PasscodeEntryActivity.startQrLogin(this, qrcode)
    }

    private fun onMethodSelected(method: Method) {
        val paymentMethodNewsDetail = viewModel.getNews(method)
        // If the method has news, its sheet is shown first, and the flow continues only through
        // that sheet's callback.
        if (paymentMethodNewsDetail != null) {
            ChooseMethodInfoBottomSheet(this, paymentMethodNewsDetail.title, paymentMethodNewsDetail.message) { loadMethodSelected(method) }.show()
        } else {
            loadMethodSelected(method)
        }
    }

    private fun loadMethodSelected(method: Method) {
        // Stored before any branch, because launchWebView reads it back after the asynchronous web
        // transfer returns.
        viewModel.selectedLoadMethod = method
        // The additional-details requirement takes precedence over both top-up routes. The method
        // stays stored.
        if (viewModel.additionalDetailsRequired) {
            AdditionalDetailsRequiredActivity.start(this, AdditionalDetailsMode.ID_VERIFY)
            return
        }
        when {
            viewModel.hasAllowedValues() -> TopUpWithAllowedValuesActivity.start(this, method)
            else -> webTransfer(method)
        }
    }

    private fun webTransfer(method: Method) {
        disposables.add(viewModel.performWebTransfer(method)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { launchWebView(it) },
                        {
                            DialogHelper.showAlert(this, javaClass.simpleName, "performWebTransfer with method id: ${method.id} method: ${method.method} displayName: ${method.displayName}", it)
                        }
                )
        )
    }

    private fun launchWebView(webTransferResponse: WebPaymentDetails) {
        val selectedLoadMethod = viewModel.selectedLoadMethod
        val currency = viewModel.currency.get()
        // Both the selected method and the currency are needed to build the request. If either is
        // missing, an alert naming the method is shown instead.
        if (selectedLoadMethod != null && currency != null) {
            // The title joins the top-up title string and the formatted amount with a space.
            val title = getString(R.string.topup_title) + " " + viewModel.formattedAmount
            val webRequest = WebRequest(currency, viewModel.amountValue, selectedLoadMethod.method)
            TopUpWebViewActivity.start(this, webTransferResponse.displayUrl, webTransferResponse.successUrl, webTransferResponse.failureUrl, webTransferResponse.returnUrl, selectedLoadMethod.popoutUrl, title, webRequest)
        } else {
            DialogHelper.showAlert(this, javaClass.simpleName, "launchWebView - webTransfer with method id: ${selectedLoadMethod?.id} method: ${selectedLoadMethod?.method} displayName: ${selectedLoadMethod?.displayName}")
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Hide keyboard when clicking outside EditText
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if ((!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt()))) {
                    ViewUtils.hideKeyboard(this)
                }
            }
        }
        // The event is always passed on, so normal touch handling continues whether or not the
        // keyboard was hidden.
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TopUpActivity::class.java))
        }
    }
}
