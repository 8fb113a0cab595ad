/*
 * Renders the payment approval screen. It is a scrollable page showing the pending request's
 * merchant and amount, a wallet balance card, and confirm and decline buttons, plus a modal bottom
 * sheet that reports the outcome. PaymentApprovalScreen reads the busy flag, balance text, result
 * and request from the view model and hands them, with three callbacks, to BottomSheet inside
 * MBTheme3. BottomSheet keeps its own sheet state. It opens the sheet when the result becomes
 * anything other than None and shows a success or declined view whose Done button calls onDone.
 * The previews render each sheet outcome and the full screen built on mock services.
 */
package com.daltelor.muchbetter.domain.wallet.paymentApproval

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.DefaultAnalyticsService
import com.daltelor.muchbetter.api.wallet.model.PaymentApprovalRequest
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.BalanceLabel
import com.daltelor.muchbetter.util.Formatter
import com.daltelor.muchbetter.util.MockWalletService
import com.daltelor.muchbetter.util.mockCacheRefresher
import com.daltelor.muchbetter.util.toAnnotatedString
import kotlinx.coroutines.launch
import java.math.BigDecimal
import com.daltelor.muchbetter.domain.wallet.paymentApproval.ComposableSingletonsPaymentApprovalComponentsKt.topBar as TopBarContent
import com.daltelor.muchbetter.domain.wallet.paymentApproval.ComposableSingletonsPaymentApprovalComponentsKt.declineButtonText as DeclineButtonText

/**
 * Lays out the whole approval page, not only the sheet. The three callbacks are forwarded
 * unchanged, so the caller decides what confirm and decline do, and the sheet reacts only when the
 * caller later changes result.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BottomSheet(
    isBusy: Boolean,
    formattedBalance: String,
    result: PaymentApprovalResult,
    request: PaymentApprovalRequest?,
    onConfirm: () -> Unit,
    onDecline: () -> Unit,
    onDone: () -> Unit,
) {
    // With skipPartiallyExpanded set, show() goes straight to fully expanded, with no half-height
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // isSheetOpen decides whether ModalBottomSheet is in the composition at all. openSheet sets it
    // before show() so the sheet exists when it animates in.
    var isSheetOpen by remember { mutableStateOf(false) }
    val openSheet = {
        scope.launch {
            isSheetOpen = true
            sheetState.show()
        }
    }
    // The order is reversed here: the flag is cleared only after hide() completes, so the closing
    // animation plays before the sheet leaves the composition.
    val closeSheet = {
        scope.launch {
            sheetState.hide()
            isSheetOpen = false
        }
    }

    // Back presses are taken only while the sheet is visible. Otherwise they pass to the next
    // handler, so back still leaves the screen normally.
    BackHandler(
        enabled = sheetState.isVisible,
        onBack = { closeSheet() },
    )

    // Keyed on result, so this reruns only when the result value changes. A result that stays
    // Confirmed across recompositions will not reopen a sheet the user has dismissed, while a
    // change from Confirmed to Declined would. An initial None opens nothing.
    LaunchedEffect(result) {
        if (result != PaymentApprovalResult.None)
            openSheet()
    }

    Scaffold(
        topBar = { TopBarContent() }
    ) { values ->
        if (isBusy)
            // While busy, this box is drawn above the page content with a higher zIndex and shows
            // a centred spinner. It has no click handling, so the buttons below are disabled
            // separately.
            Box(
                modifier = Modifier
                    .padding(values)
                    .fillMaxSize()
                    .zIndex(2F),
                contentAlignment = Alignment.TopStart
            ) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }


        Column(
            modifier = Modifier
                .padding(values)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // When no request is present, the details block is left out and only the balance
                // card shows.
                request?.let {
                    DetailsBox(it)
                }

                BalanceBox(
                    formattedBalance,
                    stringResource(R.string.app_name),
                )
            }

            Spacer(modifier = Modifier.weight(1f))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Both actions are disabled while isBusy is true, so neither can be tapped during
                // a pending operation.
                ActionButton(
                    R.string.payment_confirmation_confirm,
                    modifier = Modifier.padding(top = 32.dp),
                    enabled = !isBusy,
                    onClick = { onConfirm() }
                )
                TextButton(
                    onClick = { onDecline() },
                    enabled = !isBusy
                ) {
                    DeclineButtonText()
                }
            }
        }

        // onDismissRequest, from a swipe down or a scrim tap, goes through closeSheet, so
        // isSheetOpen is cleared only after the hide animation finishes.
        if (isSheetOpen) {
            ModalBottomSheet(
                onDismissRequest = { closeSheet() },
                sheetState = sheetState
            ) {
                // Every result other than Confirmed shows the declined view. That includes None if
                // the result returns to it while the sheet is still open.
                if (result == PaymentApprovalResult.Confirmed)
                    PaymentApprovalResult(
                        R.drawable.ic_success,
                        stringResource(R.string.payment_confirmation_confirmed),
                        onDone
                    )
                else
                    PaymentApprovalResult(
                        R.drawable.ic_declined,
                        stringResource(R.string.payment_confirmation_declined),
                        onDone
                    )
            }
        }
    }
}

/**
 * Shows the merchant name above the request amount, formatted with the request's own currency
 * code.
 */
