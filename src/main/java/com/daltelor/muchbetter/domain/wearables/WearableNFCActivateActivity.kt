/*
 * Shows a screen that waits for an NFC wearable and activates it by the serial number it reads.
 * NFC reading starts in onResume in serial-number-only mode and stops in onPause, so tags are
 * handled only while the screen is in the foreground. Each serial number goes to
 * viewModel.activate, and the result is handled on the main thread. On success it is tracked, a
 * dialog is shown, and tapping OK opens the rename screen for viewModel.wearableIdentity. On
 * failure it is tracked and an alert is shown. The Compose screen takes no state of its own: the
 * activity passes in the back flag, the busy flag and callbacks for back, skip and activating by
 * code.
 */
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
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltelor.muchbetter.theme.MBTheme3

@AndroidEntryPoint
class WearableNFCActivateActivity : Hilt_WearableNFCActivateActivity() {
    /**
     * Created lazily by the viewModels delegate on first access, and kept across configuration
     * changes for this activity.
     */
    val viewModel: WearableNFCActivateViewModel by viewModels()
    /**
     * Assigned in onCreate, which runs before onResume and onPause use it, so those calls never
     * meet an uninitialized property.
     */
    private lateinit var nfcManager: NfcManager

    companion object {
        private const val PARAM_CAN_GO_BACK = "can_go_back"
        /**
         * canGoBack defaults to true. Passing false hides the back arrow and shows a Skip action
         * that goes to the dashboard instead.
         */
        fun start(context: Context, canGoBack: Boolean = true) {
            val starter = Intent(context, WearableNFCActivateActivity::class.java)
            starter.putExtra(PARAM_CAN_GO_BACK, canGoBack)
            context.startActivity(starter)
        }
    }

    /**
     * Called by the NFC manager with each serial number read. The subscription is added to
     * disposables, and a second tag read while one request is running starts another request.
     */
    fun serialNumberReceived(serialNumber: String) {
        disposables.add(
            viewModel.activate(serialNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The success value emitted by activate is passed straight into the tracking
                    // event.
                    viewModel.analyticsService.track(AnalyticsEvent.activateByNfcSuccessTracking(it))
                    // The rename screen opens only after the user taps OK. finish() then removes
                    // this screen so going back does not return to it.
                    DialogHelper.showDialog(
                        this,
                        R.string.success,
                        getString(R.string.wearables_activate_success),
                        onOK = {
                        WearableChangeNameActivity.start(this, viewModel.wearableIdentity, true)
                        finish()
                    })
                }, {
                    // Throwable.message can be null, so a fixed text is tracked in that case.
                    viewModel.analyticsService.track(AnalyticsEvent.activateByNfcFailedTracking(it.message ?: "No error message"))
                    DialogHelper.showAlert(this, "WearableNFCActivateActivity", "serialNumberReceived", it, getString(R.string.wearables_activate_failed), titleId = R.string.failure)
                })
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content is drawn behind the system bars. The Scaffold's paddingValues then keep the
        // column clear of the top bar.
        enableEdgeToEdge()

        nfcManager = NfcManagerImpl(this)
        // The callback is set before onResume starts NFC, so no serial number arrives without a
        // handler.
        nfcManager.onSerialNumberReceived = ::serialNumberReceived

        setContent {
            // A missing extra counts as true, so the back arrow shows by default.
            val canGoBack = intent.getBooleanExtra(PARAM_CAN_GO_BACK, true)
            // Read while the content is composed and passed down as a plain Boolean.
            val isBusy = viewModel.isBusy

            WearableNFCActivateScreen(
                showBack = canGoBack,
                isBusy = isBusy,
                onBack = { finish() },
                onSkip = { DashboardActivity.startWithClearTop(this) },
                onActivate = { ActivateWearableActivity.start(this) },
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later calls to getIntent see the newest extras.
        setIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // Paired with startNFC in onResume, so NFC listening matches the foreground lifecycle.
        nfcManager.stopNFC()
    }

    override fun onResume() {
        super.onResume()
        // serialNumberOnly = true means the manager is asked only for the tag's serial number.
        nfcManager.startNFC(serialNumberOnly = true)
    }
}

/**
 * Exactly one of the back arrow and the Skip action appears, depending on showBack. The button for
 * activating by code is always shown, placed at the bottom centre over the NFC image.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun WearableNFCActivateScreen(showBack: Boolean, isBusy: Boolean, onBack: () -> Unit, onSkip: () -> Unit, onActivate: () -> Unit) {
    MBTheme3 {
        // The progress bar is hidden with alpha 0 rather than being removed, so it keeps its space
        // and the layout does not shift when isBusy changes.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(
                        modifier = Modifier,
                        text = stringResource(R.string.wearables_activate_title)
                    ) },
                    navigationIcon = {
                        if (showBack) {
                            // The icon's contentDescription is an empty string, not null.
                            IconButton(
                                onClick = onBack,
                                content = {
                                    Icon(
                                        modifier = Modifier,
                                        imageVector = (Icons.AutoMirrored.Default.ArrowBack),
                                        contentDescription = ("")
                                    )
                                }
                            )
                        }
                    },
                    actions = {
                        if (!showBack) {
                            // Skip is shown only when back is hidden, so the user always has a way
                            // to leave the screen.
                            TextButton(
                                onClick = { onSkip() },
                                content = { Text(
                                    modifier = Modifier,
                                    color = MaterialTheme.colorScheme.onSurface,
                                    style = (MaterialTheme.typography.titleSmall).copy(color = Color(0xFF666666)),
                                    text = stringResource(R.string.skip)
                                ) }
                            )
                        }
                    }
                )
            },
            content = { paddingValues ->
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                        .padding(16.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(32.dp),
                    horizontalAlignment = Alignment.Start,
                    content = {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            horizontalAlignment = Alignment.Start,
                            content = {
                                Text(
                                    modifier = Modifier,
                                    text = stringResource(R.string.wearables_activate_with_nfc_description_android)
                                )
                                LinearProgressIndicator(
                                    modifier = Modifier
                                        .alpha((if (isBusy) 1.0f else 0.0f))
                                        .fillMaxWidth()
                                )
                            }
                        )
                        Box(
                            modifier = Modifier,
                            contentAlignment = Alignment.TopStart,
                            content = {
                                Image(
                                    painter = painterResource(R.drawable.nfc_activate),
                                    contentDescription = null,
                                    modifier = Modifier
                                )
                                TextButton(
                                    onClick = onActivate,
                                    modifier = Modifier
                                        .align(Alignment.BottomCenter),
                                    content = { Text(
                                        modifier = Modifier,
                                        color = MaterialTheme.colorScheme.onSurface,
                                        style = (MaterialTheme.typography.bodyMedium),
                                        text = stringResource(R.string.wearables_activate_with_code_android)
                                    ) }
                                )
                            }
                        )
                    }
                )
            }
        )
    }
}

/**
 * isBusy is true here, so the preview shows the progress bar.
 */
@Preview
@Composable
fun WearableNFCActivateScreenPreview() {
    WearableNFCActivateScreen(
        showBack = true,
        isBusy = true,
        onBack = {},
        onSkip = {},
        onActivate = {},
    )
}
