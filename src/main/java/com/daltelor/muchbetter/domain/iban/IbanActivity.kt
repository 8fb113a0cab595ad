/*
 * Shows an explanation screen for getting a virtual IBAN and decides what its button leads to. The
 * activity collects the view model's UI state and passes it, with the view model's balance flag,
 * into a Compose screen. If the balance flag is false, a click shows an insufficient-balance
 * dialog. Otherwise the verification state is checked, and the first pending verification step
 * opens its own activity. Only when no step is pending is a virtual IBAN requested: success opens
 * the loader screen and failure shows an error dialog, while onStart asks the view model to
 * refresh its state each time the screen becomes visible.
 */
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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.daltelor.muchbetter.domain.topup.TopUpActivity
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.ActionButtonTextSecondary
import com.daltelor.muchbetter.theme.TopBar

@AndroidEntryPoint
class IbanActivity : Hilt_IbanActivity() {
    /**
     * viewModels() scopes the view model to this activity, so composition, click handlers and
     * onStart all share the same instance across configuration changes.
     */
    private val viewModel: IbanViewModel by viewModels()

    private fun createVirtualIban() {
        // The subscription is kept in disposables, and results are moved to the main thread before
        // starting an activity or showing a dialog, since both touch the UI. An error shows the
        // oops title with an empty message.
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
        // With the default settings, collectAsStateWithLifecycle collects only while the activity
        // is at least STARTED, so state updates pause while it is in the background.
        val state = viewModel.uiState.collectAsStateWithLifecycle()
        MBTheme3 {
            composeIbanScreen(state)
        }
    }

    @Composable
    private fun composeIbanScreen(state: State<IbanViewModel.IbanUiState>) {
        // The State holder itself, not its value, goes into the onGetIban lambda, so a click reads
        // the verification state current at click time rather than at composition time.
        IbanScreen(
            isEligible = viewModel.hasBalance,
            onBack = { finish() },
            onGetIban = { checkIbanVerification(state) }
        )
    }

    private fun checkIbanVerification(state: State<IbanViewModel.IbanUiState>) {
        // hasBalance is checked here as well as in the screen's click handler; when it is false,
        // this call does nothing.
        if (viewModel.hasBalance) {
            requiresIbanVerification(this, state.value.verificationState) { createVirtualIban() }
        }
    }

