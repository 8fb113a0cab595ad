/*
 * Drives the real top-up activities under Robolectric by clicking views found on screen. Replies
 * come back on other threads, so waitFor alternates between running the main looper and sleeping
 * briefly until a view or a started Intent appears. sheet() lays out the latest bottom-sheet
 * dialog so its RecyclerView has rows to click. Each test ends at the Intent the screen starts and
 * checks its target class and extras; the voucher test then pays that checkout through app.backend
 * and reads the balance.
 */
package com.daltelor.muchbetter.domain.topup

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.domain.signup.PasscodeEntryActivity
import com.daltelor.muchbetter.testing.AppGraph
import java.math.BigDecimal
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TopUpScreenTest {

    private val app = AppGraph()
    private val phone = AppGraph.newPhone()

    /**
     * Runs the tasks now queued on the main looper, such as those that clicks and dialogs post.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main thread until [done] gives a value (replies come back on other threads), for at most five seconds. */
    private fun <T : Any> waitFor(what: String, done: () -> T?): T {
        // 500 rounds with a 10 ms sleep give the five-second cap; the first non-null value leaves
        // waitFor at once through the lambda's non-local return.
        repeat(500) { idle(); done()?.let { return it }; Thread.sleep(10) }
        throw AssertionError("timed out waiting for " + what)
    }

    /** The sheet on screen: its root view, laid out so its list has rows. */
    private fun sheet(): View = (ShadowDialog.getLatestDialog() as BottomSheetDialog).window!!.decorView.also {
        // The view is measured at an exact 1080-pixel width and at most 1920 high, then laid out,
        // because a RecyclerView only adds row views during layout.
        it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        it.layout(0, 0, 1080, 1920)
    }

    /** U1 through its screen: the preset amount, Top up, the card in the method sheet, its news, then the checkout page. */
    @Test
    fun aCardTopUpFromTheScreenOpensItsCheckoutPage() {
        app.signUpAndLogIn()
        app.cacheRefresher.refreshCountries.blockingGet()
        // setup() takes the screen through create, start and resume, which begins its loading.
        val screen: Activity = Robolectric.buildActivity(TopUpActivity::class.java).setup().get()
        // the Top up button waits for the amount the screen presets once its methods are in
        waitFor("the preset amount") { screen.findViewById<TextView>(R.id.amount)?.text?.takeIf { it.isNotEmpty() } }

        // The Top up button is found by its label under the content root.
        val content = screen.findViewById<View>(android.R.id.content)!!
        (content.allViews.first { it is Button && it.text == screen.getString(R.string.topup_title) }).performClick()
        // Lets the click's work run so the method sheet is shown.
        idle()
        // Looks for a clickable row whose views include the card's label; the rows arrive only
        // once the list is filled and laid out.
        waitFor("the card in the method sheet") {
            sheet().findViewById<RecyclerView>(R.id.recycler_view)?.allViews
                ?.firstOrNull { it.hasOnClickListeners() && it.allViews.any { v -> v is TextView && v.text == "Debit or credit card" } }
        }.performClick()
        idle()
        // Continue on the sheet, after the card is chosen.
        sheet().findViewById<View>(R.id.continueButton)!!.performClick()

        // nextStartedActivity stays null until the screen starts an activity, so waitFor keeps
        // polling.
        val checkout = waitFor("the checkout page") { shadowOf(screen).nextStartedActivity }
        assertEquals(TopUpWebViewActivity::class.java.name, checkout.component!!.className)
        // The title carries the preset amount of 50.
        assertTrue(checkout.getStringExtra(TopUpWebViewActivity.TITLE_PARAM)!!.contains("50"))
        // The checkout URL points at app.backend.
        assertTrue(checkout.getStringExtra("display.url")!!.startsWith(app.backend.baseUrl))
    }

    /** U2 through its screen: the voucher's second amount chosen, Top up, its checkout page paid; the balance has it less the fee. */
    @Test
    fun aVoucherAmountChosenOnItsScreenIsToppedUp() {
        // A verified EUR account in DE, which is offered CASHTOCODE.
        app.backend.createAccount(phone, "1357", currency = "EUR", country = "DE", trustedInstallId = app.installId, verified = true)
        app.loginHelper.logIn(phone, "1357").blockingGet()
        app.cacheRefresher.refreshLoadMethods.blockingGet()
        // A plain host activity runs TopUpWithAllowedValuesActivity.start, and the screen is built
        // from the Intent it started, so it gets the same extras start() puts in.
        val wallet = Robolectric.buildActivity(Activity::class.java).setup().get()
        TopUpWithAllowedValuesActivity.start(wallet, app.cache.loadMethod.methods.first { it.method == "CASHTOCODE" })
        val screen = Robolectric.buildActivity(TopUpWithAllowedValuesActivity::class.java, shadowOf(wallet).nextStartedActivity).setup().get()

        // Three rows for the amounts 20, 50 and 100.
        val amounts = waitFor("the amounts") { screen.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.childCount == 3 } }
        // The second row, 50.
        amounts.getChildAt(1).performClick()
        screen.findViewById<View>(android.R.id.content)!!.allViews.first { it is Button && it.text == screen.getString(R.string.topup_title) }.performClick()

        val checkout = waitFor("the checkout page") { shadowOf(screen).nextStartedActivity }
        assertEquals(TopUpWebViewActivity::class.java.name, checkout.component!!.className)
        app.backend.completeWebPayment(checkout.getStringExtra("display.url")!!)
        app.cacheRefresher.refreshUserDetails.blockingGet()
        // 50 − 1 = 49.
        assertEquals("50 less the flat fee", 0, BigDecimal("49").compareTo(app.cache.balance))
    }

    /** S8's start on the top-up screen: a code the scanner returns, confirmed, asks for the passcode to log the web checkout in. */
    @Test
    fun aScannedCodeGoesToThePasscodeForTheWebLogin() {
        app.signUpAndLogIn()
        val screen = Robolectric.buildActivity(TopUpActivity::class.java).setup().get()
        // "Top up in browser", the screen's last button, shown for a country the countries document lists
        val browser = screen.findViewById<View>(android.R.id.content)!!.allViews.last { it is Button }
        // isShown is true only if the button and all its ancestors are visible.
        assertTrue(browser.isShown)
        browser.performClick()
        // The scanner launch's request code, so the result below is delivered to that request.
        val scan = shadowOf(screen).nextStartedActivityForResult
        assertEquals(ScannerActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        // The screen reads the code from the QRCODE extra of the scanner's result.
        shadowOf(screen).callOnActivityResult(scan.requestCode, Activity.RESULT_OK, Intent().putExtra("QRCODE", "web-session-42"))
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        // Started once the confirmation dialog's positive button is pressed.
        val login = shadowOf(screen).nextStartedActivity
        assertEquals(PasscodeEntryActivity::class.java.name, login.component!!.className)
        // The expected Intent is built by startQrLogin from a separate host with the same code, so
        // the two extras bundles can be compared key by key without naming the keys.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PasscodeEntryActivity.startQrLogin(host, "web-session-42")
        val expected = shadowOf(host).nextStartedActivity.extras!!
        assertEquals(expected.keySet().associateWith { expected.get(it) }, login.extras!!.keySet().associateWith { login.extras!!.get(it) })
    }
}
