/*
 * Checks PointsViewModel after its first points emission for a signed-in customer. It covers the
 * total set on the backend account, the countdown fields, the busy flag, and the reward categories
 * filtered by country, with descriptions priced in the wallet's currency.
 */
package com.daltelor.muchbetter.domain.points

import android.os.Looper
import com.daltelor.muchbetter.model.Currency
import com.daltelor.muchbetter.testing.AppGraph
import com.daltelor.muchbetter.util.LoginHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PointsTest {
    private val app = AppGraph()
    private val phone = AppGraph.newPhone()

    @Test
    fun pointsScreenShowsTheTotalTheCountdownAndTheCategoriesOfTheCountry() {
        assertEquals(LoginHelper.Result.SUCCESS, app.signUpAndLogIn(phone, currency = "EUR", country = "DE"))
        app.backend.edit(phone) { it.points = 1234 }
        val vm = PointsViewModel(app.cache, app.walletService, app.configService)

        // take(1) ends the stream after one emission so that blockingSubscribe returns, and the
        // idle then delivers the posted LiveData values.
        vm.getPoints().take(1).blockingSubscribe()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1234, vm.totalPoints.value)
        assertEquals("Monthly draw", vm.countdownHeading.value)
        assertFalse(vm.isBusy.value!!)
        // The countdown runs to the first deadline still ahead (2030-01-31 in points.json).
        assertTrue(vm.days.value!!.toLong() > 365)
        assertTrue(vm.seconds.value!!.toInt() in 0..59)

        // The ring is offered in GB and IE only; the voucher everywhere, in the wallet's currency.
        val categories = vm.categories
        assertEquals(listOf("Voucher"), categories.map { it.localisedName })
        // The voucher text names its points cost and an amount in the wallet's euros.
        assertTrue(categories[0].localisedDescription(Currency.EUR).contains("500 points"))
        assertTrue(categories[0].localisedDescription(Currency.EUR).contains("12"))
    }

    @Test
    fun aCategoryWithoutAnAmountInTheWalletsCurrencyFallsBackToPounds() {
        assertEquals(LoginHelper.Result.SUCCESS, app.signUpAndLogIn(phone))
        val vm = PointsViewModel(app.cache, app.walletService, app.configService)
        vm.getPoints().take(1).blockingSubscribe()
        val ring = vm.categories.first { it.localisedName == "Ring" }
        // The ring has no USD amount, so its USD text matches its GBP text.
        assertEquals(ring.localisedDescription(Currency.GBP), ring.localisedDescription(Currency.USD))
    }
}
