package com.daltelor.muchbetter.domain.wallet.billPayments

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.api.wallet.model.BillPayment
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.ActionButtonTransparent
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar
import com.daltelor.muchbetter.theme.grey100
import com.daltelor.muchbetter.theme.yellow100
import com.daltelor.muchbetter.util.Formatter
import com.daltelor.muchbetter.util.toDateTimeString
import kotlinx.datetime.Clock
import java.math.BigDecimal
import kotlin.time.Duration
import kotlinx.coroutines.delay

// region BillPaymentScreen
@Composable
fun BillPaymentScreen(
    payment: BillPayment,
    isPending: Boolean,
    fromName: String,
    balance: BigDecimal,
    onBack: () -> Unit,
    onConfirm: () -> Unit,
    onDecline: () -> Unit,
    onClose: () -> Unit
) {
    // Amount the balance falls short of the payment amount
    val shortfall = balance.subtract(payment.amount).negate()
    // Only payment.amount is compared with the balance; feeAmount does not enter this check. For
    // example, amount 9.99 and balance 4.0 give shortfall 5.99, so it is insufficient. An equal
    // balance gives zero and is not insufficient.
    val isInsufficient = shortfall > BigDecimal.ZERO
    // The remember has no key, so the initial value is computed once for this composition. After
    // that, only the ticking effect changes it.
    var duration by remember { mutableStateOf(payment.expiryDate - Clock.System.now()) }

    // Refresh the remaining time every second until the payment has expired
    LaunchedEffect(duration) {
        // inWholeSeconds truncates toward zero, so the loop keeps ticking until at least a full
        // second past expiry. For example, 0.4 s left gives -0.6 s on the next tick, whole seconds
        // 0, so it goes on; the tick after gives -1.6 s, whole seconds -1, and it stops. That
        // extra tick lets the expired state render.
        while (duration.inWholeSeconds > -1) {
            delay(1000)
            // duration is also the LaunchedEffect key, so each new value cancels this coroutine
            // and launches a fresh one. Each tick therefore runs in a new launch; the loop only
            // repeats within one launch while the value is unchanged.
            duration = payment.expiryDate - Clock.System.now()
        }
    }

    // The title is chosen by isPending, so the same screen serves both pending and completed bill
    // payments.
    Scaffold(topBar = {
        TopBar(
            titleResId = if (isPending) R.string.bill_payments_pending_title else R.string.recent_transaction_title,
            onBackClick = onBack
        )
    }) { paddingValues ->
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally) {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Card(
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.Transparent),
                    border = BorderStroke(1.dp, Color.Gray)
                ) {
                    Column(
                        modifier = Modifier
                            .padding(16.dp)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            modifier = Modifier
                                .padding(8.dp)
                                .padding(bottom = 12.dp),
                            text = Formatter.getFormattedAmount(payment.currency, payment.amount),
                            fontSize = MaterialTheme.typography.headlineLarge.fontSize,
                            fontWeight = FontWeight.W700
                        )
                        Column(
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The fee note applies only to pending payments; completed ones show
                            // just amount, sender, bill number and date.
                            if (isPending) {
                                Row(
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.Start
                                ) {
                                    Image(
                                        painter = painterResource(R.drawable.ic_info),
                                        contentDescription = stringResource(R.string.content_description_icon),
                                        modifier = Modifier.scale(0.6f),
                                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondary)
                                    )

                                    Text(
                                        stringResource(
                                            R.string.bill_payments_fee_info,
                                            Formatter.getFormattedAmount(payment.currency, payment.feeAmount)
                                        ),
                                        color = MaterialTheme.colorScheme.onSecondary,
                                        style = MaterialTheme.typography.bodyMedium
                                    )
                                }
                            }
                            Text(stringResource(R.string.pending_transaction_from, fromName))
                            Text(
                                stringResource(R.string.bill_payments_pending_bill_number, payment.paymentId),
                                textAlign = TextAlign.Center
                            )
                            Text(
                                payment.createdDate.toDateTimeString(),
                                color = MaterialTheme.colorScheme.onSecondary
                            )
                        }
                    }
                }
                // Countdown itself switches between the remaining time and the expired message, so
                // it is called for every pending payment.
                if (isPending) {
                    Countdown(duration)
                }
                // The shortfall warning shows only for a pending payment that has not expired.
                // After expiry it is hidden even if the balance is still short.
                if (isPending && isInsufficient && duration.isPositive()) {
                    Card(
                        shape = RoundedCornerShape(16.dp),
                        colors = CardDefaults.cardColors(
                            containerColor =
                            if (isSystemInDarkTheme()) grey100
                            else yellow100
                        )
                    ) {
                        Column(
                            modifier = Modifier
                                .padding(24.dp)
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                stringResource(R.string.error_insufficient_balance),
                                fontWeight = FontWeight.W500
                            )
                            Text(
                                text = stringResource(
                                    R.string.pending_transaction_insufficient_gaming_balance_description,
                                    Formatter.getFormattedAmount(payment.currency, shortfall)
                                )
                            )
                        }
                    }
                }
            }
            if (isPending) {
                Column(
                    Modifier.padding(bottom = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Confirm and Decline are offered only while time remains. Confirm is disabled
                    // when the balance is insufficient, but Decline stays usable.
                    if (duration.isPositive()) {
                        ActionButton(
                            textResId = R.string.payment_confirmation_confirm,
                            onClick = onConfirm,
                            enabled = !isInsufficient
                        )
                        ActionButtonTransparent(
                            textResId = R.string.payment_confirmation_decline,
                            onClick = onDecline
                        )
                    } else {
                        // Once expired, the only action is Close, and it calls onBack, not
                        // onClose.
                        ActionButton(
                            textResId = R.string.close,
                            onClick = onBack
                        )
                    }
                }
            } else {
                // A non-pending payment shows no countdown or confirm actions; this button calls
                // onClose.
                ActionButton(
                    textResId = R.string.bill_payments_view_receipt, onClick = onClose
                )
            }
        }
    }
}

