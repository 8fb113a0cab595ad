/*
 * Shows the bill payments entry screen: a scaffold with a top bar above a centred column holding
 * intro text and one button. The screen keeps no state and does no navigation itself. It hands the
 * back callback to the top bar and the QR scanner callback to the button, so the caller decides
 * where each leads.
 */
package com.daltelor.muchbetter.domain.wallet.billPayments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar

@Composable
fun BillPaymentsScreen(
    onBackClick: () -> Unit,
    onQrScannerClick: () -> Unit
) {
    // The content lambda receives the scaffold's inner padding, which is applied before the extra
    // 16 dp so the column starts below the top bar instead of under it.
    Scaffold(
        topBar = {
            TopBar(R.string.bill_payments_title, onBackClick = onBackClick)
        },
        content = { values ->
            Column(
                Modifier
                    .padding(values)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Absolute.spacedBy(32.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The column only centres each child as a whole, so TextAlign.Center is needed to
                // centre the lines inside a wrapped paragraph.
                Text(
                    text = stringResource(R.string.bill_payments_intro),
                    textAlign = TextAlign.Center,
                )

                // The 32 dp gap above the button comes from the column's spacedBy arrangement, not
                // from padding on the button.
                ActionButton(R.string.bill_payments_open_qr_scanner, onClick = onQrScannerClick)
            }
        }
    )
}

/**
 * The preview passes no-op lambdas and wraps the screen in MBTheme3 so it renders with the app
 * theme and no navigation.
 */
@Preview(showBackground = true)
@Composable
private fun BillPaymentsScreenPreview() {
    MBTheme3 {
        BillPaymentsScreen(onBackClick = {}, onQrScannerClick = {})
    }
}
