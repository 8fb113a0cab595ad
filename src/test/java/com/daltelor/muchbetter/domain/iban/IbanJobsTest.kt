/*
 * Drives the IBAN view models directly against the test backend in AppGraph, with no screens
 * involved. Each test starts with loggedIn, which creates an IE account in EUR that trusts this
 * install, logs it in, deposits a balance and refreshes the cached user details. The view models
 * read only from that cache. status refreshes the cached virtual IBAN and returns the backend's
 * status, so it must run after any create or terminate call before the cache reflects the change.
 * The tests cover opening, showing and closing an IBAN, the balance threshold and the verification
 * states.
 */
package com.daltelor.muchbetter.domain.iban

import com.daltelor.muchbetter.testing.AppGraph
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IbanJobsTest {

    private val app = AppGraph()
    private val phone = AppGraph.newPhone()

    /**
     * The refresh at the end is what makes the deposit visible to the view models, which read the
     * cache. Without it, hasBalance would see the state from before the deposit.
     */
    private fun loggedIn(verified: Boolean = true, balance: String = "10") {
        app.backend.createAccount(phone, "1357", country = "IE", currency = "EUR", trustedInstallId = app.installId, verified = verified)
        app.loginHelper.logIn(phone, "1357").blockingGet()
        app.backend.deposit(phone, BigDecimal(balance))
        app.cacheRefresher.refreshUserDetails.blockingGet()
    }

    /**
     * refreshIbanState runs right after construction so that hasBalance and uiState reflect the
     * current cache before any assertion reads them.
     */
    private fun ibanScreen() = IbanViewModel_Factory.newInstance(app.cache, app.cacheRefresher, app.walletService)
        .also { it.refreshIbanState() }

    /** The wallet's IBAN link routes on the status that party/viban gives. */
    private fun status(): String = app.cacheRefresher.refreshVirtualIban.blockingGet()

    /**
     * Checks that a create can go ahead: there is a balance, and the verification state is the
     * default one with no step required. It then blocks until the backend has created the IBAN.
     * The cache keeps the old status until status() is called.
     */
    private fun openIban() {
        val vm = ibanScreen()
        assertTrue(vm.hasBalance)
        assertEquals(IbanViewModel.IbanVerificationState(), vm.uiState.value.verificationState)
        vm.createVirtualIban().blockingAwait()
    }

    /** I1: a verified customer with the fee in the balance gets an IBAN, which the router then opens. */
    @Test
    fun aVerifiedCustomerOpensAVirtualIban() {
        loggedIn()
        assertEquals("UNDEFINED", status())

        openIban()

        assertEquals("OPENED", status())
        // The IBAN's prefix follows the account's country, IE, which loggedIn sets.
        assertTrue(app.cache.virtualIban.iban!!.startsWith("IE"))
    }

    /** I2: the details screen shows the holder and the IBAN the router stored. */
    @Test
    fun theIbanDetailsShowTheHolderAndTheAccount() {
        loggedIn()
        openIban()
        // This refresh stores the new IBAN and BIC in the cache, which the display view model
        // reads when it is built on the next line.
        status()

        val vm = IbanDisplayViewModel_Factory.newInstance(app.cache, app.cacheRefresher, app.walletService)

        assertEquals("Alex Tester", vm.fullName)
        // edit is used here only to read the IBAN the backend holds for this phone. That way the
        // screen's value is checked against the backend and not just against the cache.
        assertEquals(app.backend.edit(phone) { it.iban!!.iban }, vm.virtualIban.iban)
        assertEquals(app.cache.virtualIban.bic, vm.virtualIban.bic)
    }

    /** I3: closing the IBAN takes it away; the router offers a new one. */
    @Test
    fun closingTheIbanLeavesNoneOpen() {
        loggedIn()
        openIban()
        status()
        val vm = IbanDisplayViewModel_Factory.newInstance(app.cache, app.cacheRefresher, app.walletService)

        vm.terminateVirtualIban().blockingAwait()

        assertEquals("UNDEFINED", status())
        // The closed IBAN ends up in the backend's closedIbans list, and single() also checks that
        // exactly one was closed.
        assertEquals("CLOSED", app.backend.edit(phone) { it.closedIbans.single().status })
    }

    /**
     * A balance of 0.99 fails hasBalance and 1.00 passes, so the threshold is inclusive at one.
     * The second refresh is needed because each new view model reads the cached balance.
     */
    @Test
    fun theFeeNeedsABalanceOfAtLeastOne() {
        loggedIn(balance = "0.99")
        assertFalse(ibanScreen().hasBalance)
        app.backend.deposit(phone, BigDecimal("0.01"))
        app.cacheRefresher.refreshUserDetails.blockingGet()
        assertTrue(ibanScreen().hasBalance)
    }

    /**
     * Steps the verification state through profile changes. An unverified account needs ID only.
     * Address status REQUIRED asks for ID and address together. With a partyProfileId set and
     * address SUBMITTED, the state becomes manual review with address verification in progress.
     * Each step refreshes the cached profile before building a new view model.
     */
    @Test
    fun theVerificationStepFollowsTheProfile() {
        loggedIn(verified = false)
        assertEquals(IbanViewModel.IbanVerificationState(requiresIdVerification = true), ibanScreen().uiState.value.verificationState)

        app.backend.edit(phone) { it.addressVerificationStatus = "REQUIRED" }
        app.cacheRefresher.refreshUserProfile.blockingGet()
        assertEquals(IbanViewModel.IbanVerificationState(requiresIdAndAddressVerification = true), ibanScreen().uiState.value.verificationState)

        app.backend.edit(phone) { it.partyProfileId = 12; it.addressVerificationStatus = "SUBMITTED" }
        app.cacheRefresher.refreshUserProfile.blockingGet()
        assertEquals(IbanViewModel.IbanVerificationState(manualReviewNeeded = true, addressVerificationInProgress = true),
            ibanScreen().uiState.value.verificationState)

        // unverified, the backend refuses to open one
        ibanScreen().createVirtualIban().test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS).assertError(retrofit2.HttpException::class.java)
    }
}
