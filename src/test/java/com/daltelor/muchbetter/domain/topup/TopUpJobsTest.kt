/*
 * Drives the top-up view models end to end against app.backend in a Robolectric sandbox. Before
 * any model is built, topUp creates an account, logs in and loads the countries, so every model
 * starts from a filled cache. Card payments take the checkout URLs that performWebTransfer returns
 * and replay them on a WebView set up like the real page. The tap helper reads the redirect each
 * checkout link answers with. The voucher, limit, method-sheet and error cases read the models'
 * observable fields directly, and the balance is checked after a user-details refresh.
 */
package com.daltelor.muchbetter.domain.topup

import android.webkit.WebView
import android.widget.ProgressBar
import com.daltelor.muchbetter.api.UnauthorisedException
import com.daltelor.muchbetter.api.wallet.model.Method
import com.daltelor.muchbetter.testing.AppGraph
import com.daltelor.muchbetter.util.WebViewHelper
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TopUpJobsTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets its own graph and phone.
     */
    private val app = AppGraph()
    private val phone = AppGraph.newPhone()

    private fun money(s: String) = BigDecimal(s)

    /** Logged in, with the countries the dashboard loads; the top-up screen's model after its start refresh. */
    private fun topUp(currency: String = "GBP", country: String = "GB", verified: Boolean = false): TopUpViewModel {
        // The account trusts this install's id and uses PIN 1357, the PIN logIn is given next.
        // Each blocking call finishes before the next starts, so the model is built against a
        // cache that already holds the session and countries.
        app.backend.createAccount(phone, "1357", currency = currency, country = country, trustedInstallId = app.installId, verified = verified)
        app.loginHelper.logIn(phone, "1357").blockingGet()
        app.cacheRefresher.refreshCountries.blockingGet()
        val vm = TopUpViewModel_Factory.newInstance(app.cache, app.cacheRefresher, app.walletService, app.analyticsService)
        vm.refreshLimitsAndMethods().blockingAwait()
        return vm
    }

    private fun method(name: String): Method = app.cache.loadMethod.methods.first { it.method == name }

    /** The top-up page as TopUpWebViewActivity sets it up; results and errors are collected. */
    private class Page(app: AppGraph, successUrl: String?, failureUrl: String?, returnUrl: String?) {
        val results = mutableListOf<String>()
        val view = WebView(app.context)
        /**
         * Only the result callback is recorded; the other two callbacks are left empty.
         */
        init {
            WebViewHelper(app.installIdProvider, app.cache).setUpWebViewClient(view, ProgressBar(app.context), successUrl, failureUrl,
                returnUrl, null, false, { results += it }, { }, { })
        }
        /**
         * Calls the client's onPageStarted through the shadow instead of loading the URL, so the
         * client judges each address as if the WebView were navigating to it.
         */
        fun open(url: String) = shadowOf(view).webViewClient.onPageStarted(view, url, null)
    }

    /** Follows one link on the stand-in's checkout page as the customer's tap would, to where it leads. */
    private fun tap(link: String): String {
        val connection = URL(link).openConnection() as HttpURLConnection
        // Redirects are not followed. Reading the header sends the request and returns the
        // Location the checkout link answers with, which is where the customer would land; a
        // response without a redirect gives null.
        connection.instanceFollowRedirects = false
        return connection.getHeaderField("Location").also { connection.disconnect() }
    }

    /** U1: a card top-up opens the checkout page; paying there ends on the success page and fills the balance. */
    @Test
    fun aCardTopUpIsPaidOnItsCheckoutPageAndReachesTheBalance() {
        val vm = topUp()
        assertEquals("the middle suggestion is preset", "50", vm.amount.get())
        assertTrue(vm.transferEnabled.get())
        val card = method("CARD")
        assertEquals("Card top-ups", vm.getNews(card)?.title)
        vm.selectedLoadMethod = card
        // The card has no list of allowed amounts, so hasAllowedValues reports false for it.
        assertFalse(vm.hasAllowedValues())

        val details = vm.performWebTransfer(card).blockingGet()
        val page = Page(app, details.successUrl, details.failureUrl, details.returnUrl)
        page.open(details.displayUrl)
        assertEquals("the stand-in's page is not refused", emptyList<String>(), page.results)
        // The pay link is expected to redirect to the success URL, which the client reports as
        // SUCCESS.
        page.open(tap(details.displayUrl + "/pay"))

        assertEquals(listOf("SUCCESS"), page.results)
        app.cacheRefresher.refreshUserDetails.blockingGet()
        // compareTo is used because BigDecimal equals also compares scale. 49.25 is 50 less the
        // card's 1.5% fee: 50 × 0.015 = 0.75.
        assertEquals(0, money("49.25").compareTo(app.cache.balance))
    }

    @Test
    fun aCancelledCheckoutReportsCancelAndOtherPlainHttpPagesFail() {
        val vm = topUp()
        val details = vm.performWebTransfer(method("CARD")).blockingGet()
        val page = Page(app, details.successUrl, details.failureUrl, details.returnUrl)

        // Cancel leads to a URL the client reports as CANCEL. The plain http address matches none
        // of the given URLs and is reported as FAILURE, and neither page credits the wallet.
        page.open(tap(details.displayUrl + "/cancel"))
        page.open("http://elsewhere.example/pay")

        assertEquals(listOf("CANCEL", "FAILURE"), page.results)
        app.cacheRefresher.refreshUserDetails.blockingGet()
        assertEquals(0, BigDecimal.ZERO.compareTo(app.cache.balance))
    }

    @Test
    fun aCheckoutPageAskingForLocationIsNotGivenIt() {
        val page = Page(app, null, null, null)
        // Starts as null so the assertion also fails when the prompt callback is never called, not
        // only when it grants access.
        var allowed: Boolean? = null
        shadowOf(page.view).webChromeClient.onGeolocationPermissionsShowPrompt("https://pay.example") { _, allow, _ -> allowed = allow }
        assertEquals(false, allowed)
    }

    /** U2: a cash voucher only takes its listed amounts, chosen on its own screen. */
    @Test
    fun aVoucherTopUpTakesOneOfItsAllowedAmounts() {
        val top = topUp("EUR", "DE", verified = true)
        val voucher = method("CASHTOCODE")
        top.selectedLoadMethod = voucher
        // 30 is not among the voucher's 20, 50 and 100, so hasAllowedValues reports true.
        top.amount.set("30")
        assertTrue("the amount is not one of the voucher's", top.hasAllowedValues())
        // This account is verified, so no extra details are required; the same voucher on an
        // unverified account requires them.
        assertFalse(top.additionalDetailsRequired)

        val vm = TopUpWithAllowedValuesViewModel_Factory.newInstance(app.walletService, app.cache, app.analyticsService)
        vm.init(voucher)
        assertEquals(listOf(money("20"), money("50"), money("100")), vm.amounts)
        // Index 1 is 50; once paid, the flat fee leaves 49 in the balance.
        vm.topUpAmount = vm.amounts[1]
        val details = vm.topUp().blockingGet()
        // completeWebPayment pays the checkout on the backend directly, with no page flow as the
        // card test uses.
        app.backend.completeWebPayment(details.displayUrl)

        app.cacheRefresher.refreshUserDetails.blockingGet()
        assertEquals("50 less the flat fee", 0, money("49").compareTo(app.cache.balance))
    }

    /** U3: above the top-up limit the amount is refused and the limit shown, with the way to raise it. */
    @Test
    fun anAmountAboveTheTopUpLimitShowsTheLimitInsteadOfTheNewBalance() {
        val vm = topUp()
        // The starting limit is 250; the two amounts below sit one penny either side of it.
        assertEquals(0, money("250").compareTo(vm.topUpLimit))

        vm.amount.set("250.01")
        assertFalse(vm.transferEnabled.get())
        assertNull(vm.newBalance.get())
        assertTrue(vm.limit.get()!!.contains("250"))
        // Whether the way to verify ID is offered follows the profile's requiresIxrerex and
        // manualReviewNeeded flags.
        assertEquals(app.cache.userProfile.requiresIxrerex || app.cache.userProfile.manualReviewNeeded, vm.shouldShowIdVerify.get())

        // Exactly 250 is accepted, so the limit is inclusive: the transfer is enabled again, the
        // limit text is cleared and the new balance is shown.
        vm.amount.set("250")
        assertTrue(vm.transferEnabled.get())
        assertNull(vm.limit.get())
        assertTrue(vm.newBalance.get()!!.contains("250"))
    }

    @Test
    fun allowedValuesAreMatchedAsTypedAndInTheMethodsCurrency() {
        val vm = topUp("EUR", "DE")
        vm.selectedLoadMethod = method("CASHTOCODE")
        // The test expects "50" to match the list entry and "50.0" not to, so amounts are compared
        // as written rather than by numeric value.
        vm.amount.set("50")
        assertFalse(vm.hasAllowedValues())
        vm.amount.set("50.0")
        assertTrue(vm.hasAllowedValues())
        // a method with no list takes any amount
        vm.selectedLoadMethod = method("CARD")
        assertFalse(vm.hasAllowedValues())
        // the voucher needs the customer's details unless they are verified
        vm.selectedLoadMethod = method("CASHTOCODE")
        assertTrue(vm.additionalDetailsRequired)
    }

    @Test
    fun theMethodSheetListsUsableMethodsFirstAndSaysWhyOthersAreNot() {
        topUp()
        val sheet = ChooseMethodViewModel_Factory.newInstance(app.cache)
        // Asking for 2000, the expected order puts BANKTRANSFER first and CARD second. Index 1's
        // description must name 1,000, written with a grouping comma.
        sheet.init(money("2000"), isTopUp = true, showTitle = true)

        assertEquals(listOf("BANKTRANSFER", "CARD"), sheet.list.map { it.method })
        assertTrue(sheet.description(app.context, 1), sheet.description(app.context, 1).contains("1,000"))
        assertEquals("Fee: 1.5%", sheet.feeDescription(1, app.context))
    }

    @Test
    fun noTopUpIsStartedWithoutAnAmountOrASession() {
        val vm = topUp()
        vm.amount.set("0")
        // Zero is refused with IllegalArgumentException before any checkout is opened.
        vm.performWebTransfer(method("CARD")).test().assertError(IllegalArgumentException::class.java)

        // Clearing the token makes the next refresh fail as unauthorised, and isBusy must still be
        // reset afterwards.
        app.cache.sessionToken = null
        vm.refreshLimitsAndMethods().test().assertError(UnauthorisedException::class.java)
        assertFalse(vm.isBusy.get())
    }

    @Test
    fun aRaisedTopUpLimitIsTakenOnTheNextRefresh() {
        val vm = topUp()
        // The raised limit is not pushed to the model; it appears only after
        // refreshLimitsAndMethods runs again.
        app.backend.decideVerification(phone)
        vm.refreshLimitsAndMethods().blockingAwait()
        assertEquals(0, money("5000").compareTo(vm.topUpLimit))
    }
}
