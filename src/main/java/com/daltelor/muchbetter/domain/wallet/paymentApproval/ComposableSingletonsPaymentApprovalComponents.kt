/*
 * Holds shared composable lambdas for the payment approval screen. These are a top bar titled with
 * the confirmation text, an uppercase decline label for a button row, and two BottomSheet previews
 * built on one sample request, one per approval result. topBar reuses topBarTitle, so changing
 * that title also changes the bar.
 */
package com.daltelor.muchbetter.domain.wallet.paymentApproval

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.api.wallet.model.PaymentApprovalRequest

import java.util.Locale

object ComposableSingletonsPaymentApprovalComponentsKt {

    internal val topBarTitle: @Composable () -> Unit = {
        Text(stringResource(R.string.payment_confirmation_title))
    }

    /**
     * The bar has only a title, with no navigation or action icons.
     */
    internal val topBar: @Composable () -> Unit = {
        TopAppBar(title = topBarTitle)
    }

    /**
     * Uppercased with Locale.ROOT, so the label does not follow locale-specific casing rules such
     * as the Turkish dotted I.
     */
    internal val declineButtonText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.payment_confirmation_decline).uppercase(Locale.ROOT))
    }

    // Preview of the bottom sheet after a confirmed payment
    internal val confirmedBottomSheetPreview: @Composable () -> Unit = {
        BottomSheet(
            false,
            "1.50",
            PaymentApprovalResult.Confirmed,
            PaymentApprovalRequest(1234, "GBP", "20.50", "Amazon UK"),
            {},
            {},
            {}
        )
    }

    // Preview of the bottom sheet after a declined payment
    internal val declinedBottomSheetPreview: @Composable () -> Unit = {
        BottomSheet(
            false,
            "1.50",
            PaymentApprovalResult.Declined,
            PaymentApprovalRequest(1234, "GBP", "20.50", "Amazon UK"),
            {},
            {},
            {}
        )
    }
}