    // Opens the first pending verification step; runs noActionRequired when none is pending.
    private fun requiresIbanVerification(
        context: Context,
        uiState: IbanViewModel.IbanVerificationState,
        noActionRequired: () -> Unit
    ) {
        // The when takes the first true branch, so branch order sets priority. For example, a
        // state with both requiresIdVerification and addressVerificationInProgress true opens
        // IdVerifyIntroActivity with false. Reordering the branches changes which screen opens.
        when {
            uiState.manualReviewNeeded -> {
                context.startActivity(Intent(context, IdVerifyEmailActivity::class.java))
            }
            uiState.requiresIdVerification -> {
                IdVerifyIntroActivity.start(context, false)
            }
            // The same intro activity serves both flows, with false passed in the ID-only branch
            // and true in the ID-plus-address branch.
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
        // The screen has no Compose-side window-inset handling beyond the Scaffold, whose inner
        // padding keeps content clear of the top bar after edge-to-edge is enabled.
        setContent { composeRoot() }
    }

    override fun onStart() {
        super.onStart()
        // The refresh runs on every start, so coming back from a verification or loader screen
        // re-reads the state before the next click.
        viewModel.refreshIbanState()
    }
}


@Composable
private fun IbanScreen(isEligible: Boolean, onBack: () -> Unit, onGetIban: () -> Unit) {
    // The dialog flag lives in remember, not rememberSaveable, so it survives recomposition but
    // resets to false when the activity is recreated.
    val showDialog = remember { mutableStateOf(false) }

    Scaffold(
        topBar = { ibanTopBar(onBack) },
        content = { values -> ibanScreenContent(isEligible, onGetIban, showDialog, onBack, values) }
    )
}

@Composable
private fun ibanTopBar(onBack: () -> Unit) {
    TopBar(titleResId = R.string.virtual_iban_title, onBackClick = onBack)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ibanScreenContent(
    isEligible: Boolean,
    onGetIban: () -> Unit,
    showDialog: MutableState<Boolean>,
    onBack: () -> Unit,
    values: PaddingValues
) {
    // padding(values) applies the Scaffold's inner padding so the content starts below the top
    // bar.
    Box(modifier = Modifier
        .padding(values)
        .fillMaxSize(), contentAlignment = Alignment.TopStart, content = {
        Column(
            modifier = Modifier
                .padding(0.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            Icon(
                painter = painterResource(id = R.drawable.ic_archive_old),
                contentDescription = null,
                modifier = Modifier.size(64.dp)
            )
            Text(
                text = stringResource(id = R.string.virtual_iban_what_is),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(top = 24.dp)
            )
            Text(
                text = stringResource(id = R.string.virtual_iban_description),
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth()
            )
            Text(
                text = stringResource(id = R.string.virtual_iban_fee_description),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(top = 20.dp)
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth(),
                color = MaterialTheme.colorScheme.secondary
            )
            ActionButton(
                textResId = R.string.virtual_iban_get_button,
                modifier = Modifier.padding(top = 20.dp),
                onClick = { handleGetIbanClick(isEligible, onGetIban, showDialog) }
            )
        }
    })

    // The dialog shows while the flag is true. Dismissing it clears the flag, but Cancel calls
    // onBack, which finishes the whole activity rather than just closing the dialog.
    if (showDialog.value) {
        BasicAlertDialog(onDismissRequest = { dismissDialog(showDialog) }) {
            showInsufficientBalanceDialogContent(onCancel = onBack)
        }
    }
}

/**
 * Setting the flag triggers recomposition, and ibanScreenContent then shows the dialog.
 */
private fun handleGetIbanClick(isEligible: Boolean, onGetIban: () -> Unit, showDialog: MutableState<Boolean>) {
    if (isEligible) {
        onGetIban()
    } else {
        showDialog.value = true
    }
}

private fun dismissDialog(showDialog: MutableState<Boolean>) {
    showDialog.value = false
}

@Composable
private fun showInsufficientBalanceDialogContent(onCancel: () -> Unit) {
    ShouldShowInsufficientBalanceAlertContent(onCancel = onCancel)
}

@Preview(showBackground = true)
@Composable
private fun PreviewIbanScreen() {
    MBTheme3 { IbanScreen(isEligible = false, onBack = {}, onGetIban = {}) }
}

/**
 * The default detail formats the fee description with an empty argument. Defaults are resolved
 * from resources at call time, so callers may pass other texts or hide the detail.
 */
@Composable
private fun ShouldShowInsufficientBalanceAlertContent(
    onCancel: () -> Unit,
    showDetail: Boolean = true,
    detail: String = stringResource(R.string.virtual_iban_fee_description, ""),
    title: String = stringResource(R.string.virtual_iban_low_balance_title)
) {
    // The context is captured here because the Top up button's click lambda runs outside
    // composition and cannot read LocalContext.
    val context = LocalContext.current
    Surface(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight(),
        shape = MaterialTheme.shapes.large,
        tonalElevation = AlertDialogDefaults.TonalElevation
    ) {
        invokeInsufficientBalanceContent(title, showDetail, detail, context, onCancel)
    }
}

@Composable
private fun invokeInsufficientBalanceContent(
    title: String,
    showDetail: Boolean,
    detail: String,
    context: Context,
    onCancel: () -> Unit
) {
    // The outer 32dp spacing separates the text group from the button group, and each inner column
    // sets its own tighter spacing.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(32.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = title, style = MaterialTheme.typography.titleLarge)
            if (showDetail) {
                Text(text = detail)
            }
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Starting top-up neither clears the dialog flag nor finishes this activity, so the
            // dialog is still open on return.
            ActionButton(
                textResId = R.string.common_top_up_now,
                onClick = { startTopUp(context) }
            )
            ActionButtonTextSecondary(
                textResId = R.string.cancel,
                onClick = onCancel
            )
        }
    }
}

private fun startTopUp(context: Context) {
    TopUpActivity.start(context)
}

@Preview(showBackground = true)
@Composable
private fun ShouldShowInsufficientBalanceAlertContentPreview() {
    MBTheme3 {
        ShouldShowInsufficientBalanceAlertContent(onCancel = {})
    }
}
