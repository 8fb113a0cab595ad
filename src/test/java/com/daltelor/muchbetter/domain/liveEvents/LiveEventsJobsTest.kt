/*
 * Checks live-event buy-ins and the live events screen against the in-process backend.
 * liveEvents() logs in with a given balance, creates the organiser's account, writes two events
 * into the cache, and builds the view model. The view-model tests select an event and buy. The
 * screen tests recreate LiveEventsActivity to show the list survives it. Balances are compared
 * with compareTo, so scale does not matter.
 */
package com.daltelor.muchbetter.domain.liveEvents

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.api.config.model.LiveEvent
import com.daltelor.muchbetter.api.config.model.LiveEvents
import com.daltelor.muchbetter.model.Currency
import com.daltelor.muchbetter.testing.AppGraph
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LiveEventsJobsTest {

    private val app = AppGraph()
    private val phone = AppGraph.newPhone()
    private val organiser = AppGraph.newPhone()

    /**
     * Every event is priced in GBP, payable to organiser, and open in "GB", with a link built from
     * its name.
     */
    private fun event(name: String, amount: String) =
        LiveEvent(name, amount, Currency.GBP, organiser, "Poker night", listOf("GB"), null, "https://events.example/$name")

    /** Logged in with a balance; the events the config lists are in the cache (nothing in the app fills it). */
    private fun liveEvents(balance: String): LiveEventsViewModel {
        app.signUpAndLogIn(phone)
        app.backend.deposit(phone, BigDecimal(balance))
        app.cacheRefresher.refreshUserDetails.blockingGet()
        app.backend.createAccount(organiser, "2468", firstName = "Poker", lastName = "Club")
        // The config's events are placed straight into the cache before the view model reads them.
        app.cache.liveEvents = LiveEvents("Live events", null, listOf(event("Final", "25"), event("High roller", "500")))
        return LiveEventsViewModel_Factory.newInstance(app.cache, app.walletService)
    }

    /** Live-event buy-in: the chosen event's buy-in is paid to its organiser. */
    @Test
    fun buyingInPaysTheEventsOrganiser() {
        // A balance of 30 against the 25 buy-in leaves 5 after buying.
        val vm = liveEvents("30")
        vm.selectedEvent.set(vm.events[0])
        // 30 covers 25.
        assertTrue(vm.hasSufficientBalance.get())
        assertTrue(vm.hasWebPageLink())
        assertTrue(vm.description(app.context).toString().contains("Final"))

        vm.buy().blockingAwait()

        assertEquals(0, BigDecimal("5").compareTo(app.backend.balance(phone)))
        assertEquals(0, BigDecimal("25").compareTo(app.backend.balance(organiser)))
        // The busy flag is cleared once the buy completes.
        assertFalse(vm.isBusy().get())
    }

    @Test
    fun aBuyInAboveTheBalanceIsFlaggedAndNothingIsBoughtWithoutAChoice() {
        val vm = liveEvents("30")
        // The 500 buy-in is above the 30 balance.
        vm.selectedEvent.set(vm.events[1])
        assertFalse(vm.hasSufficientBalance.get())
        assertTrue("unverified customers give details first", vm.isIxrerexRequired())

        // With no event selected, buy() must fail, and the unchanged 30 shows nothing was paid.
        vm.selectedEvent.set(null)
        vm.buy().test().assertError(Throwable::class.java)
        assertEquals(0, BigDecimal("30").compareTo(app.backend.balance(phone)))
    }

    /** A rotation recreates the list through its bare constructor; it still lists the events. */
    @Test
    fun theListOpensAgainWhenTheScreenIsRecreated() {
        liveEvents("30")
        // The activity's list reads the events written to the cache by liveEvents.
        val screen = Robolectric.buildActivity(LiveEventsActivity::class.java).setup()
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val list = screen.get().findViewById<RecyclerView>(R.id.recycler_view)!!
        // Both cached events are still listed after recreation.
        assertEquals(2, list.adapter!!.itemCount)
    }

    /** A rotation on the confirmation rebuilds it through its bare constructor; the list opens after it. */
    @Test
    fun theConfirmationIsRebuiltWhenTheScreenIsRecreated() {
        liveEvents("30")
        val screen = Robolectric.buildActivity(LiveEventsActivity::class.java).setup()
        // Selecting an event opens the confirmation, and the looper is idled so it is shown before
        // the rotation.
        screen.get().viewModel.selectedEvent.set(screen.get().viewModel.events[0])
        shadowOf(Looper.getMainLooper()).idle()
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // After the rebuild, the list with both events is shown again.
        assertEquals(2, screen.get().findViewById<RecyclerView>(R.id.recycler_view)!!.adapter!!.itemCount)
    }
}
