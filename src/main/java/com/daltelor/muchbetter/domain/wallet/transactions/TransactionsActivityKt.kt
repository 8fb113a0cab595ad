/*
 * Renders the wallet's transactions screen in Compose: a top bar, a search field, two tabs, and
 * either a list or an empty state for the chosen tab. TransactionScreen owns the Scaffold and
 * passes every value and callback down to TransactionScreenContent, which decides what appears
 * below the tabs. The composables hold no state of their own. The query text, the selected tab and
 * the result count all come from the caller, and each user action is only reported back through a
 * callback, so the screen changes only when the caller supplies new values.
 */
package com.daltelor.muchbetter.domain.wallet.transactions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.api.auth.AppNotification
import com.daltelor.muchbetter.api.wallet.model.Transaction
import com.daltelor.muchbetter.domain.wallet.TransactionRow
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.util.toMediumDateString

import java.math.BigDecimal

import kotlinx.datetime.Clock
import com.daltelor.muchbetter.domain.wallet.transactions.ComposableSingletonsTransactionsActivityKt.lambda_1_transactionsTitleColumn_implementation as TransactionsTitle
import com.daltelor.muchbetter.domain.wallet.transactions.ComposableSingletonsTransactionsActivityKt.lambda_2_statementIcon_implementation as StatementIcon
import com.daltelor.muchbetter.domain.wallet.transactions.ComposableSingletonsTransactionsActivityKt.lambda_3_backIcon_implementation as BackIcon
import com.daltelor.muchbetter.domain.wallet.transactions.ComposableSingletonsTransactionsActivityKt.lambda_4_searchIcon_implementation as SearchIcon
import com.daltelor.muchbetter.domain.wallet.transactions.ComposableSingletonsTransactionsActivityKt.lambda_5_titleText_implementation as TitleText
import com.daltelor.muchbetter.domain.wallet.transactions.ComposableSingletonsTransactionsActivityKt.lambda_6_topUpNowText_implementation as TopUpNowText
import com.daltelor.muchbetter.domain.wallet.transactions.ComposableSingletonsTransactionsActivityKt.lambda_8_activityTitleColumn_implementation as ActivityTitle

@Composable
fun TransactionScreen(
    transactions: List<Transaction>,
    notifications: List<AppNotification>,
    selectedTab: TransactionTabs,
    statementEnabled: Boolean,
    searchQuery: String,
    searchResultsCount: Int?,
    onSearchQueryChanged: (String) -> Unit,
    onTransactionSelected: (Transaction) -> Unit,
    onTopUpNowTapped: () -> Unit,
    onTabSelected: (TransactionTabs) -> Unit,
    onStatementTapped: () -> Unit,
    onBackButtonTapped: () -> Unit
) {
    // The Scaffold's innerPadding is applied to the Box below, so the content starts under the top
    // bar instead of being drawn behind it.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { TitleText() },
                navigationIcon = {
                    IconButton(onClick = onBackButtonTapped) {
                        // The back icon sits inside an IconButton, so the tap target and its
                        // handling belong to the button, which forwards taps to
                        // onBackButtonTapped.
                        BackIcon()
                    }
                },
                actions = {
                    if (statementEnabled) {
                        // The statement action is composed only while statementEnabled is true;
                        // when it is false the actions slot stays empty and onStatementTapped can
                        // never fire.
                        IconButton(onClick = onStatementTapped) {
                            StatementIcon()
                        }
                    }
                }
            )
        },
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding), contentAlignment = Alignment.TopStart) {
            TransactionScreenContent(
                transactions = transactions,
                notifications = notifications,
                searchResultsCount = searchResultsCount,
                searchQuery = searchQuery,
                onSearchQueryChanged = onSearchQueryChanged,
                onTransactionSelected = onTransactionSelected,
                onTopUpNowTapped = onTopUpNowTapped,
                onTabSelected = onTabSelected,
                selectedTab = selectedTab
            )
        }
    }
}

/**
 * Draws the search field, the tab row, an optional result line, and the body of the selected tab,
 * from top to bottom in a single Column.
 */