@Composable
private fun Countdown(duration: Duration) {
    // A zero duration is not positive, so the exact moment of expiry already shows the expired
    // message.
    if (duration.isPositive()) {
        Text(
            buildAnnotatedString {
                val timeString = duration.toTimeString()
                val fullText = stringResource(
                    R.string.bill_payments_pending_countdown,
                    timeString
                )

                append(fullText)
                // Highlight the remaining time inside the message
                val startIndex = fullText.indexOf(timeString)
                // The error colour spans only the time substring. For example, "01:05:09" styles 8
                // characters starting where it appears in the message.
                addStyle(
                    SpanStyle(color = MaterialTheme.colorScheme.error),
                    startIndex,
                    startIndex + timeString.length
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            color = MaterialTheme.colorScheme.onSecondary,
            textAlign = TextAlign.Center
        )
    } else {
        Text(
            stringResource(R.string.bill_payments_pending_expired),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            color = MaterialTheme.colorScheme.error,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

/**
 * hours are whole total hours, not capped at 24. For example, 90061 s becomes "25:01:01", and 100
 * hours or more prints three digits. Sub-second nanoseconds are dropped. A null locale formats the
 * digits without localization.
 */
private fun Duration.toTimeString(): String {
    return toComponents { hours, minutes, seconds, _ ->
        String.format(null, "%02d:%02d:%02d", hours, minutes, seconds)
    }
}
// endregion

// region Preview
@Preview(showBackground = true)
@Composable
private fun BillPaymentScreenPreview() {
    // A balance of 10.0 covers the 9.99 amount, so Confirm is enabled and no shortfall card
    // appears.
    MBTheme3 {
        //Pending
        BillPaymentScreen(
            payment = BillPayment(
                paymentId = "123456789",
                currency = "USD",
                amount = BigDecimal(9.99),
                feeAmount = BigDecimal(.69),
                createdDate = kotlinx.datetime.Instant.parse("2025-01-15T12:17:25.32Z"),
                expiryDate = kotlinx.datetime.Instant.parse("2025-01-20T14:20:25.32Z"),
                id = 0,
                qrCode = "",
                status = "PENDING_USER_APPROVAL"
            ),
            isPending = true,
            fromName = "Facebook",
            balance = BigDecimal(10.0),
            onBack = {},
            onConfirm = {},
            onDecline = {},
            onClose = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun BillPaymentScreenInsufficientBalancePreview() {
    // A balance of 4.0 against an amount of 9.99 gives a shortfall of 5.99, which shows the
    // insufficient-balance card and disables Confirm.
    MBTheme3 {
        // Balance
        BillPaymentScreen(
            payment = BillPayment(
                paymentId = "123456789",
                currency = "USD",
                amount = BigDecimal(9.99),
                feeAmount = BigDecimal(.69),
                createdDate = kotlinx.datetime.Instant.parse("2025-01-15T12:17:25.32Z"),
                expiryDate = kotlinx.datetime.Instant.parse("2025-01-20T14:20:25.32Z"),
                id = 0,
                qrCode = "",
                status = "PENDING_USER_APPROVAL"
            ),
            isPending = true,
            fromName = "Facebook",
            balance = BigDecimal(4.0),
            onBack = {},
            onConfirm = {},
            onDecline = {},
            onClose = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun BillPaymentScreenExpiredPreview() {
    // The expiry here is only three minutes after creation and in the past, so the screen renders
    // its expired state with just Close.
    MBTheme3 {
        // Expired
        BillPaymentScreen(
            payment = BillPayment(
                paymentId = "123456789",
                currency = "USD",
                amount = BigDecimal(9.99),
                feeAmount = BigDecimal(.69),
                createdDate = kotlinx.datetime.Instant.parse("2025-01-15T12:17:25.32Z"),
                expiryDate = kotlinx.datetime.Instant.parse("2025-01-15T12:20:25.32Z"),
                id = 0,
                qrCode = "",
                status = "PENDING_USER_APPROVAL"
            ),
            isPending = true,
            fromName = "Facebook",
            balance = BigDecimal(4.0),
            onBack = {},
            onConfirm = {},
            onDecline = {},
            onClose = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun BillPaymentScreenCompletedPreview() {
    // With isPending false, the countdown, fee note and confirm actions are hidden, and only the
    // receipt button remains.
    MBTheme3 {
        // Completed
        BillPaymentScreen(
            payment = BillPayment(
                paymentId = "123456789",
                currency = "USD",
                amount = BigDecimal(9.99),
                feeAmount = BigDecimal(.69),
                createdDate = kotlinx.datetime.Instant.parse("2025-01-15T12:17:25.32Z"),
                expiryDate = kotlinx.datetime.Instant.parse("2025-01-15T12:20:25.32Z"),
                id = 0,
                qrCode = "",
                status = "COMPLETED"
            ),
            isPending = false,
            fromName = "Facebook",
            balance = BigDecimal(4.0),
            onBack = {},
            // not applicable for complete
            onConfirm = {},
            onDecline = {},
            onClose = {}
        )
    }
}
// endregion
