/*
 * Shows the receipt text of one transaction. ReceiptScreen starts the load on the view model, then
 * hands the model's receipt state to ReceiptScreenContent, which draws it in a scrollable column
 * under a top bar whose back button calls onBack. Because receipt is Compose state, the screen
 * redraws when the load stores new text.
 */
package com.daltelor.muchbetter.domain.wallet.billPayments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar

@Composable
fun ReceiptScreen(transactionId: String, model: ReceiptViewModel = hiltViewModel(), onBack:() -> Unit) {
    // Keyed on Unit, so the load runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        model.loadReceipt(transactionId)
    }

    ReceiptScreenContent(model.receipt, onBack)
}

@Composable
internal fun ReceiptScreenContent(receipt:String, onBack: () -> Unit) {
    Scaffold(
        topBar = {
            TopBar(titleResId = R.string.bill_payments_view_receipt, enabled = false, onBackClick = onBack)

        },
    ) { innerPadding ->
        Column(
            Modifier
                .padding(innerPadding)
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Empty until the load finishes, so the column starts blank.
            Text(text = receipt)
        }
    }
}

@Preview
@Composable
private fun PreviewReceiptScreen() {
    MBTheme3 {
        ReceiptScreenContent(
            "Receipt is here",
        ) {}
    }
}
