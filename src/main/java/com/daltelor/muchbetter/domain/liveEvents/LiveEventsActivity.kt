/*
 * Hosts the live-events flow, in which an event list and a purchase confirmation share one
 * injected LiveEventsViewModel and Picasso. Selecting an event in the model swaps in the
 * confirmation fragment, whose buttons lead to buyNow and findOutMore. buyNow gates the purchase
 * behind a balance check, then the Ixrerex check, then a confirmation dialog. A completed purchase
 * opens SuccessActivity and a failed one shows an alert. The model is refreshed on every resume.
 */
package com.daltelor.muchbetter.domain.liveEvents

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import com.daltelor.muchbetter.MuchBetterApp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.databinding.ActivityLiveEventsBinding
import com.daltelor.muchbetter.domain.dashboard.AdditionalDetailsMode
import com.daltelor.muchbetter.domain.dashboard.AdditionalDetailsRequiredActivity
import com.daltelor.muchbetter.domain.topup.TopUpActivity
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.Formatter
import com.daltelor.muchbetter.util.open
import com.daltelor.muchbetter.util.replaceFragment
import com.daltelor.muchbetter.util.replaceFragmentWithBackStack
import com.daltelor.muchbetter.util.toSpanned
import com.daltelor.muchbetter.view.BaseActivity
import com.daltelor.muchbetter.view.SuccessActivity
import com.squareup.picasso.Picasso
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.math.BigDecimal

class LiveEventsActivity : BaseActivity() {

    lateinit var viewModel: LiveEventsViewModel
    lateinit var picasso: Picasso

    // 0: event list, 1: purchase confirmation
    private val fragments = arrayOfNulls<Fragment>(2)

    /**
     * Must run after injection, since both factories take viewModel and picasso. The fragments are
     * built once per activity instance and reused for every selection.
     */
    private fun initFragments() {
        fragments[0] = LiveEventsFragment.newInstance(viewModel, picasso)
        fragments[1] = ConfirmLiveEventFragment.newInstance(viewModel, picasso)
    }

    private fun launchSuccessActivity() {
        SuccessActivity.start(this, R.string.live_events_success, true)
    }

    fun buyNow(v: View) {

        // The checks run in order: balance, then the Ixrerex check, then confirmation. A user short
        // of funds is offered a top-up before being asked for additional details.
        if (!viewModel.hasSufficientBalance.get()) {
            DialogHelper.showDialog(
                    this,
                    R.string.topup_title,
                    getString(R.string.live_events_topup_message),
                    true,
                    onOK = { TopUpActivity.start(this) })
        } else if (viewModel.isIxrerexRequired()) {
            AdditionalDetailsRequiredActivity.start(
                    v.context, AdditionalDetailsMode.SEND_RECEIVE_FUNDS
            )
        } else {
            val name = viewModel.selectedEvent.get()?.name
            val currencyCode = viewModel.selectedEvent.get()?.currency?.name ?: ""
            val amount = viewModel.selectedEvent.get()?.amount ?: ""

            // Formats the event amount with its currency code for the dialog. The message then
            // goes through toSpanned, so markup in the string resource is rendered.
            val amountFormatted = Formatter.getFormattedAmount(currencyCode, BigDecimal(amount))

            val message =
                    getString(R.string.live_events_confirm_message, name, amountFormatted, getString(R.string.app_name))
            // On OK the purchase runs. Results are observed on the main thread, so launching
            // SuccessActivity or showing the alert happens on the UI thread. The subscription is
            // kept in disposables.
            DialogHelper.showDialog(
                    this,
                    R.string.app_name,
                    message.toSpanned(),
                    true,
                    onOK = {
                        disposables.add(viewModel.buy()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ launchSuccessActivity() }, {
                                    // A failed purchase shows an alert tagged with this class name
                                    // and "buyNow". No navigation follows.
                                    DialogHelper.showAlert(
                                            this,
                                            LiveEventsActivity::class.java.simpleName,
                                            "buyNow",
                                            it
                                    )
                                }))
                    })
        }
    }

    fun findOutMore(v: View) {
        val webPageLink = viewModel.selectedEvent.get()?.web_page_link

        // With no selected event or no link, nothing happens.
        if (webPageLink != null)
            open(webPageLink, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection fills viewModel and picasso, so it has to come before the binding and
        // initFragments read them.
        MuchBetterApp.applicationComponent.inject(this)

        val binding: ActivityLiveEventsBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_live_events)
        binding.model = viewModel
        setToolbar(binding.toolbar)

        initFragments()
        replaceFragment(this, fragments[0]!!, R.id.fragment_frame)

        viewModel.selectedEvent.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Only a non-null selection opens the confirmation. The null set when that
                // fragment's view is destroyed is ignored here.
                if (viewModel.selectedEvent.get() != null) {
                    replaceFragmentWithBackStack(
                            this@LiveEventsActivity, fragments[1]!!, R.id.fragment_frame
                    )
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the return from the TopUpActivity that buyNow can start,
        // so the model is refreshed before the next balance check.
        viewModel.refresh()
    }

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, LiveEventsActivity::class.java))
        }

    }

}
