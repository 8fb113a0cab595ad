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
import com.daltelor.muchbetter.domain.wallet.transactions.RecentTransactionActivity
import com.daltelor.muchbetter.start.Screens
import com.daltelor.muchbetter.start.Screens.app
import com.daltelor.muchbetter.start.Screens.open
import com.daltelor.muchbetter.start.Screens.waitFor
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.math.BigDecimal
import org.junit.Assert.assertEquals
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
    private val backend get() = standIn.backend
    private val phone = "447700900123"
    private val friend = "447700900456"

    @Before
    fun accountAndIo() {
        // io on its own threads, as on a phone (AppGraph, in an earlier test of this sandbox, runs it in place)
        RxJavaPlugins.setIoSchedulerHandler(null)
        backend.createAccount(phone, "1357", trustedInstallId = Screens.DEVICE)
    }

    /** Logs in as StartTest does (this phone's stored number, its passcode typed) and opens the dashboard. */
    private fun dashboard(): ActivityController<DashboardActivity> = open(Screens.logIn(phone, "1357"))

    /** The next screen the app starts that is [cls], past the others (the dashboard's nudges) it starts first. */
    private fun nextScreen(cls: Class<*>): Intent = waitFor(cls.simpleName) {
        shadowOf(app).nextStartedActivity?.takeIf { it.component!!.className == cls.name }
    }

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
        waitFor("the title") { screen.window.decorView.allViews.firstOrNull { it is TextView && it.text == title } }
    }

    /** W2 and W3: a transfer in the home's recent activity opens its details; Repeat sends it again and shows the success sheet. */
    @Test
    @Config(qualifiers = "h2000dp") // a phone tall enough to show the home's recent activity
    fun aRecentTransferOpensItsDetailsAndIsRepeated() {
        backend.createAccount(friend, "2468", firstName = "Sam")
        backend.deposit(phone, BigDecimal("100"))
        backend.edit(phone) { me -> backend.edit(friend) { backend.transfer(me, it, BigDecimal("10.00"), null, "TRANSFER") } }
        val home = dashboard().get()

        val row = waitFor("the transfer in recent activity") { Screens.nodes(home).firstOrNull { it.text() == "Sam Tester" } }
        generateSequence(row) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        val screen = open<RecentTransactionActivity>(nextScreen(RecentTransactionActivity::class.java)).get()

        shadowOf(screen).clickMenuItem(R.id.action_menu_repeat)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val done = screen.getString(R.string.send_money_success)
        waitFor("the success sheet") { ShadowDialog.getLatestDialog().window!!.decorView.allViews.firstOrNull { it is TextView && it.text == done } }

        assertEquals(0, BigDecimal("80").compareTo(backend.balance(phone)))
        assertEquals(0, BigDecimal("20").compareTo(backend.balance(friend)))
    }
}
