package com.daltelor.muchbetter.domain.iban

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.domain.idVerify.AddressVerificationPendingActivity
import com.daltelor.muchbetter.domain.idVerify.AddressVerifyIntroActivity
import com.daltelor.muchbetter.domain.idVerify.IdVerifyEmailActivity
import com.daltelor.muchbetter.domain.idVerify.IdVerifyIntroActivity
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.util.DialogHelper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class IbanActivity : BaseActivity() {
    private val viewModel: IbanViewModel by viewModels()

    /**
     * The result is observed on the main thread because both outcomes start an activity or show a
     * dialog.
     */
    private fun createVirtualIban() {
        disposables.add(
            viewModel
                .createVirtualIban()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { openIbanLoader() },
                    { DialogHelper.showDialog(this, R.string.oops, "") }
                )
        )
    }

    private fun openIbanLoader() {
        startActivity(Intent(this, IbanLoaderActivity::class.java))
    }

    @Composable
    private fun composeRoot() {
        // Lifecycle-aware collection stops while the activity is not started, and onStart
        // refreshes the state when it resumes.
        val state = viewModel.uiState.collectAsStateWithLifecycle()
        MBTheme3 {
            composeIbanScreen(state)
        }
    }

    @Composable
    private fun composeIbanScreen(state: State<IbanViewModel.IbanUiState>) {
        IbanScreen(
            hasBalance = viewModel.hasBalance,
            onBackClick = { finish() },
            onContinueClick = { checkIbanVerification(state) }
        )
    }

    private fun checkIbanVerification(state: State<IbanViewModel.IbanUiState>) {
        // Continue does nothing when there is no balance.
        if (viewModel.hasBalance) {
            // state.value is read at click time, so the check uses the latest collected
            // verification state.
            requiresIbanVerification(this, state.value.verificationState) { createVirtualIban() }
        }
    }

    // Opens the first pending verification step; runs noActionRequired when none is pending.
    private fun requiresIbanVerification(
        context: Context,
        uiState: IbanViewModel.IbanVerificationState,
        noActionRequired: () -> Unit
    ) {
        // Order matters: the first true flag wins. If several flags are set, only the earliest
        // step in this list opens.
        when {
            uiState.manualReviewNeeded -> {
                context.startActivity(Intent(context, IdVerifyEmailActivity::class.java))
            }
            uiState.requiresIdVerification -> {
                IdVerifyIntroActivity.start(context, false)
            }
            uiState.requiresIdAndAddressVerification -> {
                IdVerifyIntroActivity.start(context, true)
            }
            uiState.requiresAddressVerificationOnly -> {
                context.startActivity(Intent(context, AddressVerifyIntroActivity::class.java))
            }
            uiState.addressVerificationInProgress -> {
                context.startActivity(Intent(context, AddressVerificationPendingActivity::class.java))
            }
            else -> noActionRequired()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent { composeRoot() }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from a verification screen re-checks the state before
        // Continue is used again.
        viewModel.refreshIbanState()
    }
}
