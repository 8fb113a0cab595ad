/*
 * Shows the confirmation screen for a pending bill payment: a top bar with a back action, a
 * success icon, a centred description and an OK button, all stacked in one column. The top bar's
 * back action and the OK button both call the same onBack callback, so the caller alone decides
 * where either one leads.
 */
package com.daltelor.muchbetter.domain.wallet.billPayments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar

/**
 * Renders the screen inside MBTheme3 with a no-op onBack, so it can be drawn without any
 * navigation set up.
 */
@Composable
private fun PreviewProcessingBillPaymentScreen() {
    MBTheme3 {
        ProcessingBillPaymentScreen(onBack = { })
    }
}

@Composable
fun ProcessingBillPaymentScreen(onBack: () -> Unit) {
    // The Scaffold's paddingValues are applied before the extra 16dp, so the content starts below
    // the top bar. The scroll modifier comes last, so a long description scrolls inside that
    // padded area.
    Scaffold(
        topBar = {
            TopBar(
                titleResId = R.string.bill_payments_pending_approved_title,
                onBackClick = onBack

            )
        }
    ) { paddingValues ->
        Column(
            verticalArrangement = Arrangement
                .spacedBy(space = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(paddingValues = paddingValues)
                .padding(all = 16.dp)
                .verticalScroll(state = rememberScrollState())
        ) {
            // contentDescription is null, so accessibility services skip the icon, and the text
            // below carries the message.
            Icon(
                painter = painterResource(id = R.drawable.ic_success_thin),
                contentDescription = null,
                modifier = Modifier.size(size = 80.dp),
                tint = MaterialTheme.colorScheme.primary
            )

            // Centre alignment keeps a description that wraps to several lines aligned with the
            // centred icon and button.
            Text(
                text = stringResource(id = R.string.bill_payments_pending_approved_description),
                textAlign = TextAlign.Center
            )

            ActionButton(
                R.string.ok,
                onClick = onBack
            )
        }
    }
}
