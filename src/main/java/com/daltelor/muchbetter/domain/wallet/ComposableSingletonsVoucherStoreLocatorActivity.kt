/*
 * Composables for the voucher store locator: two tab labels that each show one string resource,
 * and a preview that renders VoucherStoreLocatorScreen with fixed arguments, a flow emitting true,
 * and no-op callbacks.
 */
package com.daltelor.muchbetter.domain.wallet

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.daltelor.muchbetter.R
import kotlinx.coroutines.flow.flowOf

// The voucher store locator's composable singletons (its tab labels and its preview), which the
// screen calls and the first commit lacks.

@Composable
internal fun vouchersInStoreLabel() {
    Text(stringResource(R.string.vouchers_in_store))
}

@Composable
internal fun vouchersOnlineLabel() {
    Text(stringResource(R.string.vouchers_online))
}

@Composable
internal fun voucherStoreLocatorPreview() {
    VoucherStoreLocatorScreen("https://vouchermap.com/", "https://vouchermap.com/", false, flowOf(true), {}, {}, {}, {})
}
