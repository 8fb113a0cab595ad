/*
 * Checks the offers list and the offer details against the backend reached through AppGraph.
 * offersViewModel logs a user in for a given country and refreshes the countries document before
 * it builds the view model. refreshed runs one refresh and idles the main looper, so the LiveData
 * can be compared with what was fetched. Details are opened the way the list opens them, by
 * decoding the JSON extra of the started Intent; the offer is then opted out of and the list is
 * fetched again.
 */
package com.daltelor.muchbetter.domain.offers

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.api.marketing.OfferStatus
import com.daltelor.muchbetter.model.Offer
import com.daltelor.muchbetter.testing.AppGraph
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class OffersJobsTest {

    private val app = AppGraph()
    private val phone = AppGraph.newPhone()

    private fun offersViewModel(country: String = "GB"): OffersViewModel {
        // Sign-up and login happen here, so every test that uses this helper already has a
        // session.
        app.signUpAndLogIn(phone, country = country)
        // the countries document names where offers run
        app.cacheRefresher.refreshCountries.blockingGet()
        // The generated factory builds the view model with the same dependencies the injector
        // would pass.
        return OffersViewModel_Factory.newInstance(app.cache, app.cacheRefresher, app.analyticsService)
    }

    private fun OffersViewModel.refreshed(): List<Offer> {
        val fetched = refresh().blockingGet()
        shadowOf(Looper.getMainLooper()).idle()
        // The LiveData must equal the fetched list, which shows that the refresh also published
        // what it fetched.
        assertEquals(fetched, offers.value)
        return fetched
    }

    /** O1: the customer's offers, joined with their merchant's texts, for the wallet's currency. */
    @Test
    fun browsingOffersListsTheCustomersAvailableOffers() {
        val vm = offersViewModel()

        val offers = vm.refreshed()
        assertEquals(listOf("Corner Games", "Lucky Lanes"), offers.map { it.merchantName })
        // Only AVAILABLE offers that belong to the logged-in party are listed.
        assertTrue(offers.all { it.status == OfferStatus.AVAILABLE && it.partyId == app.cache.partyId })
        assertEquals("Shop now", offers[0].ctaButtonTitle)
        assertEquals(offers, app.cache.offers.value)
    }

    @Test
    fun outsideTheOfferCountriesNoOffersShow() {
        val vm = offersViewModel(country = "US")
        // US is not one of the offer countries, so the list comes back empty rather than as an
        // error.
        assertEquals(emptyList<Offer>(), vm.refreshed())
    }

    /** O2: an offer opened from the list, then opted out of: it leaves the list. */
    @Test
    fun optingOutOfAnOfferTakesItOffTheList() {
        val list = offersViewModel()
        val offer = list.refreshed().first()

        // the list hands the offer to its details screen as JSON
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        OfferDetailsActivity.start(host, offer)
        // start only fires an Intent; nextStartedActivity captures that Intent without running the
        // activity.
        val started = shadowOf(host).nextStartedActivity
        assertEquals(OfferDetailsActivity::class.java.name, started.component!!.className)
        val details = OfferDetailsViewModel_Factory.newInstance(app.marketingService)
        // The "Offer" extra carries the serialized offer, and the round trip must keep its id,
        // expiry and balance.
        details.offer = Json.decodeFromString(Offer.serializer(), started.getStringExtra("Offer")!!)
        assertEquals(offer.id, details.offer.id)
        assertEquals(offer.expiryDate, details.offer.expiryDate)
        // compareTo is used so that a change of BigDecimal scale through JSON cannot fail the
        // check.
        assertEquals(0, offer.balance.compareTo(details.offer.balance))

        details.optOut().blockingAwait()
        // blockingAwait returns while the busy flag is still set, because clearing it is posted to
        // the main thread.
        assertTrue(details.isBusy.value!!)
        // doFinally posts the end of the request from the io thread
        val until = System.currentTimeMillis() + 5000
        // Waits at most five seconds, idling the looper so that the posted reset can run.
        while (details.isBusy.value!! && System.currentTimeMillis() < until) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertFalse(details.isBusy.value!!)
        assertEquals(listOf("Lucky Lanes"), list.refreshed().map { it.merchantName })

        // the offer can't be opted out of twice
        val again = details.optOut().test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS)
        // A second opt-out of the same offer is refused with HTTP 409.
        again.assertError { it is HttpException && it.code() == 409 }
    }

    /** A row whose countdown ended, bound again to a live offer, no longer looks expired. */
    @Test
    fun aRowReusedForALiveOfferShowsItsCountdown() {
        val vm = offersViewModel()
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The row is created the way a RecyclerView would ask for it, with a parent layout and
        // view type 0.
        val row = OffersActivity.OffersAdapter(host, vm).onCreateViewHolder(FrameLayout(host), 0)
        // The row is marked expired first, so bindTo has to undo both the expired label and the
        // dimming.
        row.setExpired()
        row.bindTo(vm.refreshed().first(), 0)
        assertEquals(View.GONE, row.itemView.findViewById<View>(R.id.expired)!!.visibility)
        assertEquals(1f, row.itemView.alpha)
    }
}
