/*
 * Builds four composable lambdas that each render BillPaymentScreen for a mock BillPayment with
 * amount 51.5 and fees 1.5. All four mocks share the same ids, QR code and PENDING_USER_APPROVAL
 * status. They differ only in expiry time, shown balance and autoCloseEnabled, so each lambda
 * shows the screen under one of those conditions. Nothing is remembered across recompositions, so
 * each run builds a new mock and reads the clock again.
 */
@file:Suppress("NOTHING_TO_INLINE", "unused")

package com.daltelor.muchbetter.domain.wallet.billPayments

import androidx.compose.runtime.Composable
import com.daltelor.muchbetter.api.wallet.model.BillPayment
import java.math.BigDecimal
import kotlin.time.Duration.Companion.minutes
import kotlinx.datetime.Clock as AppVersions
import kotlinx.datetime.Instant as Instant2

internal val approvedPaymentLambda: @Composable (() -> Unit) = { renderApprovedPayment() }

@Composable
private inline fun renderApprovedPayment() {
    // BigDecimal(Double) keeps the double's binary value; 51.5 and 1.5 are exact, so amount plus
    // fees is exactly 53.
    val amount = BigDecimal(51.5)
    val fees = BigDecimal(1.5)
    // createdAt and expiresAt come from two separate clock reads, so expiresAt lies 15 minutes
    // plus the gap between the reads after createdAt.
    val mockBillPayment =
        BillPayment(
            id = 1,
            qrcode = "PAGOPA|002|302000219297013118|77777777777|11100",
            paymentId = "525e98ca-5e4b-43f1-b827-7a1568aa77e8",
            status = "PENDING_USER_APPROVAL",
            currencyCode = "EUR",
            amount = amount,
            fees = fees,
            createdAt = AppVersions.System.now(),
            expiresAt = AppVersions.System.now() + 15.minutes,
        )

    // This balance of 142.11 exceeds the 53 of amount plus fees; the other three lambdas pass
    // 42.11, which falls short of it.
    BillPaymentScreen(
        billPayment = mockBillPayment,
        autoCloseEnabled = true,
        accountName = "Bob Builder",
        balance = BigDecimal(142.11),
        dismiss = {},
        onPayClicked = {},
        onApprove = {},
        onViewReceipt = {},
    )
}

internal val deferredPaymentLambda: @Composable (() -> Unit) = { renderDeferredPayment() }

@Composable
private inline fun renderDeferredPayment() {
    val amount = BigDecimal(51.5)
    val fees = BigDecimal(1.5)
    val mockBillPayment =
        BillPayment(
            id = 1,
            qrcode = "PAGOPA|002|302000219297013118|77777777777|11100",
            paymentId = "525e98ca-5e4b-43f1-b827-7a1568aa77e8",
            status = "PENDING_USER_APPROVAL",
            currencyCode = "EUR",
            amount = amount,
            fees = fees,
            createdAt = AppVersions.System.now(),
            expiresAt = AppVersions.System.now() + 15.minutes,
        )

    // Same mock and arguments as the first lambda, except for this balance of 42.11.
    BillPaymentScreen(
        billPayment = mockBillPayment,
        autoCloseEnabled = true,
        accountName = "Bob Builder",
        balance = BigDecimal(42.11),
        dismiss = {},
        onPayClicked = {},
        onApprove = {},
        onViewReceipt = {},
    )
}

internal val flatPaymentLambda: @Composable (() -> Unit) = { renderFlatPayment() }

@Composable
private inline fun renderFlatPayment() {
    val amount = BigDecimal(51.5)
    val fees = BigDecimal(1.5)
    // Here expiresAt is another now() read, so it equals createdAt or falls just after it, leaving
    // no time before expiry.
    val mockBillPayment =
        BillPayment(
            id = 1,
            qrcode = "PAGOPA|002|302000219297013118|77777777777|11100",
            paymentId = "525e98ca-5e4b-43f1-b827-7a1568aa77e8",
            status = "PENDING_USER_APPROVAL",
            currencyCode = "EUR",
            amount = amount,
            fees = fees,
            createdAt = AppVersions.System.now(),
            expiresAt = AppVersions.System.now(),
        )

    BillPaymentScreen(
        billPayment = mockBillPayment,
        autoCloseEnabled = true,
        accountName = "Bob Builder",
        balance = BigDecimal(42.11),
        dismiss = {},
        onPayClicked = {},
        onApprove = {},
        onViewReceipt = {},
    )
}

internal val unapprovedPaymentLambda: @Composable (() -> Unit) = { renderUnapprovedPayment() }

@Composable
private inline fun renderUnapprovedPayment() {
    val amount = BigDecimal(51.5)
    val fees = BigDecimal(1.5)
    // One clock read serves createdAt, while expiresAt is fixed at DISTANT_PAST, long before it.
    val now = AppVersions.System.now()
    val mockBillPayment =
        BillPayment(
            id = 1,
            qrcode = "PAGOPA|002|302000219297013118|77777777777|11100",
            paymentId = "525e98ca-5e4b-43f1-b827-7a1568aa77e8",
            status = "PENDING_USER_APPROVAL",
            currencyCode = "EUR",
            amount = amount,
            fees = fees,
            createdAt = now,
            expiresAt = Instant2.DISTANT_PAST,
        )

    // autoCloseEnabled is false only in this lambda.
    BillPaymentScreen(
        billPayment = mockBillPayment,
        autoCloseEnabled = false,
        accountName = "Bob Builder",
        balance = BigDecimal(42.11),
        dismiss = {},
        onPayClicked = {},
        onApprove = {},
        onViewReceipt = {},
    )
}
