package com.daltelor.muchbetter.domain.p2p

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.allViews
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.testing.AppGraph
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PaymentsScreenTest {

    private val app = AppGraph()
    private val phone = AppGraph.newPhone()
    private val friend = AppGraph.newPhone()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main thread until [done] gives a value (replies come back on other threads), for at most five seconds. */
    private fun <T : Any> waitFor(what: String, done: () -> T?): T {
        repeat(500) { idle(); done()?.let { return it }; Thread.sleep(10) }
        throw AssertionError("timed out waiting for " + what)
    }

    /**
     * The screen as the wallet's Send or Request opens it: the friend's number after the preset
     * +44, an amount, the button, then Confirm; returns once the success sheet shows.
     */
    private fun payFromTheScreen(isSend: Boolean, amount: String) {
        // a verified customer: the screen sends others to give their details first
        app.backend.createAccount(phone, "1357", trustedInstallId = app.installId, verified = true)
        app.loginHelper.logIn(phone, "1357").blockingGet()
        app.backend.deposit(phone, BigDecimal("100"))
        app.cacheRefresher.refreshUserDetails.blockingGet()
        app.backend.createAccount(friend, "2468", firstName = "Sam")
        val wallet = Robolectric.buildActivity(Activity::class.java).setup().get()
        PaymentsActivity.start(wallet, isSend)
        val screen = Robolectric.buildActivity(PaymentsActivity::class.java, shadowOf(wallet).nextStartedActivity).setup().get()
        idle()

        val content = screen.findViewById<View>(android.R.id.content)!!
        val fields = content.allViews.filterIsInstance<EditText>().toList()
        fields[0].setText(friend.drop(2))
        fields[1].setText(amount)
        content.allViews.last { it is Button }.performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmButton)!!.performClick()
        val done = screen.getString(if (isSend) R.string.send_money_success else R.string.request_money_success)
        waitFor("the success sheet") { ShadowDialog.getLatestDialog().window!!.decorView.allViews.firstOrNull { it is TextView && it.text == done } }
    }

    /** T1 through its screen: the money leaves this balance and reaches the friend's. */
    @Test
    fun moneySentFromTheScreenReachesTheFriend() {
        payFromTheScreen(isSend = true, amount = "25.50")

        assertEquals(0, BigDecimal("74.50").compareTo(app.backend.balance(phone)))
        assertEquals(0, BigDecimal("25.50").compareTo(app.backend.balance(friend)))
    }

    /** T2 through its screen: the balance stays, and the friend has the request waiting. */
    @Test
    fun aRequestFromTheScreenWaitsWithTheFriend() {
        payFromTheScreen(isSend = false, amount = "40")

        assertEquals(0, BigDecimal("100").compareTo(app.backend.balance(phone)))
        assertEquals(0, BigDecimal("40").compareTo(app.backend.edit(friend) { it.pendingRequests.single().amount }))
    }
}
