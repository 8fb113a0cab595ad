/*
 * Shows a pending-verification screen, then polls the view model's status flow while the activity
 * is at least started. Each result goes to processIxrerexStatusResult. Its Boolean decides whether
 * the activity finishes. Only SENT_FOR_PROCESSING keeps polling.
 */
package com.daltelor.muchbetter.domain.idVerify

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.daltelor.muchbetter.api.wallet.model.IxrerexCheckResult
import com.daltelor.muchbetter.theme.MBTheme3
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VerificationPendingActivity : Hilt_VerificationPendingActivity() {

    internal val viewModel: VerificationPendingViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            MBTheme3 {
                VerificationPendingScreen(message = viewModel.message)
            }
        }

        lifecycleScope.launch {
            // This wait runs once, before the first collection. repeatOnLifecycle then stops
            // collecting when the activity stops and starts the flow again each time it returns to
            // STARTED.
            delay(3000) // pre poll short delay
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.startPollingIxrerexStatus()
                    .collect { result ->
                        if (!processIxrerexStatusResult(result)) {
                            // False means a follow-up screen was already started, so this one
                            // closes.
                            finish()
                        }
                    }
            }
        }
    }

    /**
     * Returns true only to keep waiting. For example, SUCCESS opens the success screen and returns
     * false. A null status is handled like STARTED or EXPIRED.
     */
    internal fun processIxrerexStatusResult(status: IxrerexCheckResult?): Boolean {
        return when (status) {
            IxrerexCheckResult.STARTED,
            IxrerexCheckResult.EXPIRED,
            null -> {
                startActivity(Intent(this, VerificationRequiredActivity::class.java))
                false
            }

            IxrerexCheckResult.SUCCESS -> {
                startActivity(Intent(this, VerificationSuccessActivity::class.java))
                false
            }

            IxrerexCheckResult.SENT_FOR_PROCESSING -> true
            IxrerexCheckResult.MISMATCH,
            IxrerexCheckResult.FAILURE -> {
                startActivity(Intent(this, VerificationFailedActivity::class.java))
                false
            }
        }
    }
}
