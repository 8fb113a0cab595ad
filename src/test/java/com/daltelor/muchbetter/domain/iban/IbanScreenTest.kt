/*
 * Drives the IBAN activities under Robolectric and finds Compose elements through their semantics
 * tree rather than through a Compose test rule. composeRoot walks the window's views to the first
 * Compose root, and nodes lists its merged semantics nodes. node and tap poll through waitFor
 * until a node with the given text appears, because backend replies arrive on other threads and
 * only land once the main looper is idled. Each test logs in a verified IE customer with a balance
 * and may open an IBAN through the view model. It then launches one screen and checks the next
 * started activity, the clipboard or the backend state.
 */
package com.daltelor.muchbetter.domain.iban

import android.app.Activity
import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.domain.dashboard.DashboardActivity
import com.daltelor.muchbetter.testing.AppGraph
import java.math.BigDecimal
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class IbanScreenTest {

    private val app = AppGraph()
    private val phone = AppGraph.newPhone()

    /**
     * Runs every task queued on the main looper, including results posted back from background
     * threads.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main thread until [done] gives a value (replies come back on other threads), for at most five seconds. */
    private fun <T : Any> waitFor(what: String, done: () -> T?): T {
        // 500 tries with a 10 ms sleep cap the wait at about five seconds plus the time spent
        // idling. The first non-null value leaves waitFor at once through the non-local return in
        // the lambda.
        repeat(500) { idle(); done()?.let { return it }; Thread.sleep(10) }
        throw AssertionError("timed out waiting for " + what)
    }

    /** A verified customer in an IBAN country, with the fee in the balance. */
    private fun loggedIn() {
        app.backend.createAccount(phone, "1357", country = "IE", currency = "EUR", trustedInstallId = app.installId, verified = true)
        app.loginHelper.logIn(phone, "1357").blockingGet()
        app.backend.deposit(phone, BigDecimal("10"))
        app.cacheRefresher.refreshUserDetails.blockingGet()
    }

    private fun <A : Activity> open(cls: Class<A>): A = Robolectric.buildActivity(cls).setup().get()

    /**
     * Depth-first search: it returns the view itself if it is a Compose root, otherwise the first
     * match among its children in order. A leaf view that is not a root gives null.
     */
    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    /**
     * With no Compose content in the window the list is empty, so node and tap keep polling
     * instead of failing at once.
     */
    private fun Activity.nodes(): List<SemanticsNode> =
        composeRoot(window.decorView)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true).orEmpty()

    /**
     * A node can carry several text values, which are joined with the default ", " separator. A
     * node without text gives an empty string.
     */
    private fun SemanticsNode.text() = config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().joinToString { it.text }

    /**
     * Matches the whole text exactly, unlike tap, which accepts any clickable node whose text
     * contains the string.
     */
    private fun Activity.node(text: String): SemanticsNode = waitFor(text) { nodes().firstOrNull { it.text() == text } }

    /** Taps the clickable element on screen that shows [text]. */
    private fun Activity.tap(text: String) = waitFor(text) {
        // A clickable node's merged text includes its children's labels, which is why contains is
        // used rather than equality.
        nodes().firstOrNull { SemanticsActions.OnClick in it.config && it.text().contains(text) }
    }.config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * Opens the IBAN through the view model and refreshes the cache before any screen starts, so
     * the details screen finds an IBAN when it is built. The non-null assertion fails the test if
     * none was stored.
     */
    private fun openedIban(): String {
        IbanViewModel_Factory.newInstance(app.cache, app.cacheRefresher, app.walletService).createVirtualIban().blockingAwait()
        app.cacheRefresher.refreshVirtualIban.blockingGet()
        return app.cache.virtualIban.iban!!
    }

    /** I1 through its screen: Get my IBAN opens one on the backend and shows the pending screen. */
    @Test
    fun anIbanAskedForOnItsScreenIsOpened() {
        loggedIn()
        val screen = open(IbanActivity::class.java)

        // The tap goes through the real view model, so the next started activity only appears
        // after the backend replies, which is why the following line polls for it.
        screen.tap(screen.getString(R.string.virtual_iban_get_button))

        val next = waitFor("the pending screen") { shadowOf(screen).nextStartedActivity }
        assertEquals(IbanLoaderActivity::class.java.name, next.component!!.className)
        assertEquals("OPENED", app.cacheRefresher.refreshVirtualIban.blockingGet())
    }

    /** I2 through its screen: the holder and the IBAN show, and the IBAN's copy icon copies it alone. */
    @Test
    fun theDetailsScreenShowsTheIbanAndCopiesIt() {
        loggedIn()
        val iban = openedIban()
        val screen = open(IbanDisplayActivity::class.java)

        // Waiting for the holder's name first ensures the screen has loaded its data before the
        // IBAN node is looked up.
        screen.node("Alex Tester")
        // The copy icons have no text. Among the clickable nodes without text, the one whose
        // vertical centre is closest to the IBAN's row is taken as its icon. For example, with the
        // IBAN centred at y 400 and icons at 400 and 520, the one at 400 is tapped.
        val shown = screen.node(iban).boundsInRoot.center.y
        screen.nodes().filter { SemanticsActions.OnClick in it.config && it.text().isEmpty() }
            .minBy { abs(it.boundsInRoot.center.y - shown) }.config[SemanticsActions.OnClick].action!!.invoke()

        // The clip's first item must equal the IBAN alone, with no holder name or label around it.
        val clip = screen.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals(iban, clip.getItemAt(0).text.toString())
    }

    /** I3 through its screen: Close my IBAN, confirmed, closes it and shows the closed screen. */
    @Test
    fun anIbanClosedOnItsScreenIsGone() {
        loggedIn()
        openedIban()
        val screen = open(IbanDisplayActivity::class.java)

        screen.tap(screen.getString(R.string.virtual_iban_terminate))
        // Idling lets the confirmation dialog show before it is read as the latest dialog. Its
        // positive button confirms the close.
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val next = waitFor("the closed screen") { shadowOf(screen).nextStartedActivity }
        assertEquals(IbanTerminateActivity::class.java.name, next.component!!.className)
        // The details screen must finish itself when it starts the closed screen.
        assertTrue(screen.isFinishing)
        assertEquals("CLOSED", app.backend.edit(phone) { it.closedIbans.single().status })
    }

    /** I3's closed screen: Back, like its close icon and OK, goes to the dashboard. */
    @Test
    fun backOnTheClosedScreenGoesToTheDashboard() {
        loggedIn()
        val screen = open(IbanTerminateActivity::class.java)
        // Idling before Back lets the screen finish its setup, including any back handler it
        // registers, before Back is pressed.
        idle()
        screen.onBackPressedDispatcher.onBackPressed()
        val next = waitFor("the dashboard") { shadowOf(screen).nextStartedActivity }
        assertEquals(DashboardActivity::class.java.name, next.component!!.className)
    }
}
