/*
 * Drives PaymentsViewModel for sending and requesting money without its screen. payments logs in,
 * funds the account, refreshes the cached user details and creates a friend's account before it
 * builds the model, so validation can see the balance. enter splits a number the way the country
 * picker and the number field hold it, and execute runs the transfer against the backend. The
 * tests then check the balances on both sides, the refreshed cache and what the model keeps for
 * the screen after a refusal.
 */
package com.daltelor.muchbetter.domain.p2p

import android.os.Looper
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.testing.AppGraph
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import java.math.BigDecimal
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class PaymentsJobsTest {

    private val app = AppGraph()
    private val phone = AppGraph.newPhone()
    private val friend = AppGraph.newPhone()

    /** Logged in with [balance]; a friend has a wallet too. The screen's model, as Hilt builds it. */
    private fun payments(balance: String = "100", isSend: Boolean = true, walletService: WalletService = app.walletService): PaymentsViewModel {
        app.signUpAndLogIn(phone)
        app.backend.deposit(phone, BigDecimal(balance))
        // isValid checks a send against the cached balance, so the cache is refreshed after the
        // deposit.
        app.cacheRefresher.refreshUserDetails.blockingGet()
        app.backend.createAccount(friend, "2468", firstName = "Sam")
        // walletService can be replaced, which lets a test inject failures through a proxy.
        val vm = PaymentsViewModel_Factory.newInstance(app.cache, app.cacheRefresher, walletService, app.preferencesService, app.analyticsService)
        // isValid is kept observed so that it recomputes whenever an input changes.
        vm.isValid.observeForever { }
        vm.isSend.value = isSend
        idle()
        return vm
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The number as the screen holds it: the picker's calling code and the rest. */
    private fun PaymentsViewModel.enter(number: String, amount: String, message: String = "") {
        // Splits as a two-digit calling code: for example, "447700900123" gives "44" and
        // "7700900123".
        countryCallingCode.value = number.take(2)
        phoneNumber.value = number.drop(2)
        this.amount.value = amount
        this.message.value = message
    }

    private fun money(s: String) = BigDecimal(s)

    /** T1: money sent to a number leaves this balance, reaches the friend, and the cache follows. */
    @Test
    fun sendingMoneyMovesItToTheFriendAndRefreshesTheBalance() {
        val vm = payments("100")
        vm.enter(friend, "25.50", "Lunch")
        assertEquals(true, vm.isValid.value)

        // blockingAwait throws on failure, so reaching the asserts means the send completed.
        vm.execute().blockingAwait()

        // 100 less 25.50 leaves 74.50 in the backend, and the cache must show the same figure
        // after execute.
        assertEquals(0, money("74.50").compareTo(app.backend.balance(phone)))
        assertEquals(0, money("25.50").compareTo(app.backend.balance(friend)))
        assertEquals(0, money("74.50").compareTo(app.cache.balance))
        // The message is stored as the transaction's reference.
        assertEquals("Lunch", app.cache.completedTransactions.first().reference)
    }

    /** T2: a request leaves the balance alone and waits on the friend's side. */
    @Test
    fun requestingMoneyLeavesARequestWithTheFriend() {
        val vm = payments("5", isSend = false)
        vm.enter(friend, "40")
        assertEquals("a request is not limited by the balance", true, vm.isValid.value)

        vm.execute().blockingAwait()

        assertEquals(0, money("5").compareTo(app.backend.balance(phone)))
        // edit reads the friend's account; single fails unless exactly one request is waiting.
        val waiting = app.backend.edit(friend) { it.pendingRequests.single() }
        assertEquals(0, money("40").compareTo(waiting.amount))
    }

    @Test
    fun aSendNeedsAKnownLengthNumberAnAmountOfAtLeastOneAndTheBalance() {
        val vm = payments("20")
        // 0.99 breaks the rule that an amount must be at least one.
        vm.enter(friend, "0.99")
        assertEquals(false, vm.isValid.value)
        vm.amount.value = "20.01"
        assertEquals("more than the balance", false, vm.isValid.value)
        vm.amount.value = "20"
        assertEquals(true, vm.isValid.value)
        // A four-digit number is not a known length for its calling code.
        vm.phoneNumber.value = "1234"
        assertEquals(false, vm.isValid.value)
        vm.amount.value = "abc"
        assertEquals(false, vm.isValid.value)

        // execute checks the amount again, whatever the form said
        vm.enter(friend, "0.5")
        // execute itself refuses 0.5 with IllegalArgumentException, and the balance stays at 20.
        vm.execute().test().assertError(IllegalArgumentException::class.java)
        assertEquals(0, money("20").compareTo(app.backend.balance(phone)))
    }

    @Test
    fun aLeadingZeroIsDroppedAfterTheCallingCode() {
        val vm = payments()
        vm.countryCallingCode.value = "44"
        // With calling code 44 the leading 0 is stripped as the value is set.
        vm.phoneNumber.value = "07700900123"
        assertEquals("7700900123", vm.phoneNumber.value)
        // Côte d'Ivoire numbers keep it
        vm.countryCallingCode.value = "225"
        vm.phoneNumber.value = "0102030405"
        assertEquals("0102030405", vm.phoneNumber.value)
    }

    @Test
    fun theUsersOwnNumberIsRecognisedBeforeAnythingIsSent() {
        val vm = payments()
        vm.enter(phone, "10")
        // the stored number arrives from the preferences in the background
        repeat(200) { if (!vm.hasEnteredOwnPhoneNumber) { Thread.sleep(10); idle() } }
        assertTrue(vm.hasEnteredOwnPhoneNumber)
        vm.enter(friend, "10")
        assertFalse(vm.hasEnteredOwnPhoneNumber)
    }

    @Test
    fun aRefusedPaymentLeavesTheBackendsReasonAndCountryForTheScreen() {
        val vm = payments()
        // A fresh number that has no account, so the backend refuses the payment.
        vm.enter(AppGraph.newPhone(), "10")

        vm.execute().test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS).assertError(retrofit2.HttpException::class.java)

        // The model keeps the refusal's message and country codes for the screen, and the balance
        // is left untouched.
        assertEquals("This phone number has no wallet", vm.errorMessage)
        assertEquals("GB", vm.countryCode1)
        assertEquals("", vm.countryCode2)
        assertEquals(0, money("100").compareTo(app.backend.balance(phone)))
    }

    @Test
    fun aRefusalWithAnEmptyBodyLeavesNoEarlierReasonForTheScreen() {
        var gateway = false
        // A dynamic proxy forwards every call to the real walletService until gateway is set.
        // After that it fails sendMoney with a 502 whose body is empty.
        val service = Proxy.newProxyInstance(WalletService::class.java.classLoader, arrayOf(WalletService::class.java)) { _, m, args ->
            if (gateway && m.name == "sendMoney") Single.error<Any>(retrofit2.HttpException(Response.error<Any>(502, "".toResponseBody())))
            else m.invoke(app.walletService, *args.orEmpty())
        } as WalletService
        val vm = payments(walletService = service)
        vm.enter(AppGraph.newPhone(), "10")
        // The first attempt goes to the number with no account and leaves the backend's reason in
        // errorMessage.
        vm.execute().test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS)
        gateway = true

        vm.execute().test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS).assertError(retrofit2.HttpException::class.java)

        // The empty-bodied failure clears that earlier reason instead of keeping it.
        assertEquals("", vm.errorMessage)
    }
}