@Composable
private fun TransactionScreenContent(
    transactions: List<Transaction>,
    notifications: List<AppNotification>,
    searchResultsCount: Int?,
    searchQuery: String,
    onSearchQueryChanged: (String) -> Unit,
    onTransactionSelected: (Transaction) -> Unit,
    onTopUpNowTapped: () -> Unit,
    onTabSelected: (TransactionTabs) -> Unit,
    selectedTab: TransactionTabs
) {
    Column {
        // The field is fully controlled: it shows searchQuery as given and hands each edit to
        // onSearchQueryChanged. Typed text only appears once the caller passes the new query back
        // in.
        OutlinedTextField(
            value = searchQuery,
            onValueChange = { onSearchQueryChanged(it) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
            placeholder = {
                Text(
                    text = if (selectedTab == TransactionTabs.Activity) {
                        // The Activity tab gets its own placeholder; the Transactions tab, and any
                        // other value, uses the general one.
                        stringResource(R.string.transactions_search_activities_placeholder)
                    } else {
                        stringResource(R.string.transactions_search_placeholder)
                    }
                )
            },
            leadingIcon = { SearchIcon() },
        )
        TransactionTabs(selectedTab, onTabSelected)

        // The result line and its divider appear only while a query is entered; with an empty
        // query nothing is drawn between the tabs and the list.
        if (searchQuery.isNotEmpty()) {
            // A null count takes the first branch, not the no-results branch. For example, null
            // gives the count string formatted with 0, 5 gives it with 5, and only an exact 0
            // gives the no-results text.
            val text = if ((searchResultsCount == null) || (searchResultsCount != 0)) {
                val resid = if (selectedTab == TransactionTabs.Activity) {
                    R.string.transactions_search_activities_result_count
                } else {
                    R.string.transactions_search_result_count
                }
                stringResource(resid, searchResultsCount ?: 0)
            } else {
                stringResource(R.string.transactions_no_search_results)
            }
            Text(
                text = text,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                style = MaterialTheme.typography.bodySmall,
            )
            HorizontalDivider()
        }

        // The empty state is shown only when the list is empty and no query is entered. With a
        // query and an empty list, the (empty) list is composed under the result line instead, so
        // the top-up prompt does not appear for a search that matched nothing.
        when(selectedTab) {
            TransactionTabs.Transactions -> {
                if (transactions.isEmpty() && searchQuery.isEmpty()) {
                    EmptyTransactions(
                        onTopUpNowTapped = onTopUpNowTapped,
                        message = stringResource(R.string.transactions_no_transactions)
                    )
                } else {
                    TransactionsList(
                        transactions = transactions,
                        onTransactionTapped = onTransactionSelected
                    )
                }
            }
            TransactionTabs.Activity -> {
                if (notifications.isEmpty() && searchQuery.isEmpty()) {
                    EmptyTransactions(
                        onTopUpNowTapped = onTopUpNowTapped,
                        message = stringResource(R.string.transactions_no_activities)
                    )
                } else {
                    ActivityList(notifications)
                }
            }
        }
    }
}

/**
 * Builds three fixed sample transactions and renders the full screen with them inside MBTheme3.
 * The Transactions tab is selected, the query is empty and statements are enabled, so the
 * statement icon shows, no result line appears, and all three rows are listed. Every callback is a
 * no-op.
 */
@Composable
fun TransactionScreenPreview() {
    val transactions = listOf(
        Transaction(
            id = "1",
            currency = "GBP",
            amount = BigDecimal(56.35),
            createdDate = Clock.System.now(),
            type = "moneyin",
            description = "Amazon or some other fancy long long merchant name",
            deviceType = "FOB",
            source = "Sam",
            deviceNetwork = "MASTERCARD",
            deviceNickname = "Demo Wallet",
            deviceBrand = "Default",
        ),
        Transaction(
            id = "2",
            currency = "GBP",
            amount = BigDecimal(23.4),
            createdDate = Clock.System.now(),
            description = "Planet of the Grapes - wine bar",
            deviceType = "PHYSICAL",
            deviceNetwork = "MASTERCARD",
            deviceMaskedPan = "***8765",
        ),
        Transaction(
            id = "3",
            currency = "GBP",
            amount = BigDecimal(40.4),
            createdDate = Clock.System.now(),
            description = "George Inn",
            deviceType = "PHYSICAL",
            deviceNetwork = "MASTERCARD",
            deviceMaskedPan = "***8765",
        )
    )

    MBTheme3 {
        TransactionScreen(
            transactions = transactions,
            notifications = emptyList(),
            selectedTab = TransactionTabs.Transactions,
            statementEnabled = true,
            searchQuery = "",
            searchResultsCount = null,
            onSearchQueryChanged = {},
            onTransactionSelected = {},
            onTopUpNowTapped = {},
            onTabSelected = {},
            onStatementTapped = {},
            onBackButtonTapped = {},
        )
    }
}

@Composable
private fun TransactionTabs(selectedTab: TransactionTabs, onTabSelected: (TransactionTabs) -> Unit) {
    // Maps the enum to the tab row's position: Transactions is 0 and any other value is 1. This
    // matches the order in which the two Tab calls below are made.
    val index = if (selectedTab == TransactionTabs.Transactions) { 0 } else { 1 }

    SecondaryTabRow(
        selectedTabIndex = index,
        contentColor = MaterialTheme.colorScheme.primary,
    ) {
        // Each Tab computes its own selected flag and reports only its own enum value on click.
        // The row does not switch tabs itself; it waits for the caller to pass a new selectedTab.
        Tab(
            selected = (selectedTab == TransactionTabs.Transactions),
            onClick = { onTabSelected(TransactionTabs.Transactions) },
        ) {
            TransactionsTitle()
        }
        Tab(
            selected = (selectedTab == TransactionTabs.Activity),
            onClick = { onTabSelected(TransactionTabs.Activity) },
        ) {
            ActivityTitle()
        }
    }
}

/**
 * Lists the transactions lazily, composing one TransactionRow per entry, and passes the tap
 * callback through to each row unchanged.
 */
@Composable
private fun TransactionsList(
    transactions: List<Transaction>,
    onTransactionTapped: (Transaction) -> Unit
) {
    // A key is built from the position and hashCode, for example index 2 with hash 12345 gives
    // "2:12345". Inserting or removing an item therefore changes the keys of every item after it,
    // so those rows are treated as new items rather than moved ones.
    LazyColumn(modifier = Modifier.padding(top = 4.dp)) {
        // LazyColumn requires distinct keys, so each key includes the item's position in the
        // list.
        itemsIndexed(
            items = transactions,
            key = { index, tx -> "$index:${tx.hashCode()}" },
            itemContent = { _, tx ->
                TransactionRow(tx, onTransactionTapped)
            }
        )
    }
}

/**
 * The same empty state serves both tabs; only the message differs. Its button always calls
 * onTopUpNowTapped, even on the Activity tab.
 */
@Composable
private fun EmptyTransactions(
    onTopUpNowTapped: () -> Unit,
    message: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 0.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // message is a string already resolved by the caller, so this composable does not depend
        // on the selected tab.
        Text(message)

        Button(onClick = onTopUpNowTapped) {
            TopUpNowText()
        }
    }
}

/**
 * Lists each notification's message and its createdDate formatted by toMediumDateString, with no
 * key, so items are identified by their position.
 */
@Composable
private fun ActivityList(notifications: List<AppNotification>) {
    LazyColumn(modifier = Modifier.padding(top = 8.dp)) {
        items(
            items = notifications,
            itemContent = { tx ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 4.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The message is shown as given, without truncation or a line limit, so a long
                    // message wraps onto several lines.
                    Text(text = tx.notificationMessage, style = MaterialTheme.typography.bodyMedium)
                    Text(
                        text = tx.createdDate.toMediumDateString(),
                        style = MaterialTheme.typography.bodySmall
                    )
                    // The divider is placed inside each item's Column, so one is drawn under every
                    // entry, the last included.
                    HorizontalDivider()
                }
            },
        )
    }
}
