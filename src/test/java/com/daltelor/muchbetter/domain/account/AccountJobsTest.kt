/*
 * Checks the account settings view models (email, emailed statements, privacy and consent choices,
 * province, tax number) and the account screen's notification switch against the in-process
 * backend that AppGraph holds, under Robolectric. JUnit builds a new instance for each test, so
 * each one gets its own graph and phone number, logged in by logIn before it runs. Most checks
 * read a value twice: from the backend record through backend.edit, and from app.cache. This shows
 * that a save reached the server and was written back locally. Work that view models post to the
 * main looper is drained with settle, which polls a condition.
 */
package com.daltelor.muchbetter.domain.account

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.daltelor.muchbetter.api.isTooManyRequests
import com.daltelor.muchbetter.domain.more.StatementViewModel
import com.daltelor.muchbetter.persistence.PreferencesService
import com.daltelor.muchbetter.testing.AppGraph
import com.daltelor.muchbetter.util.LoginHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val app = AppGraph()
    private val phone = AppGraph.newPhone()

    @Before
    fun logIn() {
        // Italy is the user's country here, and the province test expects "MI" in that country's
        // list.
        assertEquals(LoginHelper.Result.SUCCESS, app.signUpAndLogIn(phone, country = "IT"))
    }

    /** Runs the main looper (view model coroutines) until [done] holds. */
    private fun settle(done: () -> Boolean) {
        // The condition is checked up to 300 times with 10 ms sleeps, so about 3 s of waiting.
        // idle() runs what is queued on the main looper, and the sleep gives background threads
        // time to post more.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        // Reached only when done() stayed false through every round, so a stuck coroutine fails
        // the test instead of passing silently.
        fail("never settled")
    }

    @Test
    fun setEmailValidatesTheAddressThenSavesIt() {
        val vm = SetEmailViewModel(app.cache, app.walletService)
        // isValid follows email as soon as it is set, with no save in between.
        vm.email.set("not an address")
        assertFalse(vm.isValid.get())
        vm.email.set("ana@mail.example")
        assertTrue(vm.isValid.get())

        // blockingAwait holds the test thread until the save completes, and rethrows if it fails.
        vm.save().blockingAwait()
        // backend.edit is used here only to read: the lambda returns the stored field.
        assertEquals("ana@mail.example", app.backend.edit(phone) { it.email })
        assertEquals("ana@mail.example", app.cache.userProfile.emailPrimary)
        assertFalse(vm.isBusy.get())
    }

    @Test
    fun statementIsEmailedForTheChosenRangeUntilTheDailyMaximum() {
        // The statement is sent to the registered address, and backend.messages is looked up by
        // that same address.
        app.backend.edit(phone) { it.email = "ana@mail.example" }
        val vm = StatementViewModel(app.cache, app.walletService, app.analyticsService)
        // The screen hands its dates over as "dd MMM yyyy"; the activity converts them for the request.
        vm.execute(convertToYYYYMMDD("01 Jan 2024"), convertToYYYYMMDD("31 Dec 2024")).blockingAwait()
        // A date goes in as "01 Jan 2024", is converted to "2024-01-01", and appears in that form
        // in the message. This proves the conversion reached the request.
        assertTrue(app.backend.messages("ana@mail.example").last().startsWith("Statement 2024-01-01 to 2024-12-31"))
        assertFalse(vm.isBusy)

        // Two more requests make three for the day, so the next one is past the maximum.
        repeat(2) { vm.execute("2024-01-01", "2024-01-31").blockingAwait() }
        // The fourth request of the day is refused; the screen shows its "maximum requests" dialog.
        val error = assertThrows(Exception::class.java) { vm.execute("2024-01-01", "2024-01-31").blockingAwait() }
        // isTooManyRequests tells this refusal apart from any other failure of the call.
        assertTrue(error.isTooManyRequests())
        // The busy flag is cleared on the error path as well.
        assertFalse(vm.isBusy)
    }

    @Test
    fun privacyChoicesReachTheProfileTheCacheAndTheStoredConsents() {
        // preferencesService fills two of the constructor's parameters.
        val vm = MarketingViewModel(app.cache, app.cacheRefresher, app.preferencesService, app.saveUserPreferencesHelper,
            app.preferencesService, app.analyticsService)
        // Only push is switched on before saving, so the backend should keep emails off.
        vm.updatePushNotificationsAllowed(true)
        vm.savePrivacySettings().blockingAwait()
        assertTrue(app.backend.edit(phone) { it.marketingPushAllowed })
        assertFalse(app.backend.edit(phone) { it.marketingEmailsAllowed })
        assertEquals(true, app.cache.userProfile.marketingPushNotificationsAllowed)

        // Two of the four flags are true. The asserts expect storage and personalisation on, and
        // user and analytics off.
        vm.saveConsentPreferences(true, false, true, false)
        // The cache holds the choices as soon as the call returns.
        assertTrue(app.cache.storageAllowed && app.cache.personalizationAllowed)
        assertFalse(app.cache.userAllowed || app.cache.analyticsAllowed)
        // The stored consents are written asynchronously. The test waits until personalisation
        // reads true before checking that analytics stayed false.
        settle { runBlocking { app.preferencesService.getBool(PreferencesService.Key.CONSENT_PERSONALISATION).first() } }
        assertFalse(runBlocking { app.preferencesService.getBool(PreferencesService.Key.CONSENT_ANALYTICS).first() })
    }

    @Test
    fun provinceIsChosenFromTheCountrysListAndSaved() {
        // Loads the countries into the cache before the view model is built over it.
        app.cacheRefresher.refreshCountries.blockingGet()
        val vm = ProvinceViewModel(app.cache, app.cacheRefresher, app.loginHelper, app.walletService)
        assertTrue("MI" in vm.states)
        // Position 0 is the "select" prompt: nothing is chosen yet.
        assertThrows(IndexOutOfBoundsException::class.java) { vm.updateProvince() }

        // The list is offset by one because of the prompt. If "MI" is at index 3 in states, the
        // spinner position is 4.
        vm.itemPosition = vm.states.indexOf("MI") + 1
        vm.updateProvince().blockingAwait()
        // Pulls the saved profile back into the cache, which the last assert reads.
        vm.refreshCacheUserData().blockingAwait()
        assertEquals("MI", app.backend.edit(phone) { it.state })
        assertEquals("MI", app.cache.userProfile.address.state)
    }

    @Test
    fun taxNumberIsSavedOnTheProfile() {
        val vm = TaxNumberViewModel(app.cache, app.walletService, app.loginHelper)
        // saveTaxNumber emits a Boolean, and true is expected on success.
        assertTrue(vm.saveTaxNumber("TSTLXA90A01H501X").blockingGet())
        assertEquals("TSTLXA90A01H501X", app.backend.edit(phone) { it.taxNumber })
        assertEquals("TSTLXA90A01H501X", app.cache.userProfile.taxNumber)
        assertFalse(vm.isBusy)
    }

    @Test
    fun notificationsSwitchedOffOnTheAccountScreenStayOffOnReturn() {
        // setup() takes the activity through create, start and resume.
        val screen = Robolectric.buildActivity(AccountActivity::class.java).setup()
        // An activity-scoped provider returns the same instance the screen uses.
        val vm = ViewModelProvider(screen.get())[AccountViewModel::class.java]
        assertTrue(vm.isNotificationsEnabled)
        // What the switch does when tapped off, while the system still permits notifications.
        vm.saveIsNotificationsEnabled(false)
        // The stored choice is applied asynchronously, so the test waits for the flag to drop.
        settle { !vm.isNotificationsEnabled }
        // This is a full leave-and-return cycle, including onRestart and onResume. The assert
        // shows the return does not turn the switch back on.
        screen.pause().stop().restart().start().resume()
        assertFalse(vm.isNotificationsEnabled)
    }
}
