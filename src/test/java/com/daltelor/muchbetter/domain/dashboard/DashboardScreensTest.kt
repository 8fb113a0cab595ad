/*
 * Drives dashboard journeys through real activities under Robolectric with the Screens helpers.
 * Each test sets account state on the rule's backend, logs in to open DashboardActivity, then
 * follows the intents the app starts. It opens each one with Screens.open and taps by visible text
 * or by Compose semantics. @Before restores the default io scheduler and creates the default
 * account, trusted on Screens.DEVICE. Results are checked through backend balances and cards, or
 * through screens and dialogs appearing.
 */
package com.daltelor.muchbetter.domain.dashboard

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.view.allViews
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.domain.card.CardSuccessActivity
import com.daltelor.muchbetter.domain.iban.IbanDisplayActivity
import com.daltelor.muchbetter.domain.wallet.GamingBalanceInfoActivity
import com.daltelor.muchbetter.domain.wallet.transactions.RecentTransactionActivity
import com.daltelor.muchbetter.domain.wearables.WearableBuyActivity
import com.daltelor.muchbetter.domain.wearables.WearableOrderActivity
import com.daltelor.muchbetter.domain.wearables.WearablesActivity
import com.daltelor.muchbetter.start.Screens
import com.daltelor.muchbetter.start.Screens.app
import com.daltelor.muchbetter.start.Screens.open
import com.daltelor.muchbetter.start.Screens.texts
import com.daltelor.muchbetter.start.Screens.waitFor
import com.daltelor.muchbetter.util.DeepLinkUtil
import com.daltelor.muchbetter.util.Formatter
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.transfer

@RunWith(RobolectricTestRunner::class)
class DashboardScreensTest {
    @get:Rule val standIn = Screens.StandIn()
    /**
     * This is a getter, not a stored value, so every use reads the rule's current backend.
     */
    private val backend get() = standIn.backend
    private val phone = "447700900123"
    private val friend = "447700900456"

    @Before
    fun accountAndIo() {
        // io on its own threads, as on a phone (AppGraph, in an earlier test of this sandbox, runs it in place)
        RxJavaPlugins.setIoSchedulerHandler(null)
        // The account's passcode is 1357, the one dashboard() types, and it is trusted for
        // Screens.DEVICE.
        backend.createAccount(phone, "1357", trustedInstallId = Screens.DEVICE)
    }

    /** Logs in as StartTest does (this phone's stored number, its passcode typed) and opens the dashboard. */
    private fun dashboard(who: String = phone): ActivityController<DashboardActivity> = open(Screens.logIn(who, "1357"))

    /** The next screen the app starts that is [cls], past the others (the dashboard's nudges) it starts first. */
    private fun nextScreen(cls: Class<*>): Intent = waitFor(cls.simpleName) {
        // nextStartedActivity pops each started intent, so intents for other classes are consumed
        // and dropped while waitFor retries until the matching one appears.
        shadowOf(app).nextStartedActivity?.takeIf { it.component!!.className == cls.name }
    }

    /**
     * Compose stores Text as a list of annotated strings; they are joined with ", ", and a node
     * without text gives an empty string.
     */
    private fun SemanticsNode.text() = config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().joinToString { it.text }

    /** D10 from its intervention: the dashboard, once past its nudges, opens the screen, and its title shows. */
    @Test
    fun theDocCheckInterventionOpensAdditionalDetailsWithItsTitle() {
        backend.edit(phone) { it.docCheckElectronicRequired = true }
        val home = dashboard()
        // each nudge before it shows once; the dashboard intervenes again as it comes back
        var details = Screens.nextScreen()
        while (details.component!!.className != AdditionalDetailsRequiredActivity::class.java.name) {
            home.pause().resume()
            details = Screens.nextScreen()
        }
        val screen = open<AdditionalDetailsRequiredActivity>(details).get()

        val title = screen.getString(R.string.additional_info_subtitle)
        // The title is found by scanning every view under the window's decor view for a TextView
        // with exactly that text.
        waitFor("the title") { screen.window.decorView.allViews.firstOrNull { it is TextView && it.text == title } }
    }

    /** W2 and W3: a transfer in the home's recent activity opens its details; Repeat sends it again and shows the success sheet. */
    @Test
    @Config(qualifiers = "h2000dp") // a phone tall enough to show the home's recent activity
    fun aRecentTransferOpensItsDetailsAndIsRepeated() {
        backend.createAccount(friend, "2468", firstName = "Sam")
        backend.deposit(phone, BigDecimal("100"))
        // The nested edits hand transfer both account records at once: 10.00 moves from this phone
        // to the friend, leaving 90 and 10 before the repeat.
        backend.edit(phone) { me -> backend.edit(friend) { backend.transfer(me, it, BigDecimal("10.00"), null, "TRANSFER") } }
        val home = dashboard().get()

        val row = waitFor("the transfer in recent activity") { Screens.nodes(home).firstOrNull { it.text() == "Sam Tester" } }
        // The text node itself may not be clickable, so the walk climbs to the first ancestor with
        // an OnClick action and invokes it, as a tap would.
        generateSequence(row) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        val screen = open<RecentTransactionActivity>(nextScreen(RecentTransactionActivity::class.java)).get()

        // Repeat is a menu item; the positive button of the dialog it opens sends the transfer
        // again.
        shadowOf(screen).clickMenuItem(R.id.action_menu_repeat)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val done = screen.getString(R.string.send_money_success)
        waitFor("the success sheet") { ShadowDialog.getLatestDialog().window!!.decorView.allViews.firstOrNull { it is TextView && it.text == done } }

        // Two transfers of 10.00 each: 100 - 20 = 80 for this phone and 10 + 10 = 20 for the
        // friend.
        assertEquals(0, BigDecimal("80").compareTo(backend.balance(phone)))
        assertEquals(0, BigDecimal("20").compareTo(backend.balance(friend)))
    }

