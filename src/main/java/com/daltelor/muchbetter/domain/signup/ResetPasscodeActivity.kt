/*
 * Shows the passcode reset screen for a phone number that start places in the launch extras, which
 * onCreate copies into the view model before binding the layout. resetPasscode records an
 * initiated event, then subscribes to the view model's reset request. A successful reply records a
 * success event and moves on to passcode entry. An unsuccessful reply or an error records a
 * failure event and shows the failure bottom sheet. contactSupport opens the help pages in a
 * browser.
 */
package com.daltelor.muchbetter.domain.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.analytics.AnalyticsEvent.Name.PASSCODE_RESET_FAILED
import com.daltelor.muchbetter.analytics.AnalyticsEvent.Name.PASSCODE_RESET_INITIATED
import com.daltelor.muchbetter.analytics.AnalyticsEvent.Name.PASSCODE_RESET_SUCCESS
import com.daltelor.muchbetter.databinding.ActivityResetPasscodeBinding
import com.daltelor.muchbetter.domain.signup.PasscodeEntryMode.TEMP_LOGIN
import com.daltelor.muchbetter.util.openHelpInBrowser
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ResetPasscodeActivity : Hilt_ResetPasscodeActivity() {

    private val viewModel: ResetPasscodeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra leaves the phone number as an empty string rather than null; start
        // always puts one there.
        viewModel.phoneNumber = intent.extras?.getString(PHONE_NUMBER_PARAM) ?: ""
        val binding = ActivityResetPasscodeBinding.inflate(layoutInflater).also { b ->
            b.lifecycleOwner = this
            // The lifecycle owner set above lets LiveData values in the view model, such as
            // isBusy, update the bound views.
            b.viewModel = viewModel
        }
        setToolbar(binding.toolbar)
        setContentViewWithEnableEdgeToEdge(this, binding.root)
    }

    /**
     * Click listener for the Reset Passcode button
     */
    @Suppress("UNUSED_PARAMETER")
    fun resetPasscode(view: View) {
        viewModel.analyticsService.track(AnalyticsEvent(PASSCODE_RESET_INITIATED))
        // The coroutine is needed only because the view model's resetPasscode suspends while
        // reading the device token. The Single it returns is then subscribed with Rx, and the
        // disposable goes into disposables.
        lifecycleScope.launch {
            disposables.add(
                viewModel.resetPasscode()
                    .subscribe(
                        { response ->
                            if (response.success) {
                                viewModel.analyticsService.track(AnalyticsEvent(PASSCODE_RESET_SUCCESS))
                                // Passes the same phone number on, with TEMP_LOGIN as the entry
                                // mode.
                                PasscodeEntryActivity.startClearTask(this@ResetPasscodeActivity, TEMP_LOGIN, viewModel.phoneNumber)
                            } else {
                                resetPasscodeFailed()
                            }
                        }, {
                            resetPasscodeFailed()
                        }
                    )
            )
        }
    }

    private fun resetPasscodeFailed() {
        viewModel.analyticsService.track(AnalyticsEvent(PASSCODE_RESET_FAILED))
        // The tag names the bottom sheet within the fragment manager.
        ResetPasscodeFailedDialogFragment().show(supportFragmentManager, "resetPasscodeFailedDialog")
    }

    @Suppress("UNUSED_PARAMETER")
    fun contactSupport(view: View) {
        openHelpInBrowser()
    }

    companion object {

        private const val PHONE_NUMBER_PARAM = "phone_number"

        /**
         * Pairs with onCreate: the phone number travels under PHONE_NUMBER_PARAM and is read back
         * from the intent extras.
         */
        fun start(context: Context, phoneNumber: String) {
            val args = Bundle()
            args.putString(PHONE_NUMBER_PARAM, phoneNumber)
            val intent = Intent(context, ResetPasscodeActivity::class.java)
            intent.putExtras(args)
            context.startActivity(intent)
        }
    }
}
