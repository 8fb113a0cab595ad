/*
 * Exercises the wallet's view models against app.backend, each built with its generated factory
 * from the shared graph. Most tests first log in, fund the account and refresh the cache. They
 * then act through the model and read balances back from app.backend, so an assertion checks money
 * that actually moved. Results that land on other threads are awaited by polling, with idleUntil
 * or a timed loop, instead of a single blocking call. Failure cases remove the session, go offline
 * or underfund the account, and check that the error surfaces, results stay unset and isBusy is
 * cleared.
 */
package com.daltelor.muchbetter.domain.wallet

import com.daltelor.muchbetter.api.wallet.model.ApproveRejectBillPaymentReq
import com.daltelor.muchbetter.api.wallet.model.ReserveBillPaymentReq
import com.daltelor.muchbetter.domain.wallet.billPayments.QRScannerViewModel
import com.daltelor.muchbetter.domain.wallet.billPayments.QRScannerViewModel_Factory
import com.daltelor.muchbetter.domain.wallet.billPayments.ReceiptViewModel_Factory
import com.daltelor.muchbetter.domain.wallet.paymentApproval.PaymentApprovalResult
import com.daltelor.muchbetter.domain.wallet.paymentApproval.PaymentApprovalViewModel_Factory
import com.daltelor.muchbetter.api.wallet.model.SendMoneyReq
import com.daltelor.muchbetter.domain.wallet.transactions.PendingTransactionsViewModel_Factory
import com.daltelor.muchbetter.domain.wallet.transactions.RecentTransactionViewModel_Factory
import com.daltelor.muchbetter.model.Currency