    /** WR2 from the home: a verified user's Key fob opens its purchase, not "Oops!", and is ordered. */
    @Test
    @Config(qualifiers = "h2000dp") // a phone tall enough to show every wearable on offer
    fun aVerifiedUserOrdersAKeyFob() {
        // This test logs in as the friend, so that account is created verified, trusted on the
        // device and with the same passcode.
        backend.createAccount(friend, "1357", trustedInstallId = Screens.DEVICE, verified = true)
        backend.deposit(friend, BigDecimal("20"))
        val home = dashboard(friend).get()

        // Each step taps visible text and then opens the activity its intent started, so the order
        // wearables, key fob, buy, order must be kept.
        Screens.tap(home, home.getString(R.string.wearables_title))
        val wearables = open<WearablesActivity>(nextScreen(WearablesActivity::class.java)).get()
        Screens.tap(wearables, "Key fob")
        val buy = open<WearableBuyActivity>(nextScreen(WearableBuyActivity::class.java)).get()
        Screens.tap(buy, buy.getString(R.string.continue_button))
        val order = open<WearableOrderActivity>(nextScreen(WearableOrderActivity::class.java)).get()
        Screens.tap(order, order.getString(R.string.card_order_now))
        nextScreen(CardSuccessActivity::class.java)
        // single() also fails when more than one card exists, so exactly one FOB was ordered.
        assertEquals("FOB", backend.cards(friend).single().cardType)
    }

    /** The account link opens the IBAN screen once; back on the dashboard later, it doesn't open again. */
    @Test
    fun theAccountLinkOpensItsScreenOnce() {
        dashboard()
        // The link is emitted on the shared deepLink subject while the dashboard is open.
        DeepLinkUtil.deepLink.onNext(DeepLinkUtil.DeepLink.VIRTUAL_IBAN_OPEN)
        nextScreen(IbanDisplayActivity::class.java)
        // A second DashboardActivity is opened, which amounts to coming back to the dashboard.
        open<DashboardActivity>(Intent(app, DashboardActivity::class.java))
        // Eight waitFor calls whose lambda returns true at once let a few frames run, so a
        // repeated open would have been started by now.
        repeat(8) { waitFor<Boolean>("a frame") { true } }
        // generateSequence pops every intent started since, until none is left, and the assertion
        // message lists them if IbanDisplayActivity is among them.
        val later = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.className }.toList()
        assertFalse(later.toString(), IbanDisplayActivity::class.java.name in later)
    }

    /** W10: a CA balance, part of it a bank deposit, shows its non-gaming line, which opens the gaming balance screen. */
    // A sandbox of its own: the line opens on a frame, which after earlier tests' screens in a shared
    // sandbox never comes.
    @Test
    @Config(instrumentedPackages = ["com.daltelor.muchbetter.domain.wallet"])
    fun aCanadiansBalanceShowsItsNonGamingPartAndOpensTheGamingBalanceScreen() {
        val canadian = "14165550123"
        backend.createAccount(canadian, "1357", currency = "CAD", country = "CA", trustedInstallId = Screens.DEVICE)
        backend.createAccount(friend, "2468", firstName = "Sam", currency = "CAD", country = "CA")
        backend.deposit(canadian, BigDecimal("100"))
        backend.deposit(friend, BigDecimal("10"))
        // 10.00 goes from the friend to the Canadian, so the total is 110: the 100 deposit, which
        // is the non-gaming part, plus the 10 transfer.
        backend.edit(friend) { sam -> backend.edit(canadian) { backend.transfer(sam, it, BigDecimal("10.00"), null, "TRANSFER") } }
        val home = dashboard(canadian).get()

        // The total is matched by Formatter's own text for 110 CAD, so the test does not depend on
        // how the currency is formatted.
        Screens.tap(home, Formatter.getFormattedAmount("CAD", BigDecimal("110")))
        val nonGaming = Formatter.getFormattedAmount("CAD", BigDecimal("100"))
        Screens.tap(home, nonGaming)
        // The clickable node holding the non-gaming amount must also carry its label; on failure
        // the message shows all of its texts.
        val line = Screens.nodes(home).first { SemanticsActions.OnClick in it.config && nonGaming in it.texts() }
        assertTrue(line.texts().toString(), line.texts().containsAll(listOf("Non-gaming balance", nonGaming)))
        nextScreen(GamingBalanceInfoActivity::class.java)
    }
}
