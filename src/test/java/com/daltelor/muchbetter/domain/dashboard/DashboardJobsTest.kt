/*
 * Covers dashboard view models: accepting and closing updated terms, the ordered interventions of
 * DashboardViewModel, deep-link event buy-ins, the top-up decision after the details step, and the
 * welcome's busy flag. Each test logs in a fresh phone on its own AppGraph. It then changes state
 * on the in-process backend, pulls that state into the cache through cacheRefresher, and builds
 * the view model with its generated factory or constructor. Main-looper work is drained by
 * idleUntil. idleUntil gives up silently after about 300 rounds, which leaves the assertions that
 * follow to report the problem.
 */
package com.daltelor.muchbetter.domain.dashboard

import androidx.lifecycle.SavedStateHandle
import com.daltelor.muchbetter.api.wallet.model.UpdatePaymentApprovalRequest
import com.daltelor.muchbetter.api.wallet.model.UserDecision
import com.daltelor.muchbetter.domain.dashboard.DashboardViewModel.InterveneResult
import com.daltelor.muchbetter.testing.AppGraph
import com.daltelor.muchbetter.util.BranchUtil
import com.daltelor.muchbetter.util.DeepLinkEvent

import android.os.Looper
import com.daltelor.muchbetter.persistence.PreferencesService
import java.math.BigDecimal
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.flow.first
import org.robolectric.Shadows.shadowOf

