package com.daltelor.muchbetter.domain.card

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.domain.dashboard.DashboardActivity
import com.daltelor.muchbetter.start.Screens
import com.daltelor.muchbetter.start.Screens.nextScreen
import com.daltelor.muchbetter.start.Screens.open
import com.daltelor.muchbetter.start.Screens.tap
import com.daltelor.muchbetter.start.Screens.waitFor
import com.daltelor.muchbetter.testing.AppGraph
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.orderCard

/**
 * C10 through its screens: the card added to the phone's wallet from the card screen; also the cards
 * screen brought back on a tab, and a failed card limits request. In a sandbox of its own: after
 * other screen tests in a shared one, the card screen's Compose frames stop.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.daltelor.muchbetter.domain.card"])
class GooglePayScreenTest {
    private val app = AppGraph()
    private val backend = app.backend

    @After
    fun frames() = Screens.loud()

    @Test
    fun aCardAddedToThePhoneWalletShowsAsAdded() {
        val phone = AppGraph.newPhone()
        backend.createAccount(phone, "1357", trustedInstallId = app.installId)
        backend.edit(phone) { backend.orderCard(it, 2, null, null, null) } // a virtual card
        val dashboard = Screens.logIn(phone, "1357", app.installId)
        val home = open<DashboardActivity>(dashboard).get()

        tap(home, home.getString(R.string.card_title))
        val cards = open<CardsActivity>(nextScreen()).get()
        tap(cards, cards.getString(R.string.card_display_name))
        val screen = open<CardActivity>(nextScreen()).get()
        waitFor("Add to phone wallet") { screen.findViewById<View>(R.id.add_to_googlepay_button) }.performClick()

        // the backend's push-provision data went to the wallet, which now holds the card: no button
        waitFor("the card shown as added") { (screen.findViewById<View>(R.id.add_to_googlepay_button) == null).takeIf { it } }
    }

    @Test
    fun theCardsScreenBroughtBackOnMyCardsShowsMyCards() {
        app.signUpAndLogIn()
        // opened on the Order tab (as from the order options), then a success screen sends it back to My cards
        CardsActivity.startWithTab(Robolectric.buildActivity(Activity::class.java).setup().get(), CardTabs.ORDER.index.toString())
        val cards = open<CardsActivity>(nextScreen())
        cards.pause().stop()
        CardsActivity.startWithClearTopAndTab(cards.get(), CardTabs.MY_CARDS.index.toString())
        cards.newIntent(nextScreen()).restart().resume()
        assertEquals(CardTabs.MY_CARDS.index, ViewModelProvider(cards.get())[CardsViewModel::class.java].uiState.value.tabIndex)
    }

    @Test
    fun aFailedCardLimitsRequestIsShown() {
        app.signUpAndLogIn()
        // the backend has no such card: its limits request fails
        CardLimitsJetpackActivity.start(Robolectric.buildActivity(Activity::class.java).setup().get(), "no-such-card", "VIRTUAL")
        open<CardLimitsJetpackActivity>(nextScreen())
        waitFor("the failure shown") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
    }
}
