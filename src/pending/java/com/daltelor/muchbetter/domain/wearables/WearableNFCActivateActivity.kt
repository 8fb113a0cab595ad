package com.daltelor.muchbetter.domain.wearables

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.domain.dashboard.DashboardActivity
import com.daltelor.muchbetter.util.DialogHelper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class WearableNFCActivateActivity : Hilt_WearableNFCActivateActivity() {
    val viewModel: WearableNFCActivateViewModel by viewModels()
    private lateinit var nfcManager: NfcManager

    companion object {
        private const val PARAM_CAN_GO_BACK = "can_go_back"
        fun start(context: Context, canGoBack: Boolean = true) {
            val starter = Intent(context, WearableNFCActivateActivity::class.java)
            starter.putExtra(PARAM_CAN_GO_BACK, canGoBack)
            context.startActivity(starter)
        }
    }

    /**
     * Called with each serial the NFC manager reads; success shows a dialog, failure shows an
     * alert.
     */
    fun serialNumberReceived(serialNumber: String) {
        disposables.add(
            viewModel.activate(serialNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewModel.analyticsService.track(AnalyticsEvent.activateByNfcSuccessTracking(it))
                    DialogHelper.showDialog(
                        this,
                        R.string.success,
                        getString(R.string.wearables_activate_success),
                        completion = {
                        WearableChangeNameActivity.start(this, viewModel.wearableIdentity, true)
                        finish()
                    })
                }, {
                    // A null failure message is tracked as a fixed placeholder text.
                    viewModel.analyticsService.track(AnalyticsEvent.activateByNfcFailedTracking(it.message ?: "No error message"))
                    DialogHelper.showAlert(this, "WearableNFCActivateActivity", "serialNumberReceived", it, getString(R.string.wearables_activate_failed), title = R.string.failure)
                })
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // Created here because onResume and onPause use this lateinit field, and onResume always
        // follows onCreate.
        nfcManager = NfcManagerImpl(this)
        // The callback is set before onResume starts scanning, so the first read serial is not
        // missed.
        nfcManager.setOnSerialNumberReceived(::serialNumberReceived)

        setContent {
            // A missing extra defaults to true, matching the default of start.
            val canGoBack = intent.getBooleanExtra(PARAM_CAN_GO_BACK, true)
            val isBusy = viewModel.isBusy()

            WearableNFCActivateScreen(
                canGoBack = canGoBack,
                isBusy = isBusy,
                goBack = { finish() },
                goHome = { DashboardActivity.startWithClearTop(this) },
                onHowToActivateClicked = { ActivateWearableActivity.start(this) },
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent makes later reads of intent see the newest extras, not the
        // launching ones.
        setIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        nfcManager.stopNFC()
    }

    override fun onResume() {
        super.onResume()
        // Scanning runs only between onResume and onPause, so tags are read only while this screen
        // is resumed.
        nfcManager.startNFC(shouldValidateSerialWhenScan = true)
    }
}
