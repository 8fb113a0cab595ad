/*
 * Hosts the wallet home inside a fragment as a Compose view whose NavHost starts at the Wallet
 * route and keeps the bill-payment flow (list, QR scan, reservation, confirmation, processing,
 * details, receipt) in place, while every other action starts a separate activity. All screens and
 * handlers read and write the activity-scoped WalletViewModel, whose flags are checked at click
 * time to pick a destination. Top-up, withdraw, send and request first pass through
 * checkIdAndAddressVerificationRequirement. Rx subscriptions share one CompositeDisposable that
 * onDestroy clears, and onDestroy also detaches the support chat listener set in onCreateView.
 * Each resume logs a screen view and may refresh the view model's cache.
 */
package com.daltelor.muchbetter.domain.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.api.UnauthorisedException
import com.daltelor.muchbetter.api.config.model.News
import com.daltelor.muchbetter.api.wallet.model.BillPayment
import com.daltelor.muchbetter.api.wallet.model.Transaction
import com.daltelor.muchbetter.domain.account.AccountActivity
import com.daltelor.muchbetter.domain.card.CardsActivity
import com.daltelor.muchbetter.domain.card.OrderWidgetsOptionActivity
import com.daltelor.muchbetter.domain.gamification.CoinsActivity
import com.daltelor.muchbetter.domain.idVerify.AddressVerificationPendingActivity
import com.daltelor.muchbetter.domain.idVerify.AddressVerifyIntroActivity
import com.daltelor.muchbetter.domain.idVerify.IdVerifyEmailActivity
import com.daltelor.muchbetter.domain.idVerify.IdVerifyIntroActivity
import com.daltelor.muchbetter.domain.idVerify.PendingFundsIntroActivity
import com.daltelor.muchbetter.domain.iban.IbanActivity
import com.daltelor.muchbetter.domain.iban.IbanDisplayActivity
import com.daltelor.muchbetter.domain.iban.IbanLoaderActivity
import com.daltelor.muchbetter.domain.invite.InviteActivity
import com.daltelor.muchbetter.domain.offers.OffersActivity
import com.daltelor.muchbetter.domain.p2p.PaymentsActivity
import com.daltelor.muchbetter.domain.signup.PasscodeLoginActivity
import com.daltelor.muchbetter.domain.topup.TopUpActivity
import com.daltelor.muchbetter.domain.wallet.billPayments.BillPaymentScreen
import com.daltelor.muchbetter.domain.wallet.billPayments.BillPaymentsScreen
import com.daltelor.muchbetter.domain.wallet.billPayments.PendingReservationScreen
import com.daltelor.muchbetter.domain.wallet.billPayments.ProcessingBillPaymentScreen
import com.daltelor.muchbetter.domain.wallet.billPayments.QRScannerScreen
import com.daltelor.muchbetter.domain.wallet.billPayments.ReceiptScreen
import com.daltelor.muchbetter.domain.wallet.news.NewsDetailsActivity
import com.daltelor.muchbetter.domain.wallet.transactions.BillPaymentDetails
import com.daltelor.muchbetter.domain.wallet.transactions.PendingRequestActivity
import com.daltelor.muchbetter.domain.wallet.transactions.Receipt
import com.daltelor.muchbetter.domain.wallet.transactions.RecentTransactionActivity
import com.daltelor.muchbetter.domain.wallet.transactions.TransactionsActivity
import com.daltelor.muchbetter.domain.wearables.WearablesActivity
import com.daltelor.muchbetter.domain.withdraw.WithdrawActivity
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.slideInTransition
import com.daltelor.muchbetter.theme.slideOutTransition
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.view.BottomMenuItem
import com.daltelor.muchbetter.view.BottomSheetMenu
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.math.BigDecimal
import kotlin.time.ExperimentalTime
import kotlinx.datetime.Instant
import com.google.firebase.crashlytics.FirebaseCrashlytics
import unnamed.EventQueue
import unnamed.InboxUtils
import unnamed.SupportChat
import unnamed.QueuedEvent
import unnamed.UnreadCountListener

class WalletFragment : Hilt_WalletFragment() {

    /**
     * Scoped to the host activity, so the same instance survives recreation of this fragment's
     * view; the nav routes and click handlers below read its flags when they run, not when the
     * view is built.
     */
    private val viewModel: WalletViewModel by activityViewModels()
    /**
     * Collects the IBAN lookup and cache refresh subscriptions; it is cleared in onDestroy, so a
     * subscription can outlive a destroyed view while the fragment itself lives.
     */
    private val disposables = CompositeDisposable()

