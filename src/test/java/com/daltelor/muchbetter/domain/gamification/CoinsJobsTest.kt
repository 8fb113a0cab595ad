/*
 * Tests the coins feature through its view models against AppGraph's backend, with the remote
 * config flag for coins turned on before each test and cleared after it. Coins come from spending:
 * a merchant's payment request is approved through the wallet service, and in these numbers each
 * unit spent earns one coin. View models load and update on viewModelScope, so awaitOn polls
 * uiState while idling the main looper. Other steps call the coins service and cacheRefresher
 * inside runBlocking, then read app.cache.
 */
package com.daltelor.muchbetter.domain.gamification

import android.os.Looper
import com.daltelor.muchbetter.api.coins.ClaimRequest
import com.daltelor.muchbetter.api.wallet.model.TransactionReq
import com.daltelor.muchbetter.testing.AppGraph
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Locale
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CoinsJobsTest {

    private val app = AppGraph()
    private val phone = AppGraph.newPhone()

    @Before
    fun gamificationOn() {
        // the remote flag the coins screens and refreshes ask for
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("coins_gamification_enabled" to true))
    }

    @After
    fun gamificationOff() {
        // Clearing the defaults keeps the flag from carrying into later tests in the same process.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    /** Logs in and earns coins as the customer does: a merchant's payment request, approved. */
    private fun loggedInWithCoins(spent: String) {
        app.signUpAndLogIn(phone)
        app.backend.deposit(phone, BigDecimal("250"))
        // Approving the payment request takes the amount from the balance and earns that many
        // coins: 150.00 gives 150.
        val id = app.backend.requestPayment(phone, "Corner Games", BigDecimal(spent))
        app.walletService.approveTransaction(TransactionReq(id)).blockingAwait()
    }

    /** Runs the main looper (where viewModelScope resumes) until [done] holds. */
    private fun <T> awaitOn(vm: () -> T, done: (T) -> Boolean): T {
        // Gives up after five seconds, then asserts done, so a timeout fails with the last state
        // in the message.
        val until = System.currentTimeMillis() + 5000
        while (!done(vm()) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return vm().also { assertTrue("timed out: $it", done(it)) }
    }

    private fun coinsViewModel() = CoinsViewModel_Factory.newInstance(app.cache, app.coinsService, app.cacheRefresher)

    /** The coins screen open with 150 coins, then the phone loses its network. */
    private fun coinsViewModelGoneOffline(): CoinsViewModel {
        loggedInWithCoins("150.00")
        val vm = coinsViewModel()
        // Waits for the 150 coins to load before the network is cut, so the offline tests start
        // from a known state.
        awaitOn({ vm.uiState.value }) { it.coinsCount == "150" }
        app.goOffline()
        return vm
    }

    /** G1: the coins screen shows the coins earned, and a spin draws the multiplier. */
    @Test
    fun viewingCoinsThenSpinningTheWheelDrawsAMultiplier() {
        loggedInWithCoins("150.00")
        val vm = coinsViewModel()
        val before = awaitOn({ vm.uiState.value }) { it.coinsCount == "150" }
        // a running promotion with no multiplier drawn yet: spin is offered, the multiplier is unknown
        assertTrue(before.promotionStatusActive && !before.multiplierAllocated)
        assertEquals("??", before.displayMultiplier)
        assertEquals("idle", before.wheelAnimation)
        assertTrue(before.allowConvertCoins)

        vm.spin()
        // The spin's draw is read back from the cache, and the wheel animation names it: a draw of
        // 3 gives "3x".
        val spun = awaitOn({ vm.uiState.value }) { it.multiplierAllocated }
        val drawn = app.cache.coinStatus.value.currentMultiplier!!
        assertTrue(drawn in listOf(1, 2, 3, 5))
        assertEquals("${drawn}x", spun.wheelAnimation)

        // the wheel's explosion ends the spin: the dialog shows the multiplier drawn
        vm.onAnimationEvent("ExplosionCompleted")
        val shown = vm.uiState.value
        assertTrue(shown.showSpinCompleteDialog)
        assertEquals("X$drawn", shown.displayMultiplier)
        assertEquals("$drawn", shown.multiplier)
        vm.closeSpinCompleteDialog()
        assertFalse(vm.uiState.value.showSpinCompleteDialog)

        // the same multiplier now shows on a new visit, with its own idle animation
        val again = coinsViewModel()
        awaitOn({ again.uiState.value }) { it.displayMultiplier == "X$drawn" }
    }

    /** G2: coins are converted to balance at 100 coins a unit, and the result hands over to its screen. */
    @Test
    fun convertingCoinsPaysTheirWorthIntoTheBalance() {
        loggedInWithCoins("150.00")
        val vm = coinsViewModel()
        awaitOn({ vm.uiState.value }) { it.coinsCount == "150" }

        vm.requestConvertCoins()
        assertTrue(vm.uiState.value.showConvertCoinsDialog)
        // 150 coins at 100 to a unit is 1.50, shown in the account's GBP.
        assertEquals("£1.50", vm.uiState.value.coinsWorth)

        vm.convertCoins()
        val done = awaitOn({ vm.uiState.value }) { it.coinsConverted || it.isError }
        assertFalse(done.isError || done.isBusy || done.showConvertCoinsDialog)
        assertEquals("£1.50", done.convertedCoinsValue)
        // All 150 coins are converted, leaving 0.
        assertEquals("0", done.coinsCount)
        // 250 deposited, 150 spent, 1.50 back
        assertEquals(0, BigDecimal("101.50").compareTo(app.backend.balance(phone)))
    }

    @Test
    fun belowTheMinimumConvertingIsNotOfferedAndAClaimFails() {
        // 99 coins is below the 100 that one unit needs, so converting is not offered.
        loggedInWithCoins("99.00")
        val vm = coinsViewModel()
        val state = awaitOn({ vm.uiState.value }) { it.coinsCount == "99" }
        assertFalse(state.allowConvertCoins)

        // convertCoins is called even though it is not offered, to show the claim failing and the
        // error clearing.
        vm.convertCoins()
        val failed = awaitOn({ vm.uiState.value }) { it.isError }
        assertFalse(failed.coinsConverted || failed.isBusy)
        vm.dismissError()
        assertFalse(vm.uiState.value.isError)
        // The balance stays at 250 - 99 = 151.00, since nothing was paid in.
        assertEquals(0, BigDecimal("151.00").compareTo(app.backend.balance(phone)))
    }

    @Test
    fun withGamificationSwitchedOffTheScreenDropsTheCoinsAndThePromotion() {
        loggedInWithCoins("150.00")
        // The coin status is refreshed while the flag is still on, so the cache holds 150 before
        // the flag is turned off.
        runBlocking { app.cacheRefresher.refreshCoinStatus() }
        assertEquals(150, app.cache.coinStatus.value.earnedCoins)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        val vm = coinsViewModel()
        // Even though the cache holds 150, the new view model shows 0 coins once the flag is
        // cleared.
        val state = awaitOn({ vm.uiState.value }) { it.coinsCount == "0" }
        assertFalse(state.promotionStatusActive || state.allowSpin || state.allowConvertCoins)
        assertEquals("greyscale", state.wheelAnimation)
    }

    /** G3: the statement lists what earned and spent coins, newest first, with signed amounts. */
    @Test
    fun theStatementListsEarningsAndConversions() {
        loggedInWithCoins("150.00")
        runBlocking {
            app.cacheRefresher.refreshCoinStatus()
            // Claiming in GBP converts the 150 coins; the refreshes that follow load the new
            // status and the statement.
            app.coinsService.claim(ClaimRequest("GBP"))
            app.cacheRefresher.refreshCoinStatus()
            app.cacheRefresher.refreshCoinStatement()
        }
        val state = CoinsStatementViewModel_Factory.newInstance(app.cache).uiState.value
        // the stand-in dates items by UTC day; the statement shows them as "MMM dd, yyyy"
        val today = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
            .format(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(LocalDate.now(ZoneOffset.UTC).toString())!!)
        assertEquals("0", state.coinsCount)
        // Newest first: the conversion's -150 comes before the earning's +150, both dated today.
        assertEquals(
            listOf(StatementItem("Coins converted", today, "-150"), StatementItem("Corner Games", today, "+150")),
            state.statementItems
        )
    }

    /** The wallet banner: a running promotion counts down to its end; without one the banner text shows. */
    @Test
    fun theBannerCountsDownWhileAPromotionRuns() {
        loggedInWithCoins("150.00")
        val vm = CoinsBannerViewModel_Factory.newInstance(app.cache, app.cacheRefresher)
        // the party's spin has drawn its multiplier
        runBlocking { app.coinsService.postMultiplier(); app.cacheRefresher.refreshCoinStatus() }
        // Waits for both the countdown flag and a non-empty days text before reading the state.
        val running = awaitOn({ vm.uiState.value }) { it.shouldShowCountdown && it.formattedDays.isNotEmpty() }
        assertTrue(running.currentMultiplier in listOf("1", "2", "3", "5"))
        assertEquals(150, running.targetCount)
        assertEquals("Spin the wheel to multiply your coins", running.text)
        assertTrue(running.bannerUrl!!.endsWith("coins_promo.png"))
        // The promotion ends at least a day ahead, and the hours part stays within 0..23 because
        // whole days are split off.
        assertTrue(running.formattedDays.toInt() > 0 && running.formattedHours.toInt() in 0..23)

        // the promotion has ended: the plain banner and its title
        app.cache.coinStatus.value = app.cache.coinStatus.value.copy(endDate = "2020-01-01T00:00:00Z")
        val ended = awaitOn({ vm.uiState.value }) { !it.shouldShowCountdown }
        assertEquals("Get rewarded", ended.text)
        assertTrue(ended.bannerUrl!!.endsWith("coins_banner.png"))
    }

    @Test
    fun promotionEndDatesWithoutSecondsOrZoneAreReadAsUtc() {
        val utc = TimeZone.UTC
        // Dates missing the seconds or the Z are read as UTC, so each one must format the same as
        // the full form.
        assertEquals(DateFormatter.formatFromUtc("2035-12-31T23:59:00Z", utc), DateFormatter.formatFromUtc("2035-12-31T23:59", utc))
        assertEquals(DateFormatter.formatFromUtc("2035-12-31T23:59:00Z", utc), DateFormatter.formatFromUtc("2035-12-31T23:59:00", utc))
        // A null date formats to an empty string.
        assertEquals("", DateFormatter.formatFromUtc(null, utc))
    }

    @Test
    fun promotionEndDatesWithFractionalSecondsAreRead() {
        val utc = TimeZone.UTC
        // Fractional seconds are accepted: 00.250 formats the same as 00.
        assertEquals(DateFormatter.formatFromUtc("2035-12-31T23:59:00Z", utc), DateFormatter.formatFromUtc("2035-12-31T23:59:00.250Z", utc))
    }

    @Test
    fun spinningOfflineReportsAnError() {
        val vm = coinsViewModelGoneOffline()
        vm.spin()
        // An offline spin ends in isError with no multiplier allocated.
        assertFalse(awaitOn({ vm.uiState.value }) { it.isError }.multiplierAllocated)
    }

    @Test
    fun convertingOfflineReportsAnErrorAndEndsTheWait() {
        val vm = coinsViewModelGoneOffline()
        vm.convertCoins()
        // The failed conversion must also clear isBusy, so the screen stops waiting.
        assertFalse(awaitOn({ vm.uiState.value }) { it.isError }.isBusy)
    }
}
