/*
 * Hosts the coins screen. It collects the view model's UI state, draws CoinsScreen inside
 * MBTheme3, and sends each user action to a view-model call or to another activity. When the state
 * reports that coins were converted and carries a value, it opens the converted-result screen and
 * finishes. When the state reports an error, it shows an alert whose OK button clears the error
 * through the view model.
 */
package com.daltelor.muchbetter.domain.gamification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.daltelor.muchbetter.domain.topup.TopUpActivity
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.util.DialogHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CoinsActivity : Hilt_CoinsActivity() {

    /**
     * Scoped to this activity by viewModels, so the state outlives configuration changes.
     */
    private val viewModel by viewModels<CoinsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            // Each new uiState emission recomposes this block, and collection pauses while the
            // activity is below STARTED.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()

            // Once the coins have been converted, hand over to the result screen
            if (uiState.coinsConverted) {
                // If coinsConverted is true but the value is null, nothing happens and this screen
                // stays open.
                uiState.convertedCoinsValue?.let {
                    CoinsConvertedActivity.start(this, it)
                    finish()
                }
            }

            // Keyed on isError, so the effect reruns only when the flag changes value, not on
            // every recomposition, and the alert shows when it becomes true.
            LaunchedEffect(uiState.isError) {
                if (uiState.isError) {
                    DialogHelper.showAlert(
                        this@CoinsActivity,
                        className = "CardActivity",
                        eventContext = "",
                        onOK = {
                            viewModel.dismissError()
                        }
                    )
                }
            }

            // Read during composition so the header callback can start the statement screen.
            val context: Context = LocalContext.current

            MBTheme3 {
                CoinsScreen(
                    uiState,
                    onSpinTopUpAction = { viewModel.spin() },
                    onConvertConfirm = { viewModel.requestConvertCoins() },
                    onConvertTopUp = { viewModel.convertCoins() },
                    schedulerConfig = { viewModel.onAnimationEvent(it) },
                    onBack = { finish() },
                    onSpinDismiss = { viewModel.closeSpinCompleteDialog() },
                    onHeaderAction = { context.startActivity(Intent(context, CoinsStatementActivity::class.java)) },
                    onConvertDismiss = { viewModel.closeConvertCoinsDialog() },
                    onSpinTopUp = {
                        viewModel.closeSpinCompleteDialog()
                        TopUpActivity.start(this@CoinsActivity)
                    }
                )
            }
        }
    }

}