import com.daltelor.muchbetter.domain.wallet.transactions.TransactionTabs
import com.daltelor.muchbetter.domain.wallet.transactions.TransactionsViewModel_Factory
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.daltelor.muchbetter.start.Screens
import androidx.lifecycle.SavedStateHandle
import com.daltelor.muchbetter.api.UnauthorisedException
import com.daltelor.muchbetter.persistence.PreferencesService
import com.daltelor.muchbetter.testing.AppGraph
import com.daltelor.muchbetter.testing.follow
import kotlinx.coroutines.flow.first
import com.google.mlkit.common.internal.MlKitInitProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {

    private val app = AppGraph()
    private val phone = AppGraph.newPhone()

    /**
     * Signs up, funds the account and refreshes user details, so the cache holds the balance and
     * transactions before any model reads them.
     */
    private fun loggedIn(deposit: String = "100") {
        app.signUpAndLogIn(phone)
        app.backend.deposit(phone, BigDecimal(deposit))
        app.cacheRefresher.refreshUserDetails.blockingGet()
    }

    private fun decimal(s: String) = BigDecimal(s)

    /** W5: the dashboard's approval request is confirmed, and the stand-in records the decision. */
    @Test
    fun confirmingAPaymentApprovalRequestApprovesItOnTheBackend() {
        loggedIn()
        val id = app.backend.addPaymentApprovalRequest(phone, "Corner Shop", decimal("12.00"))
        app.cacheRefresher.refreshPaymentApprovalRequests.blockingGet()
        val vm = PaymentApprovalViewModel_Factory.newInstance(app.cache, app.cacheRefresher, app.walletService, app.analyticsService)
        // The model takes the request from the cache refreshed above, so its id matches the one
        // the backend issued.
        assertEquals(id, vm.paymentApproval!!.id)

        vm.confirmPayment().blockingAwait()
        // doFinally sets the result on the io thread after the completion reached this thread
        val until = System.currentTimeMillis() + 5000
        while (vm.paymentApprovalResult == PaymentApprovalResult.None && System.currentTimeMillis() < until) Thread.sleep(10)

        assertEquals(PaymentApprovalResult.Confirmed, vm.paymentApprovalResult)
        // the stand-in pays an approved request from the balance and drops it from the list
        assertEquals(0, decimal("88.00").compareTo(app.backend.balance(phone)))
        // refresh (the result sheet's Done) reloads the requests: none is left to show
        assertTrue(vm.refresh().blockingGet())
        assertTrue(app.cache.paymentApprovalRequests.isEmpty())
        // isBusy must be cleared once the refresh has finished.
        assertFalse(vm.isBusy)
    }

    @Test
    fun withNoApprovalRequestConfirmAndDeclineFailAtOnce() {
        loggedIn()
        val vm = PaymentApprovalViewModel_Factory.newInstance(app.cache, app.cacheRefresher, app.walletService, app.analyticsService)
        assertNull(vm.paymentApproval)
        // No request was added, so paymentApproval is null. Both calls fail and leave the result
        // untouched.
        vm.confirmPayment().test().assertError(Exception::class.java)
        vm.declinePayment().test().assertError(Exception::class.java)

        assertEquals(PaymentApprovalResult.None, vm.paymentApprovalResult)
    }

    @Test
    fun anApprovalTheBackendRefusesIsNotShownAsConfirmed() {
        // 10 deposited against a 12.00 request.
        loggedIn("10")
        app.backend.addPaymentApprovalRequest(phone, "Corner Shop", decimal("12.00"))
        app.cacheRefresher.refreshPaymentApprovalRequests.blockingGet()
        val vm = PaymentApprovalViewModel_Factory.newInstance(app.cache, app.cacheRefresher, app.walletService, app.analyticsService)

        // The backend refuses the approval with an HTTP error, and the result stays None rather
        // than moving to Confirmed.
        vm.confirmPayment().test().assertError(retrofit2.HttpException::class.java)

        assertEquals(PaymentApprovalResult.None, vm.paymentApprovalResult)
    }

    @Test
    fun aRequestArrivingAfterAnEmptyListCanBeApproved() {
        loggedIn("50")
        // The model is built while no request exists, so its list starts empty. refresh must pick
        // up the request added afterwards, and its true result reports that one is pending.
        val vm = PendingTransactionsViewModel_Factory.newInstance(app.cache, app.cacheRefresher, app.walletService, app.analyticsService)
        app.backend.requestPayment(phone, "Pizza Place", decimal("20.00"))
        assertTrue(vm.refresh().blockingGet())

        vm.approveTransaction().blockingGet()

        // 50 less the approved 20 leaves 30.
        assertEquals(0, decimal("30.00").compareTo(app.backend.balance(phone)))
    }

    /** W4: an incoming money request is approved; the money leaves and no request is left. */
    @Test
    fun approvingAMoneyRequestPaysItAndClearsThePendingList() {
        loggedIn("50")
        app.backend.requestPayment(phone, "Pizza Place", decimal("20.00"), "Dinner")
        app.cacheRefresher.refreshUserDetails.blockingGet()
        val vm = PendingTransactionsViewModel_Factory.newInstance(app.cache, app.cacheRefresher, app.walletService, app.analyticsService)
        assertEquals(1, vm.transactions.size)

        // approveTransaction emits the id of the request it approved, which is compared with the
        // list's only entry below.
        val approvedId = vm.approveTransaction().blockingGet()

        assertEquals(vm.transactions[0].id, approvedId)
        assertEquals(0, decimal("30.00").compareTo(app.backend.balance(phone)))
        assertFalse("no pending request remains", vm.refresh().blockingGet())
        assertTrue(vm.transactions.isEmpty())
    }

    @Test
    fun aRequestAboveTheBalanceIsMarkedShortByTheMissingAmount() {
        loggedIn("15")
        app.backend.requestPayment(phone, "Pizza Place", decimal("20.00"))
        app.cacheRefresher.refreshUserDetails.blockingGet()
        val vm = PendingTransactionsViewModel_Factory.newInstance(app.cache, app.cacheRefresher, app.walletService, app.analyticsService)

        val request = vm.transactions.single()
        assertTrue(request.isInsufficientBalance)
        // 15 against 20 leaves the balance 5.00 short, the amount minimumTopUp must name.
        assertTrue(request.minimumTopUp, request.minimumTopUp.contains("5.00"))
        // with nothing selected beyond the list, the id sent is the shown one; a rejection leaves the balance
        vm.rejectTransaction().blockingGet()
        assertEquals(0, decimal("15.00").compareTo(app.backend.balance(phone)))
    }

    /** W1: the history is searched by detail or amount, per tab. */
    @Test
    fun searchingTheHistoryFiltersTransactionsAndCountsThem() {
        loggedIn("40")
        // With the 40 from loggedIn, the account holds two deposits: 40 and 12.50.
        app.backend.deposit(phone, decimal("12.50"), from = "Salary")
        app.cacheRefresher.refreshUserDetails.blockingGet()
        // Notifications are refreshed too, because the Activity tab's count below follows
        // vm.activities.
        app.cacheRefresher.refreshNotifications.blockingGet()
        val vm = TransactionsViewModel_Factory.newInstance(app.cache)
        assertEquals(2, vm.transactions.size)
        assertTrue(vm.showStatement)

        // "2.5" occurs in 12.50 but not in 40, so one transaction remains and the count is 1.
        vm.search("2.5")
        assertEquals(1, vm.transactions.size)
        assertEquals(1, vm.searchResultCount)

        vm.changeTab(TransactionTabs.Activity)
        assertFalse("the statement is only offered on the transactions tab", vm.showStatement)
        // On the Activity tab the count follows that tab's filtered list instead.
        assertEquals(vm.activities.size, vm.searchResultCount)

        vm.search("")
        // An empty query clears the count to null and brings back both transactions.
        assertNull(vm.searchResultCount)
        assertEquals(2, vm.transactions.size)
    }

    /**
     * Builds the home model with an empty SavedStateHandle, so no saved state is restored.
     */
    private fun home() = WalletViewModel_Factory.newInstance(app.walletService, app.cache, app.cacheRefresher,
        app.preferencesService, app.billPaymentsService, app.analyticsService, SavedStateHandle())

    /**
     * Runs the queued main-thread tasks without moving the clock, then checks done. After 300
     * rounds with about 10 ms of sleep each it gives up silently, and the caller's assertion
     * decides.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 1..300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) break
            Thread.sleep(10)
        }
    }

    /** D1: the home screen's refresh brings the balance, the latest transactions and the request tile. */
    @Test
    fun refreshingTheHomeShowsBalanceTransactionsAndPendingRequests() {
        app.signUpAndLogIn(phone)
        // The model exists before the deposit and the request, so only refreshCache can bring them
        // in.
        val vm = home()
        app.backend.deposit(phone, decimal("42.00"))
        app.backend.requestPayment(phone, "Pizza Place", decimal("9.00"))

        vm.refreshCache().blockingAwait()

        // 42.00 is the single deposit; compareTo ignores scale.
        assertEquals(0, decimal("42.00").compareTo(vm.balance))
        assertTrue(vm.formattedBalance, vm.formattedBalance.contains("42"))
        assertEquals(1, vm.transactions.size)
        assertTrue(vm.showPendingRequestCard)
        // The 9.00 request is the one pending item that turns on the request card.
        assertEquals(1, vm.pendingTransactionCount)
    }

    @Test
    fun withoutASessionTheHomeRefreshFailsAsUnauthorised() {
        val vm = home()
        // No sign-up happened, so there is no session and refreshCache errors with
        // UnauthorisedException.
        vm.refreshCache().test().assertError(UnauthorisedException::class.java)
    }

    /** W8: a dismissed news item leaves the list and stays dismissed for the next home screen. */
    @Test
    fun dismissingANewsItemRemembersIt() {
        loggedIn()
        app.cacheRefresher.refreshNews.blockingGet()
        // The refresh fills the news subject asynchronously, so the test waits for a non-empty
        // value before building the model.
        idleUntil { app.cache.newsItems.value!!.isNotEmpty() }
        val vm = home()
        idleUntil { vm.news.isNotEmpty() }
        val item = vm.news.first()

        vm.dismissNewsItem(item)
        // Waits until the dismissed id has been written to preferences, which happens off the test
        // thread.
        idleUntil { runBlocking { app.preferencesService.getStringSet(PreferencesService.Key.DISMISSED_NEWS_IDS_SET).first() }.isNotEmpty() }

        assertTrue(vm.news.none { it.id == item.id })
        // Emptying the subject first means the next wait passes only after the second refresh has
        // filled it again.
        app.cache.newsItems.onNext(mutableListOf())
        app.cacheRefresher.refreshNews.blockingGet()
        idleUntil { app.cache.newsItems.value!!.isNotEmpty() }
        // A fresh model reads the stored dismissed ids, so the item stays hidden while other news
        // still shows.
        val next = home()
        idleUntil { next.news.isNotEmpty() }
        assertTrue(next.news.isNotEmpty() && next.news.none { it.id == item.id })
    }

    /** W6: a scanned bill awaiting approval is confirmed from the home screen and paid from the balance. */
    @Test
    fun confirmingAScannedBillPaysIt() = runBlocking {
        loggedIn("50")
        val code = app.backend.issueBill("City Water", decimal("30.00"), "GBP")
        // The bill is reserved through the service, then refreshBillPayments and
        // updateBillPayments bring it onto the home model as its pending bill.
        app.billPaymentsService.reserveBillPayment(ReserveBillPaymentReq(app.cache.partyId, code, true))
        app.cacheRefresher.refreshBillPayments()
        val vm = home()
        vm.updateBillPayments()
        val pending = vm.pendingBillPayment!!
        var outcome: Pair<Boolean, Boolean>? = null

        // The callback gets success and whether the balance was short. It can arrive on another
        // thread, hence the wait that follows.
        vm.confirmBillPayment(pending.id) { success, short -> outcome = success to short }
        idleUntil { outcome != null }

        assertEquals(true to false, outcome)
        // 50 less the 30.00 bill leaves 20.
        assertEquals(0, decimal("20.00").compareTo(app.backend.balance(phone)))

    }

    @Test
    fun aBillAboveTheBalanceIsRefusedAsInsufficient() = runBlocking {
        loggedIn("10")
        val code = app.backend.issueBill("City Water", decimal("30.00"), "GBP")
        app.billPaymentsService.reserveBillPayment(ReserveBillPaymentReq(app.cache.partyId, code, true))
        app.cacheRefresher.refreshBillPayments()
        val vm = home()
        vm.updateBillPayments()
        var outcome: Pair<Boolean, Boolean>? = null

        vm.confirmBillPayment(vm.pendingBillPayment!!.id) { success, short -> outcome = success to short }
        idleUntil { outcome != null }

        // 10 cannot cover 30.00, so the callback reports failure with short set, and the balance
        // stays at 10.
        assertEquals(false to true, outcome)
        assertEquals(0, decimal("10.00").compareTo(app.backend.balance(phone)))
    }

    /** W3: a past wallet transfer is sent again to the same person from its details screen. */
    @Test
    fun repeatingATransferSendsTheSameAmountAgain() {
        loggedIn("50")
        val friend = AppGraph.newPhone()
        app.backend.createAccount(friend, "2468")
        // The transfer is sent through the wallet service directly, so a completed row to the
        // friend exists for the model to repeat.
        app.walletService.sendMoney(SendMoneyReq(decimal("7.25"), Currency.GBP, friend, "lunch")).blockingGet()
        app.cacheRefresher.refreshUserDetails.blockingGet()
        val vm = RecentTransactionViewModel_Factory.newInstance(app.cache, app.cacheRefresher, app.walletService)
        vm.init(app.cache.completedTransactions.first { it.destination == friend })
        assertTrue(vm.canRepeat())

        vm.repeatTransaction().blockingAwait()

        // The friend received 7.25 twice, from the first send and the repeat: 14.50 in all.
        assertEquals(0, decimal("14.50").compareTo(app.backend.balance(friend)))
        // isBusy is cleared once the repeat completes.
        assertFalse(vm.isBusy.get())
        // money that came in (the deposit) is not offered for repeating
        vm.init(app.cache.completedTransactions.first { it.baseType == "MoneyIn" })
        assertFalse(vm.canRepeat())

    }

    @Test
    fun aBillScannedOfflineShowsTheErrorAndEndsTheWait() {
        loggedIn()
        // When MlKitContext.getInstance fails, ML Kit's init provider is registered first so the
        // scanner model can be built.
        if (runCatching { MlKitContext.getInstance() }.isFailure) Robolectric.setupContentProvider(MlKitInitProvider::class.java, "com.daltelor.muchbetter.mlkitinitprovider")
        val vm = QRScannerViewModel_Factory.newInstance(app.billPaymentsService, app.cache)
        val code = app.backend.issueBill("City Water", decimal("30.00"), "GBP")
        // The bill is issued while online, so only the lookup after the capture runs offline.
        app.goOffline()

        // barcodeCaptured is private, so it is called by reflection with the bill code, as a
        // camera capture would call it.
        QRScannerViewModel::class.java.getDeclaredMethod("barcodeCaptured", String::class.java).apply { isAccessible = true }.invoke(vm, code)
        idleUntil { !vm.isBusy }

        assertTrue(vm.showError)
        assertFalse(vm.isBusy)
    }

    @Test
    fun aFailedDetailsRefreshLeavesTheTransactionScreenUsable() {
        loggedIn()
        val vm = RecentTransactionViewModel_Factory.newInstance(app.cache, app.cacheRefresher, app.walletService)
        app.goOffline()

        vm.refreshDetails().test().assertError(com.daltelor.muchbetter.api.NoNetworkException::class.java)

        // isBusy must be reset after the failure so the screen can be used again.
        assertFalse(vm.isBusy.get())
    }

    /** W6/W7: a scanned bill reserved and paid has a receipt that the receipt screen loads. */
    @Test
    fun aPaidBillsReceiptIsLoaded() = runBlocking {
        loggedIn()
        val code = app.backend.issueBill("City Water", decimal("30.00"), "GBP")
        // Reserving and then approving through the service pays the bill without going through the
        // home screen.
        val reserved = app.billPaymentsService.reserveBillPayment(ReserveBillPaymentReq(app.cache.partyId, code, true)).body()!!
        assertTrue(reserved.success)
        assertTrue(app.billPaymentsService.approveBillPayment(ApproveRejectBillPaymentReq(reserved.payment.id)).body()!!.success)
        // The refresh brings the paid bill into completedTransactions, where its row is found
        // below.
        app.cacheRefresher.refreshUserDetails.blockingGet()
        // the receipt is opened from the bill payment's row in the history, by its transaction id
        val row = app.cache.completedTransactions.first { it.isBillPayment }
        val vm = ReceiptViewModel_Factory.newInstance(app.billPaymentsService)

        vm.loadReceipt(row.id)


        // The loaded receipt text must name the biller the bill was issued for.
        assertTrue(vm.receipt, vm.receipt.contains("City Water"))
    }

    /** An intent: link on the voucher store locator opens the page it names in the app it names. */
    // A sandbox of its own: the page loads from a Compose effect, which after earlier tests' screens
    // in a shared sandbox never runs.
    @Test
    @Config(instrumentedPackages = ["com.daltelor.muchbetter.domain.wallet"])
    fun aStoreLocatorIntentLinkOpensTheAppItNames() {
        loggedIn()
        try {
            val locator = Screens.open<VoucherStoreLocatorActivity>(Intent(app.context, VoucherStoreLocatorActivity::class.java)).get()
            // A depth-first search of the view tree that returns the first WebView it finds, or
            // null.
            fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            // Waits until the WebView has been asked to load a URL, which the Compose effect does.
            val web = Screens.waitFor("the locator page") { find(locator.window.decorView)?.takeIf { shadowOf(it).lastLoadedUrl != null } }
            val link = "intent://maps.example/stores?near=Rome#Intent;scheme=https;package=com.example.maps;end"
            assertTrue(web.follow(link))
            // The activity started by following the link is read from the app context's shadow.
            val opened = shadowOf(app.context).nextStartedActivity
            assertEquals("https://maps.example/stores?near=Rome" to "com.example.maps", opened?.dataString to opened?.`package`)
        } finally {
            // In finally, so it runs even when an assertion above fails.
            Screens.loud()
        }
    }
}
