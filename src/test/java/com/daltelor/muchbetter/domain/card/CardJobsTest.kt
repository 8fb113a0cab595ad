/*
 * Card feature tests that build each card view model from its generated factory with AppGraph's
 * services. Results are checked on both the backend's cards and app.cache. Each test starts logged
 * in with 50 deposited and with user details and countries refreshed. The helpers chain the way
 * the screens do: orderPhysical and orderVirtual place an order and return the cached card,
 * activate enters the code read from the last message, and cardScreen opens one card's detail
 * model. eventually polls for state that the view models set in doFinally.
 */
package com.daltelor.muchbetter.domain.card

import android.os.Looper
import com.daltelor.muchbetter.api.wallet.model.Card
import com.daltelor.muchbetter.domain.signup.PasscodeViewModel_Factory
import com.daltelor.muchbetter.testing.AppGraph
import com.daltelor.muchbetter.util.LoginHelper
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

/** The card jobs (JOBS.md C1-C11) through the card view models, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CardJobsTest {
    private val app = AppGraph()
    private val phone = AppGraph.newPhone()

    @Before
    fun logIn() {
        // The default sign-up gives a GBP account, which the prices and limits below expect.
        assertEquals(LoginHelper.Result.SUCCESS, app.signUpAndLogIn(phone))
        // 50 covers the 7.50 physical card price; the low-balance test later lowers the balance to
        // 5.00.
        app.backend.deposit(phone, BigDecimal("50"))
        // The refresh copies the deposit into the cached balance, which the order options are
        // judged against.
        app.cacheRefresher.refreshUserDetails.blockingGet()
        app.cacheRefresher.refreshCountries.blockingGet()
    }

    /**
     * A new cards view model on each call, with its card data refreshed before its state is read.
     */
    private fun cardsScreen() = CardsViewModel_Factory.newInstance(app.cache, app.cacheRefresher)
        .apply { refreshCardData().blockingGet() }

    /**
     * Opens the detail model on one card, selected by its identity.
     */
    private fun cardScreen(card: Card) = CardViewModel_Factory.newInstance(
        app.cache, app.cacheRefresher, app.walletService, app.authService, app.preferencesService, app.analyticsService
    ).apply { updateCardData(card.identity) }

    /**
     * single fails the test if the cache holds no card of that type or more than one.
     */
    private fun cached(type: String) = app.cache.cards.value!!.single { it.cardType == type }

    /**
     * Looks the card up on the backend by identity to read its state, PIN and number.
     */
    private fun backendCard(card: Card) = app.backend.cards(phone).single { it.identity == card.identity }

    /** C2: the Order tab's physical card, with a chosen PIN (CardsActivity -> CardOrderActivity). */
    private fun orderPhysical(pin: String = "4826"): Card {
        // The design and price ids come from the cards screen's state, the same ids the order
        // screen receives.
        val order = cardsScreen().uiState.value
        val orderScreen = CardOrderViewModel_Factory.newInstance(app.walletService, app.cache, app.cacheRefresher)
        // the order screen shows what the Order tab shows, and that is what is charged
        orderScreen.updateProduct(order.orderPhysicalDesignId!!, order.orderPhysicalPriceId!!)
        assertEquals(order.orderPhysicalCardPrice, orderScreen.productPrice)
        // The PIN is typed twice; it is valid only when both entries match and the PIN is not
        // weak.
        orderScreen.updatePin(pin)
        orderScreen.updateConfirmPin(pin)
        assertTrue(orderScreen.isPinValid)
        // orderCard charges the balance and creates the card, and the new PHYSICAL card is then
        // read back from the cache.
        orderScreen.orderCard(order.orderPhysicalDesignId!!, order.orderPhysicalPriceId!!).blockingAwait()
        return cached("PHYSICAL")
    }

    /** C4: the code from the letter that came with the card, entered on CardActivationActivity. */
    private fun activate(code: String) {
        val activation = CardActivationViewModel_Factory.newInstance(
            app.cache, app.cacheRefresher, app.walletService, app.authService, app.preferencesService, app.analyticsService)
        // the phone number is read from the preferences in the background
        repeat(200) { if (activation.phoneNumber.isEmpty()) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        activation.onActivationCodeChange(code)
        // activate throws HttpException when the backend refuses the code; the wrong-code test
        // relies on this.
        activation.activate().blockingAwait()
    }

    /** The view models update their state in doFinally, just after the caller has the result. */
    private fun eventually(check: () -> Boolean) {
        // Checks up to 300 times, 10 ms apart, then fails the test.
        repeat(300) { if (check()) return; Thread.sleep(10) }
        fail("state not updated")
    }

    /**
     * Takes the nine digits after Activation code: in the phone's latest message; !! fails the
     * test if that text is missing.
     */
    private fun letterCode() = Regex("Activation code: (\\d{9})").find(app.backend.messages(phone).last())!!.groupValues[1]

    /** C3: OrderVirtualCardActivity with the first virtual design selected. */
    private fun orderVirtual(): Card {
        // The designs must be in the cache before the order is placed.
        app.cacheRefresher.refreshCardDesigns.blockingGet()
        // app.cache fills two constructor parameters.
        OrderVirtualCardViewModel_Factory.newInstance(app.cache, app.cache, app.walletService, app.cacheRefresher, app.preferencesService)
            .orderCard().blockingAwait()
        return cached("VIRTUAL")
    }

    @Test
    fun viewCardsAndOrderOptions() {
        val empty = cardsScreen().uiState.value
        // With no cards yet, the screen opens on the Order tab.
        assertEquals(CardTabs.ORDER.index, empty.tabIndex)
        // The physical card costs £7.50, and the free virtual card is shown as 0.
        assertEquals("£7.50", empty.orderPhysicalCardPrice)
        assertEquals("0", empty.orderVirtualCardPrice)
        // With 50 deposited, both card kinds are enabled and the physical card is affordable.
        assertTrue(empty.physicalCardsEnabled && empty.virtualCardsEnabled && empty.sufficientFundsOrderPhysicalCard)

        orderPhysical()
        val ordered = cardsScreen().uiState.value
        // a card waiting for activation opens My cards
        assertEquals(CardTabs.MY_CARDS.index, ordered.tabIndex)
        // isUserActivationPending is nullable, so it is compared with true.
        assertTrue(ordered.physicalCards.single().isUserActivationPending == true)
    }

    @Test
    fun orderAPhysicalCardWithItsPin() {
        val card = orderPhysical("4826")
        assertEquals("ORDERED", backendCard(card).state)
        assertEquals("4826", backendCard(card).pin)
        // 50 minus the 7.50 card price leaves 42.50.
        assertEquals(0, BigDecimal("42.50").compareTo(app.backend.balance(phone)))
        // A card still in the ORDERED state opens its detail screen in Activate mode.
        assertEquals(ViewMode.Activate, cardScreen(card).viewMode)
    }

    @Test
    fun aPinMustBeFourDigitsTypedTwiceAndNotEasyToGuess() {
        val order = CardOrderViewModel_Factory.newInstance(app.walletService, app.cache, app.cacheRefresher)
        order.updatePin("12a4")
        // A PIN containing a letter is rejected outright and leaves the PIN empty.
        assertEquals("", order.pin)
        order.updatePin("1234")
        order.updateConfirmPin("1234")
        // 1234 is a run of consecutive digits, so the PIN is weak and not valid even though both
        // entries match.
        assertTrue(order.isPinWeak)
        assertFalse(order.isPinValid)
        order.updatePin("4826")
        order.updateConfirmPin("4827")
        // 4826 is not weak, but the two entries differ, so the PIN is still not valid.
        assertFalse(order.isPinWeak || order.isPinValid)
    }

    @Test
    fun aLowBalanceSendsTheOrderToTopUp() {
        // 5.00 is below the 7.50 physical price, while the virtual card, at 0, stays affordable.
        app.backend.edit(phone) { it.balance = BigDecimal("5.00") }
        // The cache must be refreshed so the screen sees the lowered balance.
        app.cacheRefresher.refreshUserDetails.blockingGet()
        val state = cardsScreen().uiState.value
        assertFalse(state.sufficientFundsOrderPhysicalCard)
        assertTrue(state.sufficientFundsOrderVirtualCard)
    }

    @Test
    fun orderAVirtualCard() {
        val card = orderVirtual()
        // A virtual card is active as soon as it is ordered, so it opens in Manage mode.
        assertEquals("ACTIVE", backendCard(card).state)
        assertEquals(ViewMode.Manage, cardScreen(card).viewMode)
    }

    @Test
    fun activateADeliveredCardWithTheCodeFromItsLetter() {
        val card = orderPhysical()
        activate(letterCode())
        assertEquals("ACTIVE", backendCard(card).state)
        // The card is read from the cache again because activation changed it.
        val details = cardScreen(cached("PHYSICAL"))
        assertEquals(ViewMode.Manage, details.viewMode)
        // C5: the card face shows the masked number and the holder's short name
        assertEquals(card.maskedPan.replace("*", "\u2022").toList().joinToString(" "), details.cardInformation.maskedPan)
        assertEquals("A Tester", details.cardInformation.userShortName)
    }

    @Test
    fun aWrongActivationCodeIsRefused() {
        val card = orderPhysical()
        try {
            // Chooses a nine-digit code that is sure to differ from the real one.
            activate(if (letterCode() == "111111111") "222222222" else "111111111")
            fail("activated with a wrong code")
        } catch (e: HttpException) {
            // The backend answers 400, and the card stays ORDERED.
            assertEquals(400, e.code())
        }
        assertEquals("ORDERED", backendCard(card).state)
    }

    @Test
    fun showThePinThenFreezeAndUnfreeze() {
        orderPhysical("4826")
        activate(letterCode())
        val details = cardScreen(cached("PHYSICAL"))
        // The PIN read back is the one chosen when the card was ordered.
        assertEquals("4826", details.pin.blockingGet())

        // freeze toggles: the first call freezes the card and the second unfreezes it.
        details.freeze().blockingAwait()
        assertEquals("FROZEN", backendCard(cached("PHYSICAL")).state)
        // The backend changes at once, but the view model's card changes in doFinally, so it is
        // polled.
        eventually { details.card!!.isFrozen }
        details.freeze().blockingAwait()
        assertEquals("ACTIVE", backendCard(cached("PHYSICAL")).state)
        eventually { !details.card!!.isFrozen }
    }

    @Test
    fun revealAVirtualCardNumberWithTheSmsCode() {
        val card = orderVirtual()
        val details = cardScreen(card)
        // Asks the backend to send a code by SMS; its six digits are then read back from the last
        // message.
        details.sms.blockingAwait()
        val digits = Regex("are (\\d{6})").find(app.backend.messages(phone).last())!!.groupValues[1]
        // With the right code, the masked number is replaced by the full number, spaced one digit
        // apart.
        details.updatePartialMaskedPan(card.identity, digits)
        val pan = backendCard(card).pan
        assertEquals(pan.toList().joinToString(" "), details.cardInformation.maskedPan)

        // fullPan sets cardInformation in doFinally, so the check polls.
        details.fullPan.blockingGet()
        eventually { details.cardInformation.fullPan == pan.toList().joinToString(" ") }
    }

    @Test
    fun viewCardLimits() {
        val card = orderVirtual()
        // A 12.00 POS payment becomes the usage reported by the first POS limit row.
        app.backend.cardPayment(phone, card.identity, BigDecimal("12.00"), "Corner shop")
        val limits = CardLimitsJetpackViewModel_Factory.newInstance(app.walletService, app.cache)
        limits.fetchCardLimits(card.identity).blockingGet()
        assertEquals("GBP", limits.currencyCode)
        // the per-transaction rows (period 0) are not listed
        assertEquals(listOf("1", "31"), limits.cardLimitsPOS.map { it.period })
        assertEquals(listOf("1", "31"), limits.cardLimitsCASH.map { it.period })
        // usage is a string, so it is parsed to BigDecimal and compared with compareTo, making
        // 12.00 equal to 12.
        assertEquals(0, BigDecimal("12").compareTo(BigDecimal(limits.cardLimitsPOS.first().usage)))
    }

    @Test
    fun getTheCardDataForThePhoneWallet() {
        val card = orderVirtual()
        // cardOPC yields Base64 text whose decoded bytes contain the card's full number.
        val opc = cardScreen(card).cardOPC.blockingGet()
        assertNotEquals("", opc)
        assertTrue(String(java.util.Base64.getDecoder().decode(opc)).contains(backendCard(card).pan))
    }

    /** C11: TerminateDynamicActivity -> PasscodeEntryActivity (CONFIRM_TO_TERMINATE_CARD) with the passcode. */
    private fun terminate(card: Card, passcode: String) = PasscodeViewModel_Factory.newInstance(
        app.cache, app.cacheRefresher, app.authService, app.walletService, app.preferencesService, app.loginHelper, app.analyticsService
    ).terminateCard(card.identity, passcode).blockingAwait()

    @Test
    fun terminateACardThenOrderAgain() {
        val card = orderVirtual()
        // 1357 is this account's passcode; the wrong-passcode test uses 9999.
        terminate(card, "1357")
        assertEquals("TERMINATED", backendCard(card).state)
        // A terminated card leaves the cache, so the cards screen returns to the Order tab.
        assertTrue(app.cache.cards.value!!.isEmpty())
        assertEquals(CardTabs.ORDER.index, cardsScreen().uiState.value.tabIndex)
        // A new order gets a new identity instead of reviving the terminated card.
        assertNotEquals(card.identity, orderVirtual().identity)
    }

    @Test
    fun aWrongPasscodeTerminatesNothing() {
        val card = orderVirtual()
        try {
            terminate(card, "9999")
            fail("terminated with a wrong passcode")
        } catch (e: HttpException) {
            // The backend answers 403, and the card stays ACTIVE.
            assertEquals(403, e.code())
        }
        assertEquals("ACTIVE", backendCard(card).state)
    }
}
