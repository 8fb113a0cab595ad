/*
 * Composables for the pending money request screen, driven by PendingTransactionsViewModel.
 * PendingRequestScreen shows the balance in the top bar, a pager of requests, and buttons chosen
 * by the request at the view model's current position. ViewPager writes each swiped page back into
 * that position, so the buttons always follow the visible request. Every action arrives as a
 * callback, so the screen holds no state of its own.
 */
package com.daltelor.muchbetter.domain.wallet.transactions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.MBTheme3
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState

// The money request screen (PendingRequestActivity): the first commit has its activity, view
// model and composable singletons, but not these composables.

@Composable
fun PendingRequestScreen(
    viewModel: PendingTransactionsViewModel,
    onBack: () -> Unit,
    onApprove: () -> Unit,
    onReject: () -> Unit,
    onVerifyOrTopUp: () -> Unit,
    onGamingBalanceInfo: () -> Unit,
) {
    MBTheme3 {
        Scaffold(topBar = { TopBarWithBalance(viewModel.formattedBalance.value, onBack) }) { padding ->
            Column(
                modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                ViewPager(viewModel.transactions, viewModel)
                // When the position is out of range, for example -1 or an empty list, the Column
                // stops here and only the pager shows, with no buttons.
                val current = viewModel.transactions.getOrNull(viewModel.currentTransactionPos.value) ?: return@Column
                // Busy disables the main and reject buttons; the gaming info button does not check
                // it.
                val busy = viewModel.isBusy.value
                // A request the balance can't cover offers top-up in place of accept.
                if (current.isInsufficientBalance) {
                    ActionButton(textResId = R.string.common_top_up_now, enabled = !busy, onClick = onVerifyOrTopUp)
                } else {
                    ActionButton(textResId = R.string.pending_transaction_accept, enabled = !busy, onClick = onApprove)
                }
                TextButton(onClick = onReject, enabled = !busy) {
                    ComposableSingletonsPendingRequestComponentsKt.lambda_1_rejectLabel_implementation(this)
                }
                // Only requests flagged isGamingMerchant get the extra button that calls
                // onGamingBalanceInfo.
                if (current.isGamingMerchant) {
                    TextButton(onClick = onGamingBalanceInfo) {
                        ComposableSingletonsPendingRequestComponentsKt.lambda_3_findOutMoreRow_implementation(this)
                    }
                }
            }
        }
    }
}

@Composable
fun TopBarWithBalance(formattedBalance: String, onBack: () -> Unit) {
    // The balance comes in already formatted and is inserted into R.string.current_balance in the
    // actions slot.
    TopAppBar(
        title = { Text(stringResource(R.string.pending_transaction_title)) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
        },
        actions = { Text(stringResource(R.string.current_balance, formattedBalance), Modifier.padding(end = 16.dp)) },
    )
}

/** One page per request; the page shown is the request that approve and reject act on. */
@Composable
fun ViewPager(transactions: List<PendingTransaction>, viewModel: PendingTransactionsViewModel) {
    // The pager starts at the view model's position raised to at least 0, so a position of -1
    // opens on the first page.
    val pagerState = rememberPagerState(viewModel.currentTransactionPos.value.coerceAtLeast(0))
    // Keyed on currentPage, the effect reruns after every swipe and stores the new page in the
    // view model, which PendingRequestScreen reads to pick its buttons.
    LaunchedEffect(pagerState.currentPage) { viewModel.setCurrentPosition(pagerState.currentPage) }
    HorizontalPager(transactions.size, state = pagerState) { page ->
        val request = transactions[page]
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(request.formattedAmount, style = MaterialTheme.typography.displaySmall)
            request.destination?.let { Text(stringResource(R.string.pending_transaction_from, it)) }
            // The destination line appears only when destination is non-null, and a null or empty
            // reference shows nothing.
            request.reference?.takeIf { it.isNotEmpty() }?.let { Text(it) }
            if (request.promotionalCredit.isNotEmpty()) Text(request.promotionalCredit)
            Text(request.createdDate, style = MaterialTheme.typography.bodySmall)
        }
    }
}
