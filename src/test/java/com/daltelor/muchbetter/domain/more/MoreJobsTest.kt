/*
 * Drives the limits and tax-residency view models and the limits screen against the app graph's
 * backend, with a fresh graph and phone number for each test. Most tests sign up and log in first,
 * change account state on the backend, then read the result back through a view model or through
 * the views on screen. The limits helper builds a view model, waits for its first load and drains
 * the main looper, so its LiveData hold values before any assertion.
 */
package com.daltelor.muchbetter.domain.more

import android.os.Looper
import android.widget.TextView
import androidx.core.view.allViews
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.api.UnauthorisedException
import com.daltelor.muchbetter.start.Screens
import com.daltelor.muchbetter.testing.AppGraph
import com.daltelor.muchbetter.util.Formatter
import com.daltelor.muchbetter.util.LoginHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.math.BigDecimal
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

/**
 * The Robolectric runner supplies the Android framework, so activities, LiveData and the main
 * looper run inside the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class MoreJobsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own graph and number.
     */
    private val app = AppGraph()
    private val phone = AppGraph.newPhone()

    /**
     * Call only after logging in: without a session startListening fails, as the second test
     * shows, and blockingFirst would throw.
     */
    private fun limitsViewModel(): LimitsViewModel {
        val vm = LimitsViewModel(app.cache, app.cacheRefresher, app.analyticsService)
        // An observer keeps canRaiseLimits active, so it is computed while the view model loads.
        vm.canRaiseLimits.observeForever { }
        vm.startListening().blockingFirst()
        // Runs what was posted to the main thread, so values posted during loading are readable on
        // return.
        shadowOf(Looper.getMainLooper()).idle()
        return vm
    }

    @Test
    fun limitsShowWhatIsLeftOfEachLimit() {
        assertEquals(LoginHelper.Result.SUCCESS, app.signUpAndLogIn(phone))
        app.backend.deposit(phone, BigDecimal("100"))
        val all = limitsViewModel().limits.value!!.first { it.category == "AllALLMoneyIn" }
        val daily = all.limits.first { it.period.name == "Daily" }
        // compareTo rather than equals, because BigDecimal equals also compares scale: "500" and
        // "500.00" are not equal but compare as 0.
        assertEquals(0, BigDecimal("500").compareTo(BigDecimal(daily.limit)))
        // 100 deposited against a daily limit of 500 leaves 500 - 100 = 400.
        assertEquals(0, BigDecimal("400").compareTo(BigDecimal(daily.available)))
    }

    @Test
    fun limitsNeedASessionAndOfferARaiseOnlyPastTheAnnualThreshold() {
        // No login yet, so the stream ends in an error rather than a value.
        LimitsViewModel(app.cache, app.cacheRefresher, app.analyticsService).startListening().test()
            .assertError(UnauthorisedException::class.java)

        assertEquals(LoginHelper.Result.SUCCESS, app.signUpAndLogIn(phone))
        app.backend.deposit(phone, BigDecimal("200")) // 8% of the 2500 annual limit
        // An unverified customer is offered a raise (through the ID check) once either annual
        // limit is used past the configured share; a threshold of 0 turns the offer off.
        val config = FirebaseRemoteConfig.getInstance()
        // Remote config is one process-wide instance; the finally block empties its defaults so
        // the threshold does not carry into other tests.
        try {
            config.setDefaultsAsync(mapOf("annual_limit_raise_threshold" to 5L))
            // 8% used is past a threshold of 5, so a raise is offered.
            assertTrue(limitsViewModel().canRaiseLimits.value!!)
            config.setDefaultsAsync(mapOf("annual_limit_raise_threshold" to 10L))
            // 8% is below 10, so no raise is offered.
            assertFalse(limitsViewModel().canRaiseLimits.value!!)
            config.setDefaultsAsync(mapOf("annual_limit_raise_threshold" to 0L))
            assertFalse(limitsViewModel().canRaiseLimits.value!!)
        } finally {
            config.setDefaultsAsync(emptyMap())
        }
    }

    /** Limits refreshed while the screen is open show on its pages, not the figures it opened with. */
    @Test
    fun theLimitsScreenShowsRefreshedFigures() {
        assertEquals(LoginHelper.Result.SUCCESS, app.signUpAndLogIn(phone))
        // The screen is set up before the deposit, so it first shows the figures from before it.
        val screen = Robolectric.buildActivity(LimitsActivity::class.java).setup().get()
        app.backend.deposit(phone, BigDecimal("100"))
        app.cacheRefresher.refreshLimits.blockingGet()
        val left = Formatter.getFormattedAmount("GBP", BigDecimal("400"), 0)
        var shown = listOf<String>()
        // Up to 100 passes of 20 ms looper time, about 2 s, stopping as soon as the refreshed
        // amount appears.
        for (i in 1..100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // Every availableNow text in the window is collected, since each page can hold its own
            // rows.
            shown = screen.window.decorView.allViews.filter { it.id == R.id.availableNow }.map { (it as TextView).text.toString() }.toList()
            if (left in shown) break
        }
        assertTrue(shown.toString(), left in shown)
    }

    /** Offline, a rotation restores the pages through their bare constructor, and no refresh rebuilds them: they keep their rows. */
    @Test
    fun theLimitsPagesKeepTheirRowsWhenTheScreenIsRecreated() {
        assertEquals(LoginHelper.Result.SUCCESS, app.signUpAndLogIn(phone))
        app.goOffline()
        val screen = Robolectric.buildActivity(LimitsActivity::class.java).setup()
        // A count of zero becomes null, which keeps the wait going until rows exist.
        fun rows() = screen.get().window.decorView.allViews.count { it.id == R.id.availableNow }.takeIf { it > 0 }
        Screens.waitFor("the rows", ::rows)
        // Destroys and rebuilds the activity as a rotation does.
        screen.recreate()
        Screens.waitFor("the rows after the rotation", ::rows)
    }

    @Test
    fun taxResidencyIsDeclaredWithTheHomeCountryAndEachFilledSection() {
        // Signed up in Canada, so Canada is the home country in the saved list.
        assertEquals(LoginHelper.Result.SUCCESS, app.signUpAndLogIn(phone, currency = "CAD", country = "CA"))
        val vm = TaxResidencyViewModel(app.cache, app.walletService, app.analyticsService)
        vm.isSelectedYesUS = true
        vm.updateTaxpayerIdNumberUS("123-45-6789")
        vm.updateTaxJurisdiction("France")
        vm.isSelectedNoReferenceNumber = true
        // Index -1 addresses the main section; the later index 1 goes with the second additional
        // section's Dynamic2 fields.
        vm.changeReason("tax_residency_reason_1", -1)
        vm.toggleAdditionalSection()
        vm.updateTaxJurisdictionDynamic1("Spain")
        vm.isSelectedYesReferenceNumberDynamic1 = true
        vm.updateTaxReferenceDynamic1("X1234567")
        // "Other" sends the reason the user typed, in every section.
        vm.toggleAdditionalSection()
        vm.updateTaxJurisdictionDynamic2("Italy")
        vm.changeReason("OTHER", 1)
        vm.updateShouldShowOtherInput(true, 1)
        vm.updateOtherOptionTextDynamic2("Not issued yet")

        val saved = vm.submitTaxResidencyData().blockingGet().taxResidency
        // Order: the US, then the home country, then each jurisdiction in section order.
        assertEquals(listOf("United States", "Canada", "France", "Spain", "Italy"), saved.map { it.country })
        assertEquals("tax_residency_reason_1", saved[2].reason)
        assertEquals("Not issued yet", saved[4].reason)
        assertEquals(5, app.backend.edit(phone) { it.taxResidency.size })
        assertFalse(vm.isBusy)

        // A section without a number needs a reason: the stand-in refuses it, and the screen stays.
        vm.changeReason("", -1)
        val error = assertThrows(HttpException::class.java) { vm.submitTaxResidencyData().blockingGet() }
        assertEquals(400, error.code())
        assertFalse(vm.isBusy)
    }

    @Test
    fun additionalTaxSectionsOpenInOrderUpToThree() {
        val vm = TaxResidencyViewModel(app.cache, app.walletService, app.analyticsService)
        // Only three flags exist, so the fourth toggle changes nothing.
        repeat(4) { vm.toggleAdditionalSection() }
        assertEquals(listOf(true, true, true), vm.additionalSectionFlags.value)
        vm.removeAdditionalSection(0)
        assertEquals(listOf(false, true, true), vm.additionalSectionFlags.value)
        // Toggling reopens the first closed slot, here slot 0.
        vm.toggleAdditionalSection()
        assertEquals(listOf(true, true, true), vm.additionalSectionFlags.value)
    }
}
