/*
 * Activates an ordered key fob three ways against the AppGraph's backend: by reading its serial
 * over NFC through NfcManagerImpl, by the typed code through ActivateDeviceViewModel, and from
 * WearableViewModel's detail screen, with a refused case beside each. Before every test,
 * orderAKeyFob signs up, deposits 20, refreshes user details and card designs, orders design 4 at
 * price 401, turns NFC hardware on and resets WearableChip's answers. WearableChip replaces the
 * IsoDep shadow through @Config, so transceive calls on the tag land in it. fob re-reads the
 * backend each time, so assertions see the card's current state.
 */
package com.daltelor.muchbetter.domain.wearables

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.daltelor.muchbetter.testing.AppGraph
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNfcAdapter
import retrofit2.HttpException

/** WR4 activation by NFC tap, WR5 by the typed code, WR7 from the wearable's detail screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WearableChip::class])
class WearableActivationTest {
    private val app = AppGraph()
    /**
     * A fresh graph and phone number are made for each test, since JUnit builds a new instance of
     * the class for every test method.
     */
    private val phone = AppGraph.newPhone()

    @Before
    fun orderAKeyFob() {
        app.signUpAndLogIn(phone)
        app.backend.deposit(phone, BigDecimal("20"))
        // Both refreshes fill the cache that the order view model reads before ordering.
        app.cacheRefresher.refreshUserDetails.blockingGet()
        app.cacheRefresher.refreshCardDesigns.blockingGet()
        WearableOrderViewModel_Factory.newInstance(app.walletService, app.cache, app.cacheRefresher, SavedStateHandle())
            .orderWearable(4, 401, "", false).blockingAwait()
        ShadowNfcAdapter.setNfcHardwareExists(true)
        // The hardware and the system feature are both set so that NfcManagerImpl sees NFC as
        // supported; the adapter itself stays disabled until a test enables it.
        shadowOf(app.context.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        // WearableChip's fields are static and outlive a test, so they are reset here. The serial
        // is the ordered fob's dsn, which GET DATA then returns.
        WearableChip.selectAnswer = "9000"
        WearableChip.serial = fob.dsn!!
    }

    /**
     * This is a getter, so each read fetches the single backend card again.
     */
    private val fob get() = app.backend.cards(phone).single()

    /** The activation screen with the wearable's tag in the intent that brought it to the front. */
    private fun tappedScreen() = Robolectric.buildActivity(
        Activity::class.java,
        Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, WearableChip.tag())
    ).setup().get()

    private fun eventually(check: () -> Boolean) {
        // Checks up to 300 times, 10 ms apart (about three seconds), before failing.
        repeat(300) { if (check()) return; Thread.sleep(10) }
        fail("state not updated")
    }

    @Test
    fun activateByNfcTap() {
        val screen = tappedScreen()
        val viewModel = WearableNFCActivateViewModel_Factory.newInstance(app.walletService, app.cacheRefresher, app.analyticsService)
        val nfc: NfcManager = NfcManagerImpl(screen)
        var activated: String? = null
        // blockingGet finishes the activation inside the callback, so the assertions below see its
        // result.
        nfc.onSerialNumberReceived = { activated = viewModel.activate(it).blockingGet() }
        nfc.startNFC(serialNumberOnly = true)

        // Starting NFC enabled foreground dispatch for this screen.
        assertEquals(screen, shadowOf(NfcAdapter.getDefaultAdapter(screen)).enabledActivity)
        // sent accumulates across tests, so only the last two commands are checked: the SELECT,
        // then GET DATA.
        assertEquals(listOf("00A4040000", "00CA00CF00"), WearableChip.sent.takeLast(2))
        assertEquals(fob.identity, activated)
        assertEquals(fob.identity, viewModel.wearableIdentity)
        assertEquals("ACTIVE", fob.state)
        // The cached card no longer waits for the user's activation.
        assertEquals(false, app.cache.cards.value!!.single().isUserActivationPending)
        nfc.stopNFC()
        // stopNFC disables foreground dispatch for the same screen.
        assertEquals(screen, shadowOf(NfcAdapter.getDefaultAdapter(screen)).disabledActivity)
    }

    @Test
    fun aTagThatRefusesTheSelectGivesNoSerial() {
        // With any SELECT answer other than 9000 the read must stop there. The callback fails the
        // test if it runs, and the fob stays ORDERED.
        WearableChip.selectAnswer = "6A82"
        val nfc = NfcManagerImpl(tappedScreen())
        nfc.onSerialNumberReceived = { fail("serial read from a refused select") }
        nfc.startNFC(serialNumberOnly = true)
        assertEquals("ORDERED", fob.state)
    }

    @Test
    fun theNfcStateChoosesTheActivationPath() {
        // This screen is started without a tag intent, with the adapter still disabled from
        // orderAKeyFob.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        // supported but switched off: WearableNoNFCActivity; on: the NFC screen; no NFC: the code
        NfcManagerImpl(screen).let { assertTrue(it.isNFCSupported && !it.isNFCEnabled) }
        shadowOf(NfcAdapter.getDefaultAdapter(screen)).setEnabled(true)
        assertTrue(NfcManagerImpl(screen).isNFCEnabled)
        // With the hardware gone, even the enabled adapter counts as neither supported nor
        // enabled.
        ShadowNfcAdapter.setNfcHardwareExists(false)
        NfcManagerImpl(screen).let { assertFalse(it.isNFCSupported || it.isNFCEnabled) }
    }

    /**
     * Builds a new activation view model on each call.
     */
    private fun codeScreen() = ActivateDeviceViewModel_Factory.newInstance(
        app.cache, app.cacheRefresher, app.walletService, app.authService, app.preferencesService, app.analyticsService)

    @Test
    fun activateByTypedCode() {
        val token = app.cache.sessionToken
        // activateWearable suspends and yields a Completable, hence runBlocking and then
        // blockingAwait. The spaces around the nickname are trimmed before it is stored.
        runBlocking { codeScreen().activateWearable(" Gym ring ", fob.identity) }.blockingAwait()
        assertEquals("ACTIVE" to "Gym ring", fob.state to fob.nickname)
        // logged in again after the activation
        assertTrue(token != app.cache.sessionToken)
        assertEquals(false, app.cache.cards.value!!.single().isUserActivationPending)
    }

    @Test
    fun aWrongCodeIsRefusedWithTheNotConfiguredKey() {
        // Picks a nine-digit code that is never the fob's own: 111111111, unless that is the fob's
        // identity, in which case 222222222.
        val wrong = if (fob.identity == "111111111") "222222222" else "111111111"
        val error = runCatching { runBlocking { codeScreen().activateWearable("Ring", wrong) }.blockingAwait() }.exceptionOrNull()
        // The cast fails the test if the error is not an HttpException.
        assertEquals(400, (error as HttpException).code())
        assertTrue(error.response()!!.errorBody()!!.string().contains("wearables_error_activate_not_configured"))
        assertEquals("ORDERED", fob.state)
    }

    @Test
    fun activateFromTheDetailScreen() {
        val detail = WearableViewModel_Factory.newInstance(
            app.cache, app.cacheRefresher, app.walletService, app.authService, app.preferencesService)
        // Idles the main looper every 10 ms, up to 200 times, until the view model has loaded the
        // phone number; the iterations after that do nothing.
        repeat(200) { if (detail.phoneNumber.isEmpty()) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        detail.updateWearableData(fob.identity)
        // An ordered card that is not yet active opens in Activate mode.
        assertEquals(ViewMode.Activate, detail.viewMode)

        // only digits, at most nine, are taken; the code must be the wearable's own
        detail.onActivationCodeChange("12a")
        // Input containing a letter is refused whole, leaving the code empty.
        assertEquals("", detail.activationCode)
        // One digit more than the fob's code is not valid.
        detail.onActivationCodeChange(fob.identity + "1")
        assertFalse(detail.activationCodeValid)
        detail.onActivationCodeChange(fob.identity)
        assertTrue(detail.activationCodeValid && detail.activationCodeCorrect)

        detail.activate().blockingAwait()
        // The mode switches to Manage asynchronously after activation.
        eventually { detail.viewMode == ViewMode.Manage }
        assertEquals(fob.identity, detail.card!!.identity)
        assertEquals("ACTIVE", fob.state)
    }

    @Test
    fun aDetailScreenWithoutItsWearableOffersTheOrder() {
        val detail = WearableViewModel_Factory.newInstance(
            app.cache, app.cacheRefresher, app.walletService, app.authService, app.preferencesService)
        // The literal text "null" matches no card, so there is no card and the screen offers an
        // order.
        detail.updateWearableData("null")
        assertNull(detail.card)
        assertEquals(ViewMode.Order, detail.viewMode)
    }
}
