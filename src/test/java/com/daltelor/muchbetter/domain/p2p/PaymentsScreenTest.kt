/*
 * Runs the payments screen end to end under Robolectric. openScreen creates a verified, funded
 * account and the friend's account, starts PaymentsActivity through its start helper from a host
 * activity, and builds the screen from the captured Intent. payFromTheScreen fills the two text
 * fields, taps the last button, confirms in the dialog and uses waitFor to wait for the success
 * sheet, since replies arrive on other threads. The tests then check the backend balances, and one
 * of them drives the contact picker and the country-code picker.
 */
package com.daltelor.muchbetter.domain.p2p

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.allViews
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.testing.AppGraph
import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboCursor
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PaymentsScreenTest {

    private val app = AppGraph()
    private val phone = AppGraph.newPhone()
    private val friend = AppGraph.newPhone()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main thread until [done] gives a value (replies come back on other threads), for at most five seconds. */
    private fun <T : Any> waitFor(what: String, done: () -> T?): T {
        // 500 rounds of idling, checking and sleeping 10 ms; a non-null result from done ends
        // early, and otherwise the helper throws.
        repeat(500) { idle(); done()?.let { return it }; Thread.sleep(10) }
        throw AssertionError("timed out waiting for " + what)
    }

    /** The screen as the wallet's Send or Request opens it, for a verified customer with 100 on hand. */
    private fun openScreen(isSend: Boolean): PaymentsActivity {
        // a verified customer: the screen sends others to give their details first
        app.backend.createAccount(phone, "1357", trustedInstallId = app.installId, verified = true)
        app.loginHelper.logIn(phone, "1357").blockingGet()
        app.backend.deposit(phone, BigDecimal("100"))
        app.cacheRefresher.refreshUserDetails.blockingGet()
        app.backend.createAccount(friend, "2468", firstName = "Sam")
        val wallet = Robolectric.buildActivity(Activity::class.java).setup().get()
        PaymentsActivity.start(wallet, isSend)
        // Building from the captured Intent hands the isSend extra to the activity.
        val screen = Robolectric.buildActivity(PaymentsActivity::class.java, shadowOf(wallet).nextStartedActivity).setup().get()
        idle()
        return screen
    }

    /**
     * The friend's number after the preset +44, an amount, the button, then Confirm; returns once
     * the success sheet shows.
     */
    private fun payFromTheScreen(isSend: Boolean, amount: String) {
        val screen = openScreen(isSend)
        val content = screen.findViewById<View>(android.R.id.content)!!
        // In view order, the first EditText is the number and the second is the amount.
        val fields = content.allViews.filterIsInstance<EditText>().toList()
        // drop(2) enters the number without the preset +44 calling code.
        fields[0].setText(friend.drop(2))
        fields[1].setText(amount)
        // The last Button in the content is the send or request button.
        content.allViews.last { it is Button }.performClick()
        idle()
        // Confirm is in the latest dialog, and tapping it starts the payment.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmButton)!!.performClick()
        val done = screen.getString(if (isSend) R.string.send_money_success else R.string.request_money_success)
        // The latest dialog is read again on every round, because the success sheet is a new
        // dialog.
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

    /** T1 to a contact picked from the phone's contacts: the picker shows the contact's country; one picked by hand stays. */
    @Test
    fun aPickedContactsCountryShowsAndAHandPickedOneStays() {
        val screen = openScreen(isSend = true)
        // Reading the picked contact needs READ_CONTACTS, and the cursor answers with one number
        // in international format.
        shadowOf(screen.application).grantPermissions(Manifest.permission.READ_CONTACTS)
        shadowOf(screen.contentResolver).setCursor(RoboCursor().apply {
            setColumnNames(listOf(ContactsContract.CommonDataKinds.Phone.NUMBER))
            setResults(arrayOf(arrayOf<Any>("+39 333 123 4567")))
        })
        // The end icon of the number field opens the contact picker.
        screen.findViewById<View>(com.google.android.material.R.id.text_input_end_icon)!!.performClick()
        // The result is delivered as if a contact had been chosen, and the shadowed resolver
        // answers the query with the cursor set above.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.parse("content://com.android.contacts/contacts/7")))
        idle()
        val picker = screen.findViewById<CountryCodePicker>(R.id.countryCodePicker)!!
        // The +39 prefix of the contact's number moves the picker to that code.
        assertEquals("+39", picker.text.toString())

        val content = screen.findViewById<View>(android.R.id.content)!!
        content.allViews.filterIsInstance<EditText>().toList()[1].setText("10")
        content.allViews.last { it is Button }.performClick()
        idle()
        // The confirmation shows the code and the number, with the spaces removed from the
        // national part.
        assertEquals("+39 3331234567", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.phoneNumber)!!.text.toString())

        // Bermuda shares +1 with Canada, which a "+1" number would give
        picker.performClick()
        val choice = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Finds Bermuda by its list label; first throws if it is not there.
        val bermuda = (0 until choice.count).first { choice.adapter.getItem(it).toString().startsWith("Bermuda") }
        choice.performItemClick(null, bermuda, bermuda.toLong())
        idle()
        // The picker keeps the hand-picked bm rather than falling back to the country a +1 code
        // would give.
        assertEquals("bm", picker.selectedCountry.iso)
    }
}