@Composable
private fun DetailsBox(
    request: PaymentApprovalRequest,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = request.merchantName
        )

        // The amount is converted to BigDecimal before being passed to
        // Formatter.getFormattedAmount together with the currency code.
        BalanceLabel(
            Formatter.getFormattedAmount(
                request.currencyCode,
                BigDecimal(request.amount)
            ),
            MaterialTheme.typography.headlineMedium,
            modifier = Modifier.padding(8.dp)
        )
    }
}

/**
 * Shared by both sheet outcomes and both previews. The icon gets size 104dp and then top padding
 * 16dp inside that box, so the drawn image is about 88dp tall.
 */
@Composable
private fun PaymentApprovalResult(icon: Int, text: String, onDone: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painterResource(icon),
            contentDescription = stringResource(R.string.content_description_icon),
            modifier = Modifier
                .size(104.dp)
                .padding(top = 16.dp)
        )

        Text(text)

        // Done only calls onDone. Closing the sheet or leaving the screen is up to that callback.
        ActionButton(
            textResId = R.string.done,
            modifier = Modifier.padding(top = 32.dp, bottom = 16.dp),
            onClick = onDone
        )
    }
}

/**
 * Passes the view-model values positionally in the order BottomSheet declares them: busy flag,
 * balance text, result, then request.
 */
@Composable
fun PaymentApprovalScreen(
    model: PaymentApprovalViewModel,
    onConfirm: () -> Unit,
    onDecline: () -> Unit,
    onDone: () -> Unit,
) {
    MBTheme3 {
        BottomSheet(
            model.isBusy,

            model.formattedBalance,
            model.paymentApprovalResult,
            model.paymentApproval,
            onConfirm,
            onDecline,
            onDone,
        )
    }
}

/**
 * Renders only the sheet's content for the confirmed outcome, with a no-op Done action.
 */
@Composable
@Suppress("UNUSED")
@Preview(name = "Confirmed")
private fun ConfirmedBottomSheetPreview() {
    MBTheme3 {
        PaymentApprovalResult(
            R.drawable.ic_success,
            stringResource(R.string.payment_confirmation_confirmed),
        ) {}
    }
}

/**
 * Same as the confirmed preview, but with the declined icon and message.
 */
@Composable
@Suppress("UNUSED")
@Preview(name = "Declined")
private fun DeclinedBottomSheetPreview() {
    MBTheme3 {
        PaymentApprovalResult(
            R.drawable.ic_declined,
            stringResource(R.string.payment_confirmation_declined),
        ) {}
    }
}

@Composable
@Preview(name = "Pending")
private fun PaymentApprovalScreenPreview() {
    // access to Context (only) for local implementation
    val context = LocalContext.current

    // Builds a full view model on a new Cache with the mock refresher and mock wallet service.
    // Only the analytics service needs the Context.
    val model = PaymentApprovalViewModel(
        Cache(),
        mockCacheRefresher,
        MockWalletService(),
        DefaultAnalyticsService(context),
    )

    // All three callbacks are no-ops, so tapping confirm or decline in the preview changes
    // nothing.
    PaymentApprovalScreen(
        model,
        {},
        {},
        {}
    )
}

/**
 * A card with a 1dp border in the theme's secondary colour and 4dp rounded corners, showing the
 * logo beside two lines of text.
 */
@Composable
private fun BalanceBox(formattedBalance: String, appName: String) {
    Card(modifier = Modifier
        .padding(top = 16.dp)
        .border(1.dp, SolidColor(MaterialTheme.colorScheme.secondary), RoundedCornerShape(4.dp))) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painterResource(R.drawable.ic_mb_colour),
                contentDescription = stringResource(R.string.content_description_logo),
                modifier = Modifier
                    .height(64.dp)
                    .padding(16.dp)
            )
            Column(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .padding(end = 16.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The pay_with resource is formatted with appName, which BottomSheet fills from
                // R.string.app_name.
                Text(
                    stringResource(
                        id = R.string.payment_confirmation_pay_with,
                        appName
                    )
                )
                // current_balance is formatted with the balance text, and the result is given to
                // Text as an annotated string rather than a plain one.
                Text(
                    stringResource(R.string.current_balance, formattedBalance).toAnnotatedString()
                )
            }
        }
    }
}
