/*
 * Exercises the wearable management view models and WearablesActivity against app.backend through
 * one AppGraph, checking each result both on the backend's card record and in app.cache. Each test
 * starts logged in with 20 deposited and user details and card designs refreshed. Most tests then
 * call activeFob, which orders a fob, activates it with the identity the backend gave it and
 * returns the one cached card. Helpers build a new view model for each screen, so each reads state
 * only after the previous step's calls have completed. The @After step resets remote config,
 * because one test changes its defaults.
 */
package com.daltelor.muchbetter.domain.wearables

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import com.daltelor.muchbetter.api.wallet.model.Card
import com.daltelor.muchbetter.domain.signup.PasscodeEntryMode
import com.daltelor.muchbetter.domain.signup.PasscodeViewModel
import com.daltelor.muchbetter.domain.signup.PasscodeViewModel_Factory
import com.daltelor.muchbetter.start.Screens.nextScreen
import com.daltelor.muchbetter.testing.AppGraph
import com.daltelor.muchbetter.util.LoginHelper
import com.daltelor.muchbetter.util.FirebaseRemoteConfigUtil
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** WR1 the wearables list, WR8 PIN, WR9 freeze, WR10 rename, WR11 limits, WR12 terminate, on an active key fob. */
@RunWith(RobolectricTestRunner::class)
class WearableManageTest {
    private val app = AppGraph()
    private val phone = AppGraph.newPhone()

    @Before
    fun logIn() {
        app.signUpAndLogIn(phone)
        // The refreshes come after the deposit so the cached data includes it; with 20, the fob
        // (12.00) is affordable and the ring (33.00) is not.
        app.backend.deposit(phone, BigDecimal("20"))
        app.cacheRefresher.refreshUserDetails.blockingGet()
        app.cacheRefresher.refreshCardDesigns.blockingGet()
    }

    /**
     * Runs after every test, so the blocked-country defaults set in
     * limitChangesAreBlockedInTheCountriesRemoteConfigNames do not carry into later tests.
     */
    @After
    fun defaultRemoteConfig() = FirebaseRemoteConfigUtil.initialise()

    /**
     * Waits for refreshCardData before returning, so uiState already reflects the backend's cards;
     * each call gives a fresh instance, so tab and card state are rebuilt from scratch.
     */
    private fun wearablesScreen() = WearablesViewModel_Factory.newInstance(app.cache, app.cacheRefresher, SavedStateHandle())
        .apply { refreshCardData().blockingAwait() }

    /**
     * Requires an account with no card yet: both single() calls throw if the backend or the cache
     * holds zero cards or more than one.
     */
    private fun activeFob(): Card {
        WearableOrderViewModel_Factory.newInstance(app.walletService, app.cache, app.cacheRefresher, SavedStateHandle())
            .orderWearable(4, 401, "", false).blockingAwait()
        // The identity the backend assigned to the ordered card is the code passed to activation.
        val code = app.backend.cards(phone).single().identity
        // runBlocking only yields the Completable that activateWearable returns; blockingAwait
        // then runs it to completion.
        runBlocking {
            ActivateDeviceViewModel_Factory.newInstance(app.cache, app.cacheRefresher, app.walletService, app.authService,
                app.preferencesService, app.analyticsService).activateWearable("My wearable", code)
        }.blockingAwait()
        return app.cache.cards.value!!.single()
    }

    /**
     * Looks up the backend's own record of the card by identity, so assertions see the server side
     * rather than the cache; throws unless exactly one matches.
     */
    private fun backendCard(card: Card) = app.backend.cards(phone).single { it.identity == card.identity }

    /**
     * The detail screen is given the card's identity right after construction, before any test
     * reads viewMode, pin or card.
     */
    private fun detailScreen(card: Card) = WearableViewModel_Factory.newInstance(
        app.cache, app.cacheRefresher, app.walletService, app.authService, app.preferencesService
    ).apply { updateWearableData(card.identity) }

    /**
     * Polls check every 10 ms, up to 300 times (about 3 seconds), then fails the test; used for
     * cached values the test does not assume are updated by the time the call returns.
     */
    private fun eventually(check: () -> Boolean) {
        repeat(300) { if (check()) return; Thread.sleep(10) }
        fail("state not updated")
    }

