/*
 * Orders rings and fobs and takes up or dismisses the free-ring promotion through view models
 * built directly on one AppGraph, then checks the backend's cards, balance and promotion status.
 * Each test logs in first. loadDesigns then deposits a chosen amount and refreshes user details
 * and card designs, so the deposit decides what an order can pay for. orderViewModel gives a new
 * order view model per call, and promotionStatus reads the offer status back through the wallet
 * service.
 */
package com.daltelor.muchbetter.domain.wearables

import androidx.lifecycle.SavedStateHandle
import com.daltelor.muchbetter.testing.AppGraph
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** WR2 ordering a ring or fob, WR3 taking up or dismissing the free-ring promotion. */
@RunWith(RobolectricTestRunner::class)
class WearableOrderTest {
    private val app = AppGraph()
    private val phone = AppGraph.newPhone()

    @Before
    fun logIn() {
        app.signUpAndLogIn(phone)
    }

    private fun loadDesigns(deposit: String) {
        // The deposit precedes both refreshes so the cached user details include it.
        app.backend.deposit(phone, BigDecimal(deposit))
        app.cacheRefresher.refreshUserDetails.blockingGet()
        app.cacheRefresher.refreshCardDesigns.blockingGet()
    }

    private fun orderViewModel() = WearableOrderViewModel(app.walletService, app.cache, app.cacheRefresher, SavedStateHandle())

    /**
     * Fetches party details from the backend on each call, so the status reflects the latest order
     * or dismissal.
     */
    private fun promotionStatus() = app.walletService.getPartyDetails().blockingGet().partyInfo.upsellOfferStatus

    @Test
    fun orderARingInASizeThatIsInStock() {
        loadDesigns("50.00")
        val buy = WearablesBuyViewModel(app.cache)
        buy.loadFob(3, 301)
        assertTrue(buy.uiState.value.isRing)
        // Only sizes 5 to 12 are available for this ring.
        assertEquals((5..12).map { it.toString() }, buy.sizeOptions.filter { it.isAvailable }.map { it.id })

        val order = orderViewModel()
        order.updateProduct(3, 301, "9", false)
        assertEquals("EU 59 US 9 18.8mm", order.ringSize)
        assertTrue(order.shouldShowDeliveryCost)
        order.orderWearable(3, 301, "9", false).blockingAwait()

        val ring = app.backend.cards(phone).single()
        assertEquals("FOB" to "9", ring.cardType to ring.ringSize)
        // 50.00 deposited minus 33.00 for the ring with delivery leaves 17.00; compareTo ignores
        // scale.
        assertEquals(0, BigDecimal("17.00").compareTo(app.backend.balance(phone)))
        assertEquals(listOf(ring.identity), app.cache.cards.value!!.map { it.identity })
        // isBusy is false again once the order's Completable has completed.
        assertFalse(order.isBusy)
    }

    @Test
    fun aFailedOrderStopsBeforeThePromotionAndTheCardRefresh() {
        loadDesigns("5.00")
        app.backend.offerWearable(phone)
        val order = orderViewModel()
        // With only 5.00 deposited the order must fail. Status still CAN_OFFER and no card on the
        // backend show that nothing after the failing step ran.
        assertTrue(runCatching { order.orderWearable(4, 401, "", true).blockingAwait() }.isFailure)
        assertFalse(order.isBusy)
        assertEquals("CAN_OFFER", promotionStatus())
        assertTrue(app.backend.cards(phone).isEmpty())
    }

    @Test
    fun takeUpTheFreeRing() {
        app.backend.offerWearable(phone)
        loadDesigns("1.00")
        val promotion = WearablesPromotionViewModel(app.cache, app.walletService)
        assertEquals(5 to 501, promotion.cardId to promotion.cardPriceId)
        // after the paid ring's sizes, the free ring offers only its own
        val buy = WearablesBuyViewModel(app.cache).apply { loadFob(3, 301); loadFob(5, 501) }
        // Loading design 5 after design 3 replaces the size options: 6 to 11 instead of 5 to 12.
        assertEquals((6..11).map { it.toString() }, buy.sizeOptions.filter { it.isAvailable }.map { it.id })

        orderViewModel().orderWearable(promotion.cardId, promotion.cardPriceId, "8", true).blockingAwait()
        assertEquals("ORDERED", promotionStatus())
        assertEquals("8", app.backend.cards(phone).single().ringSize)
        // The balance stays exactly 1, so the free ring is charged nothing.
        assertEquals(0, BigDecimal.ONE.compareTo(app.backend.balance(phone)))
    }

    @Test
    fun dismissTheFreeRing() {
        app.backend.offerWearable(phone)
        loadDesigns("1.00")
        WearablesPromotionViewModel(app.cache, app.walletService).updateStatusToDismissed().blockingAwait()
        assertEquals("DISMISSED", promotionStatus())
    }

    /** Once the free ring is ordered, the wearables screen opened after it no longer offers it. */
    @Test
    fun anOrderedFreeRingIsNotOfferedAgain() {
        app.backend.offerWearable(phone)
        loadDesigns("1.00")
        val order = orderViewModel()
        order.orderWearable(5, 501, "8", true).blockingAwait()
        // Marked as shown after ordering; a newly built WearablesViewModel must then no longer
        // offer the promotion.
        order.setPromotionalRingShown()
        assertFalse(WearablesViewModel(app.cache, app.cacheRefresher, SavedStateHandle()).shouldShowRingPromotion())
    }
}
