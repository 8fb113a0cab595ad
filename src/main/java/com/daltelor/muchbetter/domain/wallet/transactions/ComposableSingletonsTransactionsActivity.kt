/*
 * Holds seven stateless composable bodies for the transactions screen: section titles, statement,
 * back and search icons, a title and a top-up label. Each reads only resources and the theme, so
 * they can be called in any order. The Column and Row receivers limit where they can be called but
 * are not used inside them.
 */
package com.daltelor.muchbetter.domain.wallet.transactions

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltelor.muchbetter.R

internal object ComposableSingletonsTransactionsActivityKt {

    @Composable
    internal fun ColumnScope.lambda_1_transactionsTitleColumn_implementation() {
        // Upper-cased without regard to locale and padded 12dp on every side, matching the
        // activity header below.
        Text(
            text = stringResource(R.string.transactions_title).uppercase(),
            modifier = Modifier.padding(12.dp),
        )
    }

    @Composable
    internal fun lambda_2_statementIcon_implementation() {
        // Decorative, so it has no description, and it takes the theme's primary colour instead of
        // the default icon tint.
        Icon(painter = painterResource(R.drawable.ic_statement_icon), contentDescription = null, tint = MaterialTheme.colorScheme.primary)
    }

    @Composable
    internal fun lambda_3_backIcon_implementation() {
        // The auto-mirrored arrow flips in right-to-left layouts, and its description comes from
        // resources, so it is translated.
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
    }

    @Composable
    internal fun lambda_4_searchIcon_implementation() {
        // This description is a literal string, not a resource, so it stays the same in every
        // language.
        Icon(Icons.Default.Search, contentDescription = "search icon")
    }

    @Composable
    internal fun lambda_5_titleText_implementation() {
        Text(text = stringResource(R.string.transactions_title))
    }

    @Composable
    internal fun RowScope.lambda_6_topUpNowText_implementation() {
        // The RowScope receiver means it can only be called inside a Row, such as a button's
        // content.
        Text(text = stringResource(R.string.transactions_top_up_now))
    }

    @Composable
    internal fun ColumnScope.lambda_8_activityTitleColumn_implementation() {
        Text(
            text = stringResource(R.string.transactions_activity).uppercase(),
            modifier = Modifier.padding(12.dp),
        )
    }
}
