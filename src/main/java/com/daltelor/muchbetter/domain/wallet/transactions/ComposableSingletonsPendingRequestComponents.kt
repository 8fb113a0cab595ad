/*
 * Holds three composable bodies for the pending-request UI: an upper-cased reject label, a top bar
 * with a fixed balance, and a find-out-more row. None keep state, and the RowScope parameters go
 * unused, so callers must place the label and row inside a Row themselves.
 */
package com.daltelor.muchbetter.domain.wallet.transactions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltelor.muchbetter.R

internal object ComposableSingletonsPendingRequestComponentsKt {

    @Composable
    internal fun lambda_1_rejectLabel_implementation(scope: RowScope) {
        // uppercase() ignores the device locale, so the label casing does not change with the
        // language.
        Text(stringResource(R.string.pending_transaction_reject).uppercase())
    }

    @Composable
    internal fun lambda_2_balanceTopBar_implementation() {
        // Passes a fixed balance text and a no-op lambda, so this bar always shows the same
        // amount.
        TopBarWithBalance(
            "£56",
            {},
        )
    }

    @Composable
    internal fun lambda_3_findOutMoreRow_implementation(scope: RowScope) {
        // A null description marks the icon as decorative, so only the text beside it is
        // announced; the end padding keeps the two apart.
        Icon(
            painter = painterResource(R.drawable.ic_question_mark),
            contentDescription = null,
            modifier = Modifier.padding(end = 8.dp),
            tint = MaterialTheme.colorScheme.onBackground,
        )
        Text(
            text = stringResource(R.string.find_out_more),
            color = MaterialTheme.colorScheme.onBackground,
        )
    }
}