    /**
     * Builds the whole UI in code: attaches the unread-count listener, seeds the count, then
     * returns a ComposeView holding the theme and the navigation graph.
     */
    @OptIn(ExperimentalTime::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Keeps the inbox badge in sync with the support chat's unread count
        SupportChat.instance.unreadCountListener = UnreadCountListener { count, _ ->
            viewModel.inboxCount = count
        }
        // Reads the current unread count once, so the count has a value even before the listener
        // above is called.
        viewModel.inboxCount = InboxUtils.getUnreadCount(requireContext())

        val currentContext = requireContext()
        // The ComposeView is created with this context, so composeView.context used by the
        // handlers below is that same context object.
        val composeView = ComposeView(currentContext)
        // The composition is disposed when the view tree's lifecycle owner is destroyed, so a
        // recreated fragment view builds a fresh composition and a fresh nav controller.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            // The back stack lives in the composition, so after the view is recreated the in-place
            // bill routes start again from Wallet.
            val navController = rememberNavController()
            MBTheme3 {
                NavHost(
                    navController = navController,
                    startDestination = Wallet,
                ) {
                    composable<Wallet> {
                        // Callbacks are passed by position, so their order must match
                        // WalletScreen's parameter list; swapping two lambdas of the same type
                        // would wire a button to the wrong action without any compile error.
                        WalletScreen(
                            viewModel,
                            ::openHelpFromActivity,
                            { openGamingBalanceInfo(composeView) },
                            { openAccount(composeView) },
                            { openPendingRequests(composeView) },
                            { openPendingFundsIntro(composeView) },
                            { openIdVerifyCard(composeView) },
                            { openAddressVerification(composeView) },
                            { news -> openNewsDetails(composeView, news) },
                            { transaction -> openTransactionDetails(navController, composeView, transaction) },
                            ::openActionsMenu,
                            { openPendingBills(navController) },
                            { openVoucherStoreLocator(composeView) },
                            { openWearables(composeView) },
                            { openInvite(composeView) },
                            { openOffers(composeView) },
                            {
                                // Top-up from the wallet screen passes the same verification gate
                                // as the actions menu, so both entry points stop a user who still
                                // needs verification.
                                checkIdAndAddressVerificationRequirement {
                                    goToTopUp()
                                }
                            },
                            { openCards(composeView) },
                            { getInfoForIban(composeView.context) },
                            { openTransactions(composeView) },
                            { openCoins(composeView) },
                            { openWidgetOptions(composeView) },
                        )
                    }

                    composable<BillPayments>(
                        enterTransition = slideInTransition,
                        popExitTransition = slideOutTransition,
                    ) {
                        // The first callback pops back to Wallet and the second opens the scanner
                        // on top of the list.
                        BillPaymentsScreen(
                            { navController.popBackStack() },
                            { navController.navigate(QRScanner) },
                        )
                    }

                    composable<QRScanner> {
                        // The scanned value is ignored; the handler asks the view model to update
                        // bill payments, pops everything above Wallet (Wallet itself stays because
                        // inclusive is false), and then opens the confirmation only if
                        // pendingBillPayment is non-null right after updateBillPayments returns.
                        QRScannerScreen(
                            onCapture = { _ ->
                                viewModel.updateBillPayments()
                                navController.popBackStack(Wallet, false)
                                if (viewModel.pendingBillPayment != null) {
                                    navController.navigate(PendingBillPayment)
                                }
                            },
                        ) {
                            // Leaving the scanner without a capture pops only the scanner,
                            // returning to the bill payments list.
                            navController.popBackStack()
                        }
                    }

                    composable<PendingReservation>(
                        enterTransition = slideInTransition,
                        popExitTransition = slideOutTransition,
                    ) {
                        PendingReservationScreen(
                            { navController.popBackStack() },
                        )
                    }

                    composable<PendingBillPayment> {
                        // Read once into a local so the confirm and reject lambdas use this
                        // payment's id; when it is null the route draws nothing.
                        val pendingBillPayment = viewModel.pendingBillPayment
                        if (pendingBillPayment != null) {
                            // The true flag marks the pending-payment mode (the details route
                            // passes false), the balance is shown against the amount, and the last
                            // callback is left empty because the receipt action belongs to the
                            // details mode.
                            BillPaymentScreen(
                                pendingBillPayment,
                                true,
                                viewModel.pendingBillPaymentFrom,
                                viewModel.balance,
                                { navController.popBackStack() },
                                {
                                    // On success the confirmation is popped before
                                    // ProcessingBillPayment is pushed, so back from processing
                                    // lands on the screen below rather than on an already
                                    // confirmed payment.
                                    viewModel.confirmBillPayment(pendingBillPayment.id) { success, insufficientBalance ->
                                        if (success) {
                                            navController.popBackStack()
                                            navController.navigate(ProcessingBillPayment)
                                        } else {
                                            // On failure the confirmation is popped first, then an
                                            // alert is shown; only an insufficient balance gets a
                                            // specific message, every other failure passes a null
                                            // message to DialogHelper.
                                            navController.popBackStack()
                                            val message = if (insufficientBalance) {
                                                getString(R.string.error_insufficient_balance)
                                            } else {
                                                null
                                            }
                                            // The two strings name this fragment and the handler
                                            // that raised the alert.
                                            DialogHelper.showAlert(
                                                composeView.context,
                                                "WalletFragment",
                                                "PendingBillPayment.onConfirm",
                                                message = message,
                                            )
                                        }
                                    }
                                },
                                {
                                    // The route is popped only once the view model calls back, so
                                    // it stays on screen while rejection is in progress.
                                    viewModel.rejectBillPayment(pendingBillPayment.id) {
                                        navController.popBackStack()
                                    }
                                },
                                {},
                            )
                        }
                    }

                    // Rebuilds a read-only BillPayment from the typed route arguments; the route
                    // carries no value for the first, second and fourth fields, so fixed -1 and
                    // empty strings are passed.
                    composable<BillPaymentDetails>(
                        enterTransition = slideInTransition,
                        popExitTransition = slideOutTransition,
                    ) { backStackEntry ->
                        val details = backStackEntry.toRoute<BillPaymentDetails>()
                        // Amounts travel as strings and are parsed back here; BigDecimal(String)
                        // throws NumberFormatException on any string that is not a decimal number,
                        // e.g. a null fee arrives as "0" and parses to zero. An expiryDate of 0
                        // becomes the epoch instant 1970-01-01T00:00:00Z.
                        BillPaymentScreen(
                            BillPayment(
                                -1,
                                "",
                                details.transactionId,
                                "",
                                details.currency,
                                BigDecimal(details.amount),
                                BigDecimal(details.feeAmount),
                                Instant.fromEpochMilliseconds(details.createdDate),
                                Instant.fromEpochMilliseconds(details.expiryDate),
                            ),
                            false,
                            details.from,
                            BigDecimal.ZERO,
                            { navController.popBackStack() },
                            {},
                            {},
                            { navController.navigate(Receipt(details.transactionId)) },
                        )
                    }

                    composable<ProcessingBillPayment> {
                        // The only callback pops this route.
                        ProcessingBillPaymentScreen(
                            { navController.popBackStack() },
                        )
                    }

                    composable<Receipt>(
                        enterTransition = slideInTransition,
                        popExitTransition = slideOutTransition,
                    ) { backStackEntry ->
                        val transactionId = backStackEntry.toRoute<Receipt>().transactionId
                        // The receipt is looked up by the id taken from the typed Receipt route.
                        ReceiptScreen(transactionId) {
                            navController.popBackStack()
                        }
                    }
                }
            }
        }

