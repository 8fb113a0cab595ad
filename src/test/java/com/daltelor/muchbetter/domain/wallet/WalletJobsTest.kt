package com.daltelor.muchbetter.domain.wallet

import com.daltelor.muchbetter.api.wallet.model.ApproveRejectBillPaymentReq
import com.daltelor.muchbetter.api.wallet.model.ReserveBillPaymentReq
import com.daltelor.muchbetter.domain.wallet.billPayments.ReceiptViewModel_Factory
import com.daltelor.muchbetter.domain.wallet.paymentApproval.PaymentApprovalResult
import com.daltelor.muchbetter.domain.wallet.paymentApproval.PaymentApprovalViewModel_Factory
import com.daltelor.muchbetter.api.wallet.model.SendMoneyReq
import com.daltelor.muchbetter.domain.wallet.transactions.PendingTransactionsViewModel_Factory
import com.daltelor.muchbetter.domain.wallet.transactions.RecentTransactionViewModel_Factory
import com.daltelor.muchbetter.model.Currency

import com.daltelor.muchbetter.domain.wallet.transactions.TransactionTabs
import com.daltelor.muchbetter.domain.wallet.transactions.TransactionsViewModel_Factory
import com.daltelor.muchbetter.testing.AppGraph
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {

    private val app = AppGraph()
    private val phone = AppGraph.newPhone()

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
        assertFalse(vm.isBusy)
    }

    @Test
    fun withNoApprovalRequestConfirmAndDeclineFailAtOnce() {
        loggedIn()
        val vm = PaymentApprovalViewModel_Factory.newInstance(app.cache, app.cacheRefresher, app.walletService, app.analyticsService)
        assertNull(vm.paymentApproval)
        vm.confirmPayment().test().assertError(Exception::class.java)
        vm.declinePayment().test().assertError(Exception::class.java)

        assertEquals(PaymentApprovalResult.None, vm.paymentApprovalResult)
    }

    /** W4: an incoming money request is approved; the money leaves and no request is left. */
    @Test
    fun approvingAMoneyRequestPaysItAndClearsThePendingList() {
        loggedIn("50")
        app.backend.requestPayment(phone, "Pizza Place", decimal("20.00"), "Dinner")
        app.cacheRefresher.refreshUserDetails.blockingGet()
        val vm = PendingTransactionsViewModel_Factory.newInstance(app.cache, app.cacheRefresher, app.walletService, app.analyticsService)
        assertEquals(1, vm.transactions.size)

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
        assertTrue(request.minimumTopUp, request.minimumTopUp.contains("5.00"))
        // with nothing selected beyond the list, the id sent is the shown one; a rejection leaves the balance
        vm.rejectTransaction().blockingGet()
        assertEquals(0, decimal("15.00").compareTo(app.backend.balance(phone)))
    }

    /** W1: the history is searched by detail or amount, per tab. */
    @Test
    fun searchingTheHistoryFiltersTransactionsAndCountsThem() {
        loggedIn("40")
        app.backend.deposit(phone, decimal("12.50"), from = "Salary")
        app.cacheRefresher.refreshUserDetails.blockingGet()
        app.cacheRefresher.refreshNotifications.blockingGet()
        val vm = TransactionsViewModel_Factory.newInstance(app.cache)
        assertEquals(2, vm.transactions.size)
        assertTrue(vm.showStatement)

        vm.search("2.5")
        assertEquals(1, vm.transactions.size)
        assertEquals(1, vm.searchResultCount)

        vm.changeTab(TransactionTabs.Activity)
        assertFalse("the statement is only offered on the transactions tab", vm.showStatement)
        assertEquals(vm.activities.size, vm.searchResultCount)

        vm.search("")
        assertNull(vm.searchResultCount)
        assertEquals(2, vm.transactions.size)
    }

    /** W3: a past wallet transfer is sent again to the same person from its details screen. */
    @Test
    fun repeatingATransferSendsTheSameAmountAgain() {
        loggedIn("50")
        val friend = AppGraph.newPhone()
        app.backend.createAccount(friend, "2468")
        app.walletService.sendMoney(SendMoneyReq(decimal("7.25"), Currency.GBP, friend, "lunch")).blockingGet()
        app.cacheRefresher.refreshUserDetails.blockingGet()
        val vm = RecentTransactionViewModel_Factory.newInstance(app.cache, app.cacheRefresher, app.walletService)
        vm.init(app.cache.completedTransactions.first { it.destination == friend })
        assertTrue(vm.canRepeat())

        vm.repeatTransaction().blockingAwait()

        assertEquals(0, decimal("14.50").compareTo(app.backend.balance(friend)))
        assertFalse(vm.isBusy.get())
        // money that came in (the deposit) is not offered for repeating
        vm.init(app.cache.completedTransactions.first { it.baseType == "MoneyIn" })
        assertFalse(vm.canRepeat())

    }

    /** W6/W7: a scanned bill reserved and paid has a receipt that the receipt screen loads. */
    @Test
    fun aPaidBillsReceiptIsLoaded() = runBlocking {
        loggedIn()
        val code = app.backend.issueBill("City Water", decimal("30.00"), "GBP")
        val reserved = app.billPaymentsService.reserveBillPayment(ReserveBillPaymentReq(app.cache.partyId, code, true)).body()!!
        assertTrue(reserved.success)
        assertTrue(app.billPaymentsService.approveBillPayment(ApproveRejectBillPaymentReq(reserved.payment.id)).body()!!.success)
        app.cacheRefresher.refreshUserDetails.blockingGet()
        // the receipt is opened from the bill payment's row in the history, by its transaction id
        val row = app.cache.completedTransactions.first { it.isBillPayment }
        val vm = ReceiptViewModel_Factory.newInstance(app.billPaymentsService)

        vm.loadReceipt(row.id)


        assertTrue(vm.receipt, vm.receipt.contains("City Water"))
    }
}
