/*
 * Drives the withdraw screens against the shared BackendStub. Each test builds an AppGraph, logs
 * in a fresh phone number with a balance of 100, then opens activities and clicks their views and
 * dialogs. Afterwards it checks the backend and the cache. Replies arrive off the main thread, so
 * every step that waits on the screen goes through waitFor, which alternates draining the main
 * looper with short sleeps. A dialog's rows can only be searched after dialog() measures and lays
 * out the latest dialog's window.
 */
package com.daltelor.muchbetter.domain.withdraw

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.testing.AppGraph
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WithdrawScreenTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own graph and a phone number
     * no other test has used.
     */
    private val app = AppGraph()
    private val phone = AppGraph.newPhone()

    /**
     * Runs every task already due on the main looper without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main thread until [done] gives a value (replies come back on other threads), for at most five seconds. */
    private fun <T : Any> waitFor(what: String, done: () -> T?): T {
        // 500 rounds of idle plus a 10 ms sleep make the five seconds; the first non-null value
        // from done ends the wait.
        repeat(500) { idle(); done()?.let { return it }; Thread.sleep(10) }
        throw AssertionError("timed out waiting for " + what)
    }

    /** The row of the method sheet on screen that names [method], once the sheet lists it. */
    private fun methodRow(method: String): View = waitFor(method) {
        // allViews includes each view itself, so the match is a clickable view with a TextView
        // showing exactly the method's text somewhere beneath it; null keeps waitFor polling until
        // the rows exist.
        dialog().findViewById<RecyclerView>(R.id.recycler_view)?.allViews
            ?.firstOrNull { it.hasOnClickListeners() && it.allViews.any { v -> v is TextView && v.text == method } }
    }

    private fun loggedIn() {
        app.backend.createAccount(phone, "1357", email = "alex@mail.example", trustedInstallId = app.installId)
        app.loginHelper.logIn(phone, "1357").blockingGet()
        // 100 is the starting balance both withdrawal tests subtract from; the refresh loads it
        // into app.cache before any screen reads it.
        app.backend.deposit(phone, BigDecimal("100"))
        app.cacheRefresher.refreshUserDetails.blockingGet()
    }

    /**
     * setup() takes the activity through create, start and resume; the idle afterwards runs what
     * those steps posted.
     */
    private fun <A : Activity> open(cls: Class<A>, intent: android.content.Intent? = null): A =
        (if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)).setup().get().also { idle() }

    /** The withdraw screen once its method refresh has landed: Withdraw with no methods shows a help dialog, not the sheet. */
    private fun withdrawScreen(): WithdrawActivity {
        val screen = open(WithdrawActivity::class.java)
        // The wait is on the cache, which the screen's own refresh fills; a Withdraw click before
        // that would open the help dialog instead of the sheet.
        waitFor("the withdraw methods") { app.cache.withdrawMethod.methods.takeIf { it.isNotEmpty() } }
        return screen
    }

    private fun Activity.content(): View = findViewById<View>(android.R.id.content)!!

    /**
     * Takes the first Button whose text matches exactly, and throws if there is none, so call it
     * only once the screen has drawn.
     */
    private fun View.button(text: String): View = allViews.first { it is Button && it.text == text }

    /** The latest dialog's window, laid out so lists inside it have rows. */
    private fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView.also {
        // Measures 1080 wide exactly and at most 1920 high, then lays out at that size; until it
        // is laid out, a RecyclerView has no child rows to search.
        it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        it.layout(0, 0, 1080, 1920)
    }

    /** X3 through its screen: the form filled in, Add, confirmed; the account is saved and the screen closes. */
    @Test
    fun aBankAccountAddedOnItsScreenIsSaved() {
        loggedIn()
        val screen = open(AddBankAccountActivity::class.java)
        // The EditTexts come in view-tree order; the values below rely on that order putting name,
        // sort code and account number first to third.
        val fields = screen.content().allViews.filterIsInstance<EditText>().toList()
        fields[0].setText("Alex Tester")
        fields[1].setText("123456")
        fields[2].setText("12345678")
        screen.content().button(screen.getString(R.string.add_bank_account_title)).performClick()
        // The Add click opens a confirmation AlertDialog, and its positive button, clicked next,
        // is what sends the account.
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        // isFinishing.takeIf { it } stays null until the screen finishes; single() then fails
        // unless exactly one account was saved.
        waitFor("the screen to close") { screen.isFinishing.takeIf { it } }
        assertEquals("12345678", app.backend.edit(phone) { it.bankAccounts.single().accountNumber })
    }

    /** X2 through its screens: an amount, Withdraw, the bank account method and its news, then the account screen's confirmation. */
    @Test
    fun aWithdrawalToTheSavedAccountIsConfirmedOnItsScreens() {
        loggedIn()
        // The account is added through the view model built from the graph's cache, refresher and
        // service, skipping the add screen; blockingAwait returns after the call and its side
        // effects ran on this thread.
        AddBankAccountViewModel_Factory.newInstance(app.cache, app.cacheRefresher, app.walletService).run {
            bankAccountName.set("Alex Tester"); sortCode.set("123456"); accountNumber.set("12345678")
            addBankAccount().blockingAwait()
        }
        val withdraw = withdrawScreen()
        withdraw.findViewById<EditText>(R.id.amount)!!.setText("30")
        withdraw.content().button(withdraw.getString(R.string.withdraw_title)).performClick()
        idle()
        // With an amount entered, Withdraw opens the method sheet, and its row is found by the
        // text it shows.
        methodRow("Bank account").performClick()
        idle()
        // Continue in the bank account method's news dialog moves on to the account screen.
        dialog().findViewById<View>(R.id.continueButton)!!.performClick()

        // Robolectric removes the Intent that nextStartedActivity returns, so this is the start
        // that Continue asked for.
        val next = waitFor("the account screen") { shadowOf(withdraw).nextStartedActivity }
        assertEquals(BankAccountActivity::class.java.name, next.component!!.className)
        // Opened with the very Intent the withdraw screen sent, so it gets whatever that screen
        // passed along.
        val account = open(BankAccountActivity::class.java, next)
        account.content().button(account.getString(R.string.withdraw_title)).performClick()
        idle()
        dialog().findViewById<View>(R.id.confirmButton)!!.performClick()
        val done = account.getString(R.string.withdraw_successful)
        // The withdrawal is done once the latest dialog shows the withdraw_successful text.
        waitFor("the success sheet") { dialog().allViews.firstOrNull { it is TextView && it.text == done } }

        app.cacheRefresher.refreshUserDetails.blockingGet()
        // 100 - 30 - 1 = 69. compareTo is used because BigDecimal.equals also compares scale, so
        // 69.00 would not equal 69.
        assertEquals("30 and the flat fee of 1", 0, BigDecimal("69").compareTo(app.cache.balance))
        assertTrue(app.backend.messages(phone).last().contains("30.00"))
    }

    /** X1 through its screens: an amount, Withdraw, the crypto wallet, its page confirmed; the balance loses amount and fee. */
    @Test
    fun aWebWithdrawalFromTheScreenIsConfirmedOnItsPage() {
        loggedIn()
        val withdraw = withdrawScreen()
        withdraw.findViewById<EditText>(R.id.amount)!!.setText("40")
        withdraw.content().button(withdraw.getString(R.string.withdraw_title)).performClick()
        idle()
        methodRow("Crypto wallet").performClick()

        // The crypto wallet row starts the withdrawal page at once, with no news dialog in
        // between.
        val page = waitFor("the withdrawal page") { shadowOf(withdraw).nextStartedActivity }
        assertEquals(WithdrawWebViewActivity::class.java.name, page.component!!.className)
        // The backend completes the page's display.url as a user finishing the page would, and
        // replies COMPLETED.
        assertEquals("COMPLETED", app.backend.completeWebPayment(page.getStringExtra("display.url")!!))
        app.cacheRefresher.refreshUserDetails.blockingGet()
        // 100 - 40 - 0.80 (2% of 40) = 59.20.
        assertEquals("40 and the 2% fee", 0, BigDecimal("59.20").compareTo(app.cache.balance))
    }
}