        return composeView
    }

    /**
     * Runs the action only when no verification step is due; the checks run in order and the first
     * true one wins. For example, with requiresAddressVerification and
     * addressVerificationInProgress both true, the address intro opens, not the pending screen.
     */
    private fun checkIdAndAddressVerificationRequirement(
        onNoVerificationRequired: () -> Unit,
    ) {
        when {
            viewModel.requiresIdAndAddressVerification -> {
                startActivity(Intent(requireContext(), IdVerifyIntroActivity::class.java))
            }

            viewModel.requiresAddressVerification -> {
                startActivity(Intent(context, AddressVerifyIntroActivity::class.java))
            }

            viewModel.addressVerificationInProgress -> {
                startActivity(Intent(context, AddressVerificationPendingActivity::class.java))
            }

            else -> {
                onNoVerificationRequired()
            }
        }
    }

    /**
     * Fetches the IBAN status and opens the matching screen; results are observed on the main
     * thread because they start activities. Any status other than the four listed does nothing,
     * and any error shows the oops dialog.
     */
    private fun getInfoForIban(context: Context) {
        disposables.add(
            viewModel.getIbanInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { ibanStatus: String ->
                        when (ibanStatus) {
                            "OPENED" -> {
                                context.startActivity(
                                    Intent(context, IbanDisplayActivity::class.java)
                                )
                            }

                            "PENDING" -> {
                                context.startActivity(Intent(context, IbanLoaderActivity::class.java))
                            }

                            "BLOCKED" -> {
                                // A blocked IBAN reuses the display screen, started with a true
                                // flag, while an opened IBAN starts it through a plain intent.
                                IbanDisplayActivity.start(context, true)
                            }

                            "UNDEFINED" -> {
                                context.startActivity(Intent(context, IbanActivity::class.java))
                            }
                        }
                    },
                    {
                        DialogHelper
                            .showDialog(context, R.string.oops, "")
                    }
                )
        )
    }

    private fun goToTopUp() {
        TopUpActivity.start(requireContext())
    }

    private fun goToWithdraw() {
        // Runs after the gate has passed, and checks the separate shouldShowIdVerify flag;
        // manualReviewNeeded then picks the email screen over the intro.
        if (viewModel.shouldShowIdVerify) {
            if (viewModel.manualReviewNeeded) {
                startActivity(Intent(requireContext(), IdVerifyEmailActivity::class.java))
            } else {
                startActivity(Intent(requireContext(), IdVerifyIntroActivity::class.java))
            }
        } else {
            WithdrawActivity.start(requireContext())
        }
    }

    /**
     * The FAB opening is recorded twice: once in the analytics service and once queued in
     * EventQueue, which is then flushed.
     */
    private fun openActions() {
        viewModel.analyticsService.track(AnalyticsEvent(AnalyticsEvent.Name.FAB_OPENED))
        val tracker = EventQueue.getInstance()
        tracker.pendingEvents.offer(QueuedEvent(tracker.session, "custom", "FAB_OPENED"))
        tracker.flush()
        // Actions that are not available are left out of the menu
        val items = listOfNotNull(
            if (viewModel.canTopUp) {
                BottomMenuItem(R.drawable.ic_topup, getString(R.string.topup_title)) {
                    checkIdAndAddressVerificationRequirement {
                        goToTopUp()
                    }
                }
            } else {
                null
            },
            if (viewModel.canWithdraw) {
                BottomMenuItem(R.drawable.ic_withdraw, getString(R.string.withdraw_title)) {
                    checkIdAndAddressVerificationRequirement {
                        goToWithdraw()
                    }
                }
            } else {
                null
            },
            if (viewModel.canTransfer) {
                BottomMenuItem(R.drawable.ic_send, getString(R.string.send_button)) {
                    checkIdAndAddressVerificationRequirement {
                        openSendPayments()
                    }
                }
            } else {
                null
            },
            if (viewModel.canTransfer) {
                BottomMenuItem(R.drawable.ic_request, getString(R.string.request_money_button)) {
                    checkIdAndAddressVerificationRequirement {
                        openRequestPayments()
                    }
                }
            } else {
                null
            }
        )
        // The menu is given an empty title.
        val menu = BottomSheetMenu(requireContext(), "", items)
        menu.show()
    }

    private fun openSendPayments() {
        // True opens the send mode of PaymentsActivity; openRequestPayments passes false for
        // request.
        PaymentsActivity.start(requireContext(), true)
    }

    private fun openRequestPayments() {
        PaymentsActivity.start(requireContext(), false)
    }

    private fun openPendingFundsIntro(
        composeView: ComposeView,
    ) {
        viewModel.analyticsService.track(AnalyticsEvent(AnalyticsEvent.Name.PENDING_FUNDS_CARD_OPENED))
        // Logs the card opening before starting the intro with a false flag.
        PendingFundsIntroActivity.start(composeView.context, false)
    }

    private fun openIdVerifyCard(
        composeView: ComposeView,
    ) {
        viewModel.analyticsService.track(AnalyticsEvent(AnalyticsEvent.Name.ID_VERIFY_CARD_OPENED))
        // Unlike the gate, this card skips the address checks and goes by manualReviewNeeded
        // alone.
        if (viewModel.manualReviewNeeded) {
            startActivity(Intent(composeView.context, IdVerifyEmailActivity::class.java))
        } else {
            startActivity(Intent(composeView.context, IdVerifyIntroActivity::class.java))
        }
    }

    private fun openAddressVerification(composeView: ComposeView) {
        // Chooses between pending and intro only by addressVerificationInProgress;
        // requiresAddressVerification is not consulted here.
        if (viewModel.addressVerificationInProgress) {
            startActivity(Intent(composeView.context, AddressVerificationPendingActivity::class.java))
        } else {
            startActivity(Intent(composeView.context, AddressVerifyIntroActivity::class.java))
        }
    }

    private fun openNewsDetails(
        composeView: ComposeView,
        news: News,
    ) {
        NewsDetailsActivity.start(composeView.context, news)
    }

    private fun openTransactionDetails(
        navController: NavHostController,
        composeView: ComposeView,
        transaction: Transaction
    ) {
        // Bill payments stay inside the NavHost, other transactions leave for
        // RecentTransactionActivity. Route arguments are primitives, so amounts become strings, a
        // null fee becomes "0", a null source becomes "", the created date becomes epoch millis
        // and the expiry is fixed at 0.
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
                )
            )
        } else {
            RecentTransactionActivity.start(composeView.context, transaction)
        }
    }

    private fun openActionsMenu() {
        // Exists so the wallet screen can take a function reference with no arguments.
        openActions()
    }

    private fun openPendingBills(navController: NavHostController) {
        // Priority: a pending payment first, then one being processed, then a pending reservation,
        // and only then the plain list.
        if (viewModel.pendingBillPayment != null) {
            navController.navigate(
                PendingBillPayment
            )
        } else if (viewModel.isProcessingBillPayment) {
            navController.navigate(
                ProcessingBillPayment
            )
        } else {
            navController.navigate(
                if (viewModel.billPaymentsPendingReservation) {
                    PendingReservation
                } else {
                    BillPayments
                },
            )
        }
    }

    private fun openGamingBalanceInfo(composeView: ComposeView) {
        // Uses requireContext to start the activity, with the ComposeView context in the intent;
        // both are the same context object.
        requireContext().startActivity(Intent(composeView.context, GamingBalanceInfoActivity::class.java))
    }

    private fun openCards(composeView: ComposeView) {
        composeView.context.startActivity(Intent(composeView.context, CardsActivity::class.java))
    }

    private fun openCoins(composeView: ComposeView) {
        composeView.context.startActivity(Intent(composeView.context, CoinsActivity::class.java))
    }

    private fun openVoucherStoreLocator(composeView: ComposeView) {
        composeView.context.startActivity(Intent(composeView.context, VoucherStoreLocatorActivity::class.java))
    }

    private fun openWearables(composeView: ComposeView) {
        composeView.context.startActivity(Intent(composeView.context, WearablesActivity::class.java))
    }

    private fun openInvite(composeView: ComposeView) {
        composeView.context.startActivity(Intent(composeView.context, InviteActivity::class.java))
    }

    private fun openOffers(composeView: ComposeView) {
        composeView.context.startActivity(Intent(composeView.context, OffersActivity::class.java))
    }

    private fun openWidgetOptions(composeView: ComposeView) {
        composeView.context.startActivity(Intent(composeView.context, OrderWidgetsOptionActivity::class.java))
    }

    private fun openPendingRequests(composeView: ComposeView) {
        PendingRequestActivity.start(composeView.context)
    }

    private fun openAccount(composeView: ComposeView) {
        startActivity(Intent(composeView.context, AccountActivity::class.java))
    }

    private fun openTransactions(composeView: ComposeView) {
        requireContext().startActivity(Intent(composeView.context, TransactionsActivity::class.java))
    }

    private fun openHelpFromActivity() {
        // Needs the activity rather than a plain context, so requireActivity throws if the
        // fragment is detached.
        SupportChat.instance.openHelp(requireActivity())
    }

    private fun refreshCacheIfNeeded() {
        // When the flag is false the refresh is skipped and only the flag is set, so the following
        // resume refreshes.
        if (viewModel.needToRefreshCache) {
            disposables.add(
                viewModel.refreshCache().subscribe(
                    {},
                    { throwable ->
                        if (throwable is UnauthorisedException) {
                            FirebaseCrashlytics.getInstance().log("Going to PasscodeLogin from ${this@WalletFragment.javaClass.simpleName} viewModel.refreshCache")
                            PasscodeLoginActivity.startClearTask(requireContext())
                            requireActivity().finish()
                        }
                    }
                )
            )
        } else {
            viewModel.needToRefreshCache = true
        }
    }

    override fun onDestroy() {
        // clear disposes every pending subscription but leaves the container usable.
        disposables.clear()

        // Detaches the listener so the SupportChat singleton stops holding a lambda that writes to
        // this fragment's view model.
        SupportChat.instance.unreadCountListener = null
        super.onDestroy()
    }

    override fun onResume() {
        // Runs on every resume: screen-view tracking, the conditional cache refresh, then
        // refreshShowCardOrdered.
        super.onResume()
        viewModel.analyticsService.track(AnalyticsEvent.screenView("Home", "WalletFragment"))
        refreshCacheIfNeeded()
        viewModel.refreshShowCardOrdered()
    }
}