    @Test
    fun viewMyWearablesAndTheOrderOptions() {
        var state = wearablesScreen().uiState.value
        // the ring (33.00 with delivery) is more than the balance, the key fob (12.00) is not
        assertEquals(listOf(3 to false, 4 to true), state.orderFobOptions.map { it.id to it.sufficientFunds })
        assertEquals(WearablesTabs.ORDER.index, state.tabIndex)

        // Once a fob exists, a newly built screen lists just that fob and opens on My wearables
        // instead of Order.
        val fob = activeFob()
        val screen = wearablesScreen()
        state = screen.uiState.value
        assertEquals(listOf(fob.identity), state.fobs.map { it.identity })
        assertEquals(WearablesTabs.MY_WEARABLES.index, state.tabIndex)
        // a tab the user picked stays picked when the state is rebuilt
        screen.changeTab(WearablesTabs.ORDER.index)
        screen.refreshCardState()
        assertEquals(WearablesTabs.ORDER.index, screen.uiState.value.tabIndex)
    }

    /** The list opened on Order, then brought back on My wearables (as after a termination), shows My wearables. */
    @Test
    fun theWearablesScreenBroughtBackOnMyWearablesShowsMyWearables() {
        activeFob()
        // Asks for the Order tab first; the activity below is then built from nextScreen().
        WearablesActivity.startWithTab(Robolectric.buildActivity(Activity::class.java).setup().get(), WearablesTabs.ORDER.index.toString())
        val wearables = Robolectric.buildActivity(WearablesActivity::class.java, nextScreen()).setup()
        // The activity is stopped first, so the second start (clear-top, My wearables tab) reaches
        // the existing instance as a new intent, followed by restart and resume.
        wearables.pause().stop()
        WearablesActivity.startWithClearTopAndTab(wearables.get(), WearablesTabs.MY_WEARABLES.index.toString())
        wearables.newIntent(nextScreen()).restart().resume()
        // ViewModelProvider on the activity returns the view model instance that activity holds,
        // so the tab read here is the one the screen shows.
        assertEquals(WearablesTabs.MY_WEARABLES.index, ViewModelProvider(wearables.get())[WearablesViewModel::class.java].uiState.value.tabIndex)
    }

    @Test
    fun theFreeRingIsOfferedWhileThePromotionStands() {
        // Called before wearablesScreen, so the new screen's refresh sees the offer.
        app.backend.offerWearable(phone)
        val screen = wearablesScreen()
        assertEquals(5, screen.promotionalCardDesignUi!!.id)
        assertTrue(screen.shouldShowRingPromotion())
        // the free ring is not among the regular order options
        assertFalse(screen.uiState.value.orderFobOptions.any { it.id == 5 })

        // Dismissal goes through the promotion view model; only a freshly built wearables screen
        // is checked afterwards.
        WearablesPromotionViewModel_Factory.newInstance(app.cache, app.walletService).updateStatusToDismissed().blockingAwait()
        assertFalse(wearablesScreen().shouldShowRingPromotion())
    }

    @Test
    fun showThePinThenFreezeAndUnfreeze() {
        val fob = activeFob()
        val detail = detailScreen(fob)
        assertEquals(ViewMode.Manage, detail.viewMode)
        assertEquals(backendCard(fob).pin, detail.pin.blockingGet())

        // freeze() toggles: the first call freezes the card and the second, on the same view
        // model, unfreezes it, as the backend state shows after each.
        detail.freeze().blockingAwait()
        assertEquals("FROZEN", backendCard(fob).state)
        eventually { detail.card!!.isFrozen }
        detail.freeze().blockingAwait()
        assertEquals("ACTIVE", backendCard(fob).state)
        eventually { !detail.card!!.isFrozen }
    }

    @Test
    fun renameAWearable() {
        val fob = activeFob()
        val rename = WearableChangeNameViewModel_Factory.newInstance(app.authService, app.cache, app.cacheRefresher)
        rename.setWearable(fob.identity)
        // Both the backend nickname and the cached card must change with no refresh by the test.
        rename.renameWearable("Gym fob").blockingAwait()
        assertEquals("Gym fob", backendCard(fob).nickname)
        assertEquals("Gym fob", app.cache.cards.value!!.single().nickname)
    }

