/*
 * Hosts a Compose navigation graph whose start destination is the transaction list; the bill
 * payment details and receipt screens are pushed on top of it. The list reads its state from the
 * activity-scoped view model and sends search, tab and tap events back to it. A tapped bill
 * payment travels to its details screen as typed route arguments, which are turned back into a
 * BillPayment there. Any other transaction, the statement and top-up each open a separate
 * activity, and the top-up path also finishes this one.
 */
package com.daltelor.muchbetter.domain.wallet.transactions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.daltelor.muchbetter.api.wallet.model.BillPayment
import com.daltelor.muchbetter.api.wallet.model.Transaction
import com.daltelor.muchbetter.domain.account.StatementActivity
import com.daltelor.muchbetter.domain.idVerify.AddressVerificationPendingActivity
import com.daltelor.muchbetter.domain.idVerify.AddressVerifyIntroActivity
import com.daltelor.muchbetter.domain.idVerify.IdVerifyIntroActivity
import com.daltelor.muchbetter.domain.topup.TopUpActivity
import com.daltelor.muchbetter.domain.wallet.billPayments.BillPaymentScreen
import com.daltelor.muchbetter.domain.wallet.billPayments.ReceiptScreen
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.slideInTransition
import com.daltelor.muchbetter.theme.slideOutTransition
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import kotlinx.datetime.Instant

@AndroidEntryPoint
class TransactionsActivity : Hilt_TransactionsActivity() {

    /**
     * Created lazily by viewModels() and scoped to this activity, so it survives configuration
     * changes; only the list destination reads it.
     */
    private val viewModel: TransactionsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            buildRootContent()
        }
    }

    @Composable
    private fun buildRootContent() {
        // The controller is remembered so recomposition keeps the same back stack. The context is
        // read once here and handed to the callbacks that start other activities.
        val navController = rememberNavController()
        val context = LocalContext.current
        MBTheme3 {
            buildNavHost(navController, context)
        }
    }

    @Composable
    private fun buildNavHost(
        navController: NavHostController,
        context: Context,
    ) {
        NavHost(
            navController = navController,
            startDestination = Transactions,
        ) {
            buildNavGraph(navController, context)
        }
    }

    private fun NavGraphBuilder.buildNavGraph(
        navController: NavHostController,
        context: Context,
    ) {
        // Only the two detail destinations declare transitions: they slide in when pushed and
        // slide out when popped.
        composable<Transactions> {
            buildTransactionsScreen(navController, context)
        }

        composable<BillPaymentDetails>(
            enterTransition = slideInTransition,
            popExitTransition = slideOutTransition,
        ) { backStackEntry ->
            buildBillPaymentScreen(navController, backStackEntry)
        }

        composable<Receipt>(
            enterTransition = slideInTransition,
            popExitTransition = slideOutTransition,
        ) { backStackEntry ->
            buildReceiptScreen(navController, backStackEntry)
        }
    }

    @Composable
    private fun buildTransactionsScreen(
        navController: NavHostController,
        context: Context,
    ) {
        TransactionScreen(
            transactions = viewModel.transactions,
            notifications = viewModel.activities,
            selectedTab = viewModel.selectedTab,
            statementEnabled = viewModel.showStatement,
            searchQuery = viewModel.searchQuery,
            searchResultsCount = viewModel.searchResultCount,
            onSearchQueryChanged = viewModel::search,
            onTransactionSelected = { onTransactionClicked(navController, context, it) },
            onTopUpNowTapped = { startTopUpFlow(context) },
            onTabSelected = viewModel::changeTab,
            onStatementTapped = { openStatement(context) },
            onBackButtonTapped = { closeScreen() },
        )
    }

    @Composable
    private fun buildBillPaymentScreen(
        navController: NavHostController,
        backStackEntry: NavBackStackEntry,
    ) {
        // toRoute rebuilds the typed route object from the back stack entry. The amounts were
        // turned into strings in onTransactionClicked and are parsed back here, so a fee that was
        // null arrives as "0" and becomes BigDecimal zero.
        val args = backStackEntry.toRoute<BillPaymentDetails>()
        // The route carries only the id, currency, amounts, sender and two timestamps, so every
        // other BillPayment field gets a fixed value. The list always sends an expiryDate of 0L,
        // which becomes the epoch-zero instant.
        val billPayment = BillPayment(
            id = -1,
            qrCode = "",
            paymentId = args.transactionId,
            status = "",
            currency = args.currency,
            amount = args.amount.toBigDecimal(),
            feeAmount = args.feeAmount.toBigDecimal(),
            createdDate = Instant.fromEpochMilliseconds(args.createdDate),
            expiryDate = Instant.fromEpochMilliseconds(args.expiryDate),
        )

        // Confirm and decline have no handlers here. Close navigates to Receipt without removing
        // this entry, so going back from the receipt returns to these details.
        BillPaymentScreen(
            payment = billPayment,
            isPending = false,
            fromName = args.from,
            balance = BigDecimal.ZERO,
            onBack = { navController.popBackStack() },
            onConfirm = {},
            onDecline = {},
            onClose = { navController.navigate(Receipt(args.transactionId)) },
        )
    }

    @Composable
    private fun buildReceiptScreen(
        navController: NavHostController,
        backStackEntry: NavBackStackEntry,
    ) {
        val args = backStackEntry.toRoute<Receipt>()

        ReceiptScreen(
            transactionId = args.transactionId,
            onBack = { navController.popBackStack() },
        )
    }

    private fun onTransactionClicked(
        navController: NavHostController,
        context: Context,
        transaction: Transaction,
    ) {
        // Bill payments stay inside this navigation graph, and every other transaction leaves for
        // RecentTransactionActivity.
        if (transaction.isBillPayment) {
            navController.navigate(
                BillPaymentDetails(
                    transactionId = transaction.id,
                    currency = transaction.currency,
                    amount = transaction.amount.toString(),
                    feeAmount = transaction.feeAmount?.toString() ?: "0",
                    from = transaction.source ?: "",
                    createdDate = transaction.createdDate.toEpochMilliseconds(),
                    expiryDate = 0L,
                ),
            )
        } else {
            RecentTransactionActivity.start(context, transaction)
        }
    }

    // Sends the user to any outstanding verification step before allowing a top-up
    private fun startTopUpFlow(context: Context) {
        // The checks run in order and the first one that holds wins. For example, when both
        // requiresIdAndAddressVerification and requiresAddressVerification are true, the user is
        // sent to IdVerifyIntroActivity, not AddressVerifyIntroActivity.
        if (viewModel.requiresIdAndAddressVerification) {
            startActivity(Intent(context, IdVerifyIntroActivity::class.java))
        } else if (viewModel.requiresAddressVerification) {
            startActivity(Intent(context, AddressVerifyIntroActivity::class.java))
        } else if (viewModel.addressVerificationInProgress) {
            startActivity(Intent(context, AddressVerificationPendingActivity::class.java))
        } else {
            TopUpActivity.start(context)
        }
        // Runs after every branch, so this activity closes whichever screen was started.
        // openStatement, by contrast, leaves it on the stack.
        finish()
    }

    private fun openStatement(context: Context) {
        StatementActivity.start(context)
    }

    private fun closeScreen() {
        // Only the list screen uses this; it ends the whole activity, while the detail screens'
        // back actions pop the navigation stack.
        finish()
    }

}
