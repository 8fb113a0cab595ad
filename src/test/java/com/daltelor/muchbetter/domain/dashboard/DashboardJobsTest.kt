package com.daltelor.muchbetter.domain.dashboard

import com.daltelor.muchbetter.testing.AppGraph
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
        app.backend.requireTermsOfUse(phone)
        app.cacheRefresher.refreshUserProfile.blockingGet()
        val vm = TermsOfUseViewModel_Factory.newInstance(app.cache, app.loginHelper, app.cacheRefresher)
        assertTrue(vm.termsElements.isNotEmpty())

        // continue stays off until every shown box is ticked
        vm.checkStates = BooleanArray(2)
        vm.updateCheckState(0, true)
        assertFalse(vm.uiState.value.continueEnabled)
        vm.updateCheckState(1, true)
        assertTrue(vm.uiState.value.continueEnabled)

        vm.onContinue().blockingAwait()

        assertFalse(vm.uiState.value.isBusy)
        assertTrue(app.backend.edit(phone) { it.termsAccepted } == true)
        app.cacheRefresher.refreshUserProfile.blockingGet()
        assertTrue(app.cache.userProfile.termsAndConditionsDisplay.isNullOrEmpty())
    }

    /** D2's "close": the close screen replaces the terms until the user goes back. */
    @Test
    fun closingTheTermsShowsTheCloseScreenAndBackReturns() {
        app.signUpAndLogIn(phone)
        val vm = TermsOfUseViewModel_Factory.newInstance(app.cache, app.loginHelper, app.cacheRefresher)
        vm.onClose()
        assertTrue(vm.uiState.value.showCloseScreen)
        vm.onBack()
        assertFalse(vm.uiState.value.showCloseScreen)
    }
}