    @Test
    fun setThenResetCustomLimits() {
        val fob = activeFob()
        val limits = WearablesLimitsViewModel_Factory.newInstance(app.walletService, app.cache, app.cacheRefresher)
        limits.updateCardData(fob.identity)
        limits.fetchCardLimits(fob.identity).blockingGet()
        // Periods come as the strings "1" and "31" with two-decimal amounts, while the
        // custom-limit view model reports the same maxima as "1500.0" and "5000.0", so each view
        // model formats differently.
        assertEquals(listOf("1" to "1500.00", "31" to "5000.00"), limits.cardLimitsPOS.map { it.period to it.limit })
        assertFalse(limits.hasCustomValues)

        val custom = WearableCustomLimitViewModel_Factory.newInstance(app.walletService, app.cache, app.cacheRefresher)
        custom.fetchWearableLimits(fob.identity).blockingGet()
        assertEquals("1500.0" to "5000.0", custom.maxDailyLimit to custom.maxMonthlyLimit)
        custom.updateDailyLimit("50")
        custom.updateMonthlyLimit("200")
        custom.updateWearablesCustomLimits(fob.identity).blockingAwait()
        // compareTo rather than equals, since BigDecimal equality also compares scale and 50 would
        // differ from 50.00.
        assertEquals(0, BigDecimal("50").compareTo(backendCard(fob).customDaily))

        // the custom values take the place of the standard ones of the same period
        limits.fetchCardLimits(fob.identity).blockingGet()
        assertTrue(limits.hasCustomValues)
        // After the update, 50.00 and 200.00 replace 1500.00 and 5000.00 for periods "1" and "31".
        assertEquals(listOf("1" to "50.00", "31" to "200.00"), limits.cardLimitsPOS.map { it.period to it.limit })
        custom.fetchWearableLimits(fob.identity).blockingGet()
        assertEquals("50.0" to "200.0", custom.dailyLimit to custom.monthlyLimit)

        limits.resetCustomLimits(fob.identity).blockingAwait()
        // Reset must clear the backend's custom daily value to null, and a fresh fetch must report
        // no custom values.
        assertNull(backendCard(fob).customDaily)
        limits.fetchCardLimits(fob.identity).blockingGet()
        assertFalse(limits.hasCustomValues)
    }

    @Test
    fun limitChangesAreBlockedInTheCountriesRemoteConfigNames() {
        val fob = activeFob()
        // With remote config at its defaults, no country is blocked; this instance is not given a
        // card.
        assertFalse(WearablesLimitsViewModel_Factory.newInstance(app.walletService, app.cache, app.cacheRefresher).checkIfCountryIsLimitBlocked())
        // A JSON array holding GB, the country signUpAndLogIn gives the account by default; the
        // @After step undoes it.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("wearable_limits_change_reset_disabled" to "[\"GB\"]"))
        // A new view model is built after the change and given the card before the check.
        val limits = WearablesLimitsViewModel_Factory.newInstance(app.walletService, app.cache, app.cacheRefresher)
        limits.updateCardData(fob.identity)
        assertTrue(limits.checkIfCountryIsLimitBlocked())
    }

    /** WR12: WearableActivity -> TerminateDynamicActivity -> PasscodeEntryActivity (CONFIRM_TO_TERMINATE_WEARABLE). */
    private fun confirmTermination(fob: Card, typed: String): Result<Unit> {
        val passcode = PasscodeViewModel_Factory.newInstance(app.cache, app.cacheRefresher, app.authService,
            app.walletService, app.preferencesService, app.loginHelper, app.analyticsService)
        runBlocking { passcode.init(PasscodeEntryMode.CONFIRM_TO_TERMINATE_WEARABLE, null) }
        // Subscribing with test() before setPassCode captures the one emission: any passcode first
        // yields TRIGGER_LOG_IN.
        val results = passcode.result.test()
        passcode.setPassCode(typed)
        assertEquals(PasscodeViewModel.PasscodeResult.TRIGGER_LOG_IN, results.values().single())
        // terminateCard runs only when logIn returns SUCCESS; runCatching turns any error from
        // either call into a failed Result instead of failing the test.
        return runCatching {
            if (passcode.logIn().blockingGet() == LoginHelper.Result.SUCCESS) {
                passcode.terminateCard(fob.identity, passcode.passcodeField).blockingAwait()
            }
        }
    }

    @Test
    fun terminateAWearable() {
        val fob = activeFob()
        // "1357" is signUpAndLogIn's default passcode, so the login succeeds.
        assertTrue(confirmTermination(fob, "1357").isSuccess)
        assertEquals("TERMINATED", backendCard(fob).state)
        // a terminated card leaves the card list (the stand-in drops it, as after a card's termination)
        assertTrue(app.cache.cards.value!!.none { it.identity == fob.identity })
    }

    @Test
    fun aWrongPasscodeTerminatesNothing() {
        val fob = activeFob()
        // The Result is ignored: whatever the login does with 9999, the card must still be ACTIVE.
        confirmTermination(fob, "9999")
        assertEquals("ACTIVE", backendCard(fob).state)
    }
}