import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DashboardJobsTest {

    private val app = AppGraph()
    private val phone = AppGraph.newPhone()

    /** D2: updated terms of use are shown, every box ticked, and the acceptance reaches the backend. */
    @Test
    fun acceptingUpdatedTermsOfUseClearsThemFromTheProfile() {
        app.signUpAndLogIn(phone)
        // The backend is told to require terms, and the profile is refreshed so the cache carries
        // them before the view model is built.
        app.backend.requireTermsOfUse(phone)
        app.cacheRefresher.refreshUserProfile.blockingGet()
        val vm = TermsOfUseViewModel_Factory.newInstance(app.cache, app.loginHelper, app.cacheRefresher)
        assertTrue(vm.termsElements.isNotEmpty())

        // continue stays off until every shown box is ticked
        vm.checkStates = BooleanArray(2)
        // With only the first of two boxes ticked, continue must stay disabled.
        vm.updateCheckState(0, true)
        assertFalse(vm.uiState.value.continueEnabled)
        vm.updateCheckState(1, true)
        assertTrue(vm.uiState.value.continueEnabled)

        // Sends the acceptance and blocks until it completes.
        vm.onContinue().blockingAwait()

        assertFalse(vm.uiState.value.isBusy)
        // Comparing with == true means a null termsAccepted counts as not accepted.
        assertTrue(app.backend.edit(phone) { it.termsAccepted } == true)
        // Refreshed again so the cache reflects the backend after acceptance, with no terms left
        // to display.
        app.cacheRefresher.refreshUserProfile.blockingGet()
        assertTrue(app.cache.userProfile.termsAndConditionsDisplay.isNullOrEmpty())
    }

    /**
     * Builds a fresh view model with an empty SavedStateHandle on every call.
     */
    private fun dashboard() = DashboardViewModel_Factory.newInstance(
        app.cache, app.cacheRefresher, app.preferencesService, app.saveUserPreferencesHelper, app.analyticsService, SavedStateHandle())

    /**
     * Copies the backend changes made in the loop back into the cache that intervene reads.
     */
    private fun refresh() {
        app.cacheRefresher.refreshUserProfile.blockingGet()
        app.cacheRefresher.refreshUserDetails.blockingGet()
        app.cacheRefresher.refreshPaymentApprovalRequests.blockingGet()
    }

    /** D1's interventions: at most one per resume, the most urgent first, each gone once dealt with. */
    @Test
    fun interventionsComeOneAtATimeInPriorityOrder() = runBlocking {
        app.signUpAndLogIn(phone)
        // Four conditions are raised together so that only priority can decide which comes first.
        app.backend.requireTermsOfUse(phone)
        app.backend.addPaymentApprovalRequest(phone, "Corner Shop", BigDecimal("5.00"))
        app.backend.edit(phone) { it.pinChangeRequired = true; it.accountBlocked = true }
        refresh()
        val vm = dashboard()
        val seen = mutableListOf<InterveneResult>()
        // Seven rounds cover the six interventions, then one NONE that shows nothing is left.
        repeat(7) {
            val result = vm.intervene()
            seen += result
            // Each branch clears the condition just reported, so the next round moves on to the
            // next one. NONE falls to else.
            when (result) {
                InterveneResult.ACCOUNT_BLOCKED -> app.backend.edit(phone) { it.accountBlocked = false }
                // Terms are cleared through cacheRefresher.updateTermsOfUse rather than by editing
                // the backend.
                InterveneResult.TERMS_OF_USE -> app.cacheRefresher.updateTermsOfUse(true).blockingGet()
                InterveneResult.PASSCODE_CHANGE -> app.backend.edit(phone) { it.pinChangeRequired = false }
                InterveneResult.SHOW_PAYMENT_APPROVAL_REQUEST ->
                    app.walletService.updatePaymentApprovalRequest(app.cache.paymentApprovalRequests.first().id,
                        UpdatePaymentApprovalRequest(UserDecision.DECLINED)).blockingAwait()
                InterveneResult.NOTIFICATIONS_NUDGE -> {
                    vm.setNotificationsNudgeShown()
                    // the screen stays up while the flag is stored; the next resume reads it
                    for (i in 1..200) {
                        shadowOf(Looper.getMainLooper()).idle()
                        if (app.preferencesService.getBool(PreferencesService.Key.NOTIFICATIONS_NUDGE_SEEN).first()) break
                        Thread.sleep(10)
                    }
                }
                InterveneResult.TRIGGER_IN_APP_MESSAGE -> vm.setTriggerInAppMessageSent()
                else -> {}
            }
            // Runs after every round, including those that only set a flag in the view model.
            refresh()
        }
        // The expected list is the priority order, ending with NONE.
        assertEquals(listOf(InterveneResult.ACCOUNT_BLOCKED, InterveneResult.TERMS_OF_USE, InterveneResult.PASSCODE_CHANGE,
            InterveneResult.SHOW_PAYMENT_APPROVAL_REQUEST, InterveneResult.NOTIFICATIONS_NUDGE,
            InterveneResult.TRIGGER_IN_APP_MESSAGE, InterveneResult.NONE), seen)
    }

    /**
     * The organiser's number is passed without its country code. For "+447700900001", the filter
     * and removePrefix leave "7700900001", and "+44" goes in the first argument. Currency is GBP
     * with "£".
     */
    private fun eventFor(organizer: String, amount: String) = DeepLinkEvent(
        "+44", organizer.filter(Char::isDigit).removePrefix("44"), amount, "Spring Festival", "Festival Org", "ev-1", null, "7", null, null,
        null, "Main Event", "t-1", null, "GBP", "£")

    /**
     * Unlike a failing wait, this returns after about 300 rounds even if done() never held.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 1..300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) break
            Thread.sleep(10)
        }
    }

    /** D14: an event's buy-in from a deep link is priced in the wallet's currency and paid to the organiser. */
    @Test
    fun payingAnEventBuyInSendsItToTheOrganiser() {
        app.signUpAndLogIn(phone)
        // The balance becomes 100 and the refresh copies it into the cache, where the view model
        // checks it.
        app.backend.deposit(phone, BigDecimal("100"))
        app.cacheRefresher.refreshUserDetails.blockingGet()
        val organizer = AppGraph.newPhone()
        app.backend.createAccount(organizer, "2468")
        // The event is placed on BranchUtil before the view model is built.
        BranchUtil.eventData = eventFor(organizer, "20")
        val vm = EventViewModel_Factory.newInstance(app.cache, app.cacheRefresher, app.walletService)
        // The buy-in amount is filled in asynchronously, so the test waits until it is above zero.
        idleUntil { vm.buyInAmount.signum() > 0 }
        assertFalse(vm.shouldHideConvertedAmount)

        vm.sendMoney().blockingAwait()

        // compareTo ignores scale, so "20" equals a stored "20.00".
        assertEquals(0, BigDecimal("20").compareTo(app.backend.balance(organizer)))
        // 100 deposited minus the 20 buy-in leaves 80 in the cache.
        assertEquals(0, BigDecimal("80").compareTo(app.cache.balance))
    }

    @Test
    fun aBuyInAboveTheBalanceAsksForATopUpAndSendsNothing() {
        app.signUpAndLogIn(phone)
        // The 10 deposited is below the 20 buy-in.
        app.backend.deposit(phone, BigDecimal("10"))
        app.cacheRefresher.refreshUserDetails.blockingGet()
        val organizer = AppGraph.newPhone()
        app.backend.createAccount(organizer, "2468")
        BranchUtil.eventData = eventFor(organizer, "20")
        val vm = EventViewModel_Factory.newInstance(app.cache, app.cacheRefresher, app.walletService)
        idleUntil { vm.buyInAmount.signum() > 0 }

        // test() subscribes and records the error instead of throwing it.
        vm.sendMoney().test().assertError(Throwable::class.java)

        assertTrue(vm.showAlertTopUp)
        // The organiser still holds zero, so nothing was sent.
        assertEquals(0, BigDecimal.ZERO.compareTo(app.backend.balance(organizer)))
    }

    /** After the details step, an empty wallet (its balance "0.00") goes on to top-up. */
    @Test
    fun anEmptyWalletGoesOnToTopUp() {
        app.signUpAndLogIn(phone)
        app.cacheRefresher.refreshUserDetails.blockingGet()
        // Zero balance together with TOP_UP mode is the case this test checks.
        val vm = AdditionalDetailsRequiredViewModel(app.cache).apply { init(AdditionalDetailsMode.TOP_UP, BigDecimal.ZERO) }
        assertTrue(vm.shouldGoToTopup)
    }

    /** The welcome's "verify me" stays busy until the verification details answer, not just the refresh before them. */
    @Test
    fun theWelcomeVerifyStaysBusyUntilTheDetailsAnswer() {
        app.signUpAndLogIn(phone)
        // The latch holds the wallet service's answer, so the busy state can be observed in the
        // middle of the call.
        val answer = CountDownLatch(1)
        val vm = WelcomeWithIdVerificationViewModel(app.cache, app.walletServiceHeldUntil(answer), app.cacheRefresher)
        val verify = vm.verify().test()
        // Runs the queued main-looper work so the refresh before the held call has answered.
        shadowOf(Looper.getMainLooper()).idle()
        // Captured before the latch is released.
        val busyMeanwhile = vm.isBusy.value
        answer.countDown()
        verify.await()
        assertEquals(true, busyMeanwhile)
        // The busy flag clears on the main looper after the answer arrives.
        idleUntil { vm.isBusy.value == false }
        assertEquals(false, vm.isBusy.value)
    }

    /** D2's "close": the close screen replaces the terms until the user goes back. */
    @Test
    fun closingTheTermsShowsTheCloseScreenAndBackReturns() {
        app.signUpAndLogIn(phone)
        val vm = TermsOfUseViewModel_Factory.newInstance(app.cache, app.loginHelper, app.cacheRefresher)
        // Closing shows the close screen, and back hides it again, on the same uiState.
        vm.onClose()
        assertTrue(vm.uiState.value.showCloseScreen)
        vm.onBack()
        assertFalse(vm.uiState.value.showCloseScreen)
    }
}
