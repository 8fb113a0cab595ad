/*
 * Tests the device order view model against AppGraph's backend. loadDevice fetches the wearable on
 * offer, and orderDevice places the order; each returns LiveData, which await reads after running
 * the main looper. Every test starts logged in, and whether a top-up is needed depends on the
 * balance cached before the device loads.
 */
package com.daltelor.muchbetter.domain.devices

import android.os.Looper
import androidx.lifecycle.LiveData
import com.daltelor.muchbetter.testing.AppGraph
import com.daltelor.muchbetter.util.LoginHelper
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The older wearables shop (JOBS.md §3, devices: order page and order confirmation). */
@RunWith(RobolectricTestRunner::class)
class OrderDeviceTest {
    private val app = AppGraph()
    private val phone = AppGraph.newPhone()

    @Before
    fun logIn() {
        assertEquals(LoginHelper.Result.SUCCESS, app.signUpAndLogIn(phone))
    }

    /** The first value the screen's observer gets. */
    private fun <T> LiveData<T>.await(): T {
        val values = mutableListOf<T>()
        observeForever { values += it }
        // Waits up to 300 rounds of 10 ms, idling the main looper each time; single() then fails
        // if no value, or more than one, arrived.
        repeat(300) { if (values.isEmpty()) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        return values.single()
    }

    @Test
    fun orderTheWearableOnOffer() {
        app.backend.deposit(phone, BigDecimal("100"))
        app.cacheRefresher.refreshUserDetails.blockingGet()
        val order = OrderDeviceViewModel_Factory.newInstance(app.cache, app.devicesService)
        // loadDevice must come before orderDevice; it also sets additionalDetailsRequired, which
        // is false here with 100 cached.
        val device = order.loadDevice().await()!!
        assertFalse(order.additionalDetailsRequired)

        assertTrue(order.orderDevice().await())
        val ordered = app.backend.cards(phone).single()
        assertEquals("FOB", ordered.cardType)
        assertEquals(device.id, ordered.designId.toString())
        // The device's price is taken from the balance: 100 minus its amount.
        assertEquals(0, (BigDecimal("100") - device.amount).compareTo(app.backend.balance(phone)))
    }

    @Test
    fun aBalanceBelowThePriceNeedsATopUpAndTheOrderFails() {
        // Nothing was deposited, so the balance is below the device's price.
        val order = OrderDeviceViewModel_Factory.newInstance(app.cache, app.devicesService)
        order.loadDevice().await()
        assertTrue(order.additionalDetailsRequired)
        assertFalse(order.orderDevice().await())
        assertTrue(app.backend.cards(phone).isEmpty())
    }
}
