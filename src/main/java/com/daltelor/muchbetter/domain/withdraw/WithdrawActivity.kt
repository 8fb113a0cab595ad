/*
 * Runs the withdraw screen: it binds the layout to WithdrawViewModel, loads the available withdraw
 * methods and sends the user's chosen method down one of three paths. Tapping withdraw opens a
 * method picker, may first show a news sheet for that method, then stores the method on the view
 * model before branching. The branches are additional details, bank account entry, or a web
 * transfer whose payment details open WithdrawWebViewActivity. Rx subscriptions are added to
 * disposables and observed on the main thread, because their callbacks start activities and show
 * dialogs.
 */
package com.daltelor.muchbetter.domain.withdraw

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.api.UnauthorisedException
import com.daltelor.muchbetter.api.wallet.model.Method
import com.daltelor.muchbetter.api.wallet.model.WebPaymentDetails
import com.daltelor.muchbetter.databinding.ActivityWithdrawBinding
import com.daltelor.muchbetter.domain.account.SetEmailActivity
import com.daltelor.muchbetter.domain.dashboard.AdditionalDetailsMode
import com.daltelor.muchbetter.domain.dashboard.AdditionalDetailsRequiredActivity
import com.daltelor.muchbetter.domain.signup.PasscodeLoginActivity
import com.daltelor.muchbetter.domain.topup.ChooseMethodBottomSheet
import com.daltelor.muchbetter.domain.topup.ChooseMethodInfoBottomSheet
import com.daltelor.muchbetter.domain.topup.WebRequest
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.openHelpInBrowser
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.google.firebase.crashlytics.FirebaseCrashlytics

class WithdrawActivity : Hilt_WithdrawActivity() {

    private val viewModel: WithdrawViewModel by viewModels()

    private fun launchWebView(apiResult: WebPaymentDetails) {
        // Method and currency are read when the web transfer response arrives, not when it was
        // requested; if either is null, an alert is shown and no web view opens.
        val method = viewModel.selectedWithdrawMethod
        val currency = viewModel.currency.get()

        if (method == null || currency == null) {
            DialogHelper.showAlert(this, "WithdrawActivity", "launchWebView - webTransfer with method ${method?.method}")
            return
        }

        val request = WebRequest(currency, viewModel.amountValue, method.method)
        WithdrawWebViewActivity.start(
            this,
            apiResult.displayUrl,
            apiResult.successUrl,
            apiResult.failureUrl,
            apiResult.returnUrl,
            method.popoutUrl,
            method.actionPath,
            method.integrationType,
            "${getString(R.string.withdraw_title)}  ${if (method.integrationType == "PAYGATE") "" else viewModel.formattedAmount}",
            request
        )
    }

    /**
     * The default callback does nothing, so a picker opened through onShowWithdrawMethods only
     * lists methods and does not start a withdrawal.
     */
    private fun showWithdrawMethods(showTitle: Boolean, onMethodSelected: (method: Method) -> Unit = {}) {
        ChooseMethodBottomSheet(this, viewModel.amountValue, false, showTitle, onMethodSelected).show()
    }

    private fun webTransfer(method: Method) {
        // On failure the alert includes the method's id, method and display name, and no web view
        // is opened.
        disposables.add(viewModel.performWebTransfer(method)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ apiResult ->
                launchWebView(apiResult)
            }, { e ->
                DialogHelper.showAlert(
                    this, "WithdrawActivity",
                    "performWebTransfer with method id: ${method.id} method: ${method.method} displayName: ${method.displayName}",
                    e
                )
            })
        )
    }

    private fun withdrawMethodSelected(method: Method) {
        // Stored first because launchWebView later reads selectedWithdrawMethod from the view
        // model rather than taking the method as an argument.
        viewModel.selectedWithdrawMethod = method

        // Additional details take priority: when they are required, neither the bank nor the web
        // flow is started here.
        if (viewModel.additionalDetailsRequired) {
            AdditionalDetailsRequiredActivity.start(this, AdditionalDetailsMode.WITHDRAW)
        } else if (viewModel.isBankTransfer) {
            BankAccountActivity.start(this, viewModel.amountValue, method)
        } else {
            webTransfer(method)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.analyticsService.track(AnalyticsEvent(AnalyticsEvent.Name.WITHDRAW_OPENED))

        val withdrawBinding = ActivityWithdrawBinding.inflate(layoutInflater).apply {
            model = viewModel
            setToolbar(toolbar)
        }

        setContentViewWithEnableEdgeToEdge(withdrawBinding.root)

        // Success needs no handling here. An UnauthorisedException sends the user to passcode
        // login with the task cleared and closes this screen; any other error shows an alert.
        disposables.add(viewModel.refreshMethods()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { e ->
                if (e is UnauthorisedException) {
                    FirebaseCrashlytics.getInstance().log("Going to PasscodeLogin from ${this.javaClass.simpleName} viewModel.refreshMethods")
                    PasscodeLoginActivity.startClearTask(this)
                    finish()
                } else {
                    DialogHelper.showAlert(this, "WithdrawActivity", "viewModel.refreshMethods", e)
                }
            })
        )

        // The !! throws if the inflated layout has no view with the amount id.
        val edAmount = findViewById<AppCompatEditText>(R.id.amount)!!

        // Keep the cursor at the end of the amount while typing
        edAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null text gives length 0, so the cursor goes to position 0.
                edAmount.setSelection(edAmount.text?.length ?: 0)
            }
        })

        // This check runs after the methods refresh has already been subscribed, so that request
        // is still made when the user is sent to SetEmailActivity.
        if (!viewModel.canLoad()) {
            SetEmailActivity.startWithMessageAndFinish(this)
        }
    }

    fun onShowWithdrawMethods(@Suppress("UNUSED_PARAMETER") view: View) {
        showWithdrawMethods(false)
    }

    fun withdraw(v: View) {
        // With no methods available, a help dialog is shown instead of the picker, and its action
        // opens help in the browser.
        if (viewModel.isWithdrawMethodsEmpty) {
            DialogHelper.showDialog(
                this,
                R.string.get_help,
                getString(R.string.withdraw_contact_support_description),
                true,
                v.context.getString(R.string.get_help),
                null,
                { openHelpInBrowser() }
            )
        } else {
            showWithdrawMethods(true) { method ->
                val news = viewModel.getNews(method)
                // When the method has news, selection continues only if the user triggers the info
                // sheet's action.
                if (news != null) {
                    ChooseMethodInfoBottomSheet(this, news.title, news.message, action = {
                        withdrawMethodSelected(method)
                    }).show()
                } else {
                    withdrawMethodSelected(method)
                }
            }
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, WithdrawActivity::class.java))
        }
    }
}
