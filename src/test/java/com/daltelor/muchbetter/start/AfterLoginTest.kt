/*
 * Checks two screens reached after a login from the launcher: the dashboard's floating button with
 * its bottom sheet, and the province screen an Italian user is sent to. StandIn gives each test
 * its own backend and restores frames afterwards. logIn returns the Intent the passcode leads to,
 * which the test then opens itself. Compose content is reached through semantics nodes and their
 * actions, and the sheet and menu through their windows' views.
 */
package com.daltelor.muchbetter.start

import android.view.inspector.WindowInspector
import android.widget.TextView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.allViews
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.domain.account.ProvinceActivity
import com.daltelor.muchbetter.domain.dashboard.DashboardActivity
import com.daltelor.muchbetter.start.Screens.composeRoot
import com.daltelor.muchbetter.start.Screens.logIn
import com.daltelor.muchbetter.start.Screens.nextScreen
import com.daltelor.muchbetter.start.Screens.nodes
import com.daltelor.muchbetter.start.Screens.open
import com.daltelor.muchbetter.start.Screens.texts
import com.daltelor.muchbetter.start.Screens.waitFor
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** What the screens after the login read, loaded by the login: from the start against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AfterLoginTest {
    /**
     * A JUnit rule: the backend starts before each test and stops after it, so backend is only
     * valid inside a test.
     */
    @get:Rule val standIn = Screens.StandIn()
    private val backend get() = standIn.backend

    @Test
    fun theHomesFabOffersWithdrawAndSendToAGbUser() {
        backend.createAccount("447700900125", "1357", trustedInstallId = Screens.DEVICE)
        val home = open<DashboardActivity>(logIn("447700900125", "1357")).get()

        // the FAB: the home's button without text
        val fab = waitFor("the FAB") { nodes(home).singleOrNull { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.texts().isEmpty() } }
        // Invokes the node's click action directly, as a tap would.
        fab.config[SemanticsActions.OnClick].action!!.invoke()
        // The safe cast gives null for any other kind of dialog, so an earlier plain dialog does
        // not end the wait.
        val sheet = waitFor("the FAB's sheet") { (ShadowDialog.getLatestDialog() as? BottomSheetDialog)?.window?.decorView }
        // The sheet's rows can arrive after its window, so this waits until it has at least one
        // TextView.
        val offered = waitFor("the sheet's rows") { sheet.allViews.filterIsInstance<TextView>().map { it.text.toString() }.toList().takeIf { it.isNotEmpty() } }
        assertTrue(offered.toString(), offered.containsAll(listOf(home.getString(R.string.withdraw_title), home.getString(R.string.send_button))))
    }

    // A sandbox of its own: its menu opens on a frame, and Compose's frame scheduling outlives an
    // earlier test's screens in a shared sandbox (the frame they asked for never comes).
    @Test
    @Config(instrumentedPackages = ["com.daltelor.muchbetter.domain.account"])
    fun anItalianUsersProvinceScreenListsTheStates() {
        backend.createAccount("393471234567", "1357", currency = "EUR", country = "IT", trustedInstallId = Screens.DEVICE)
        open<DashboardActivity>(logIn("393471234567", "1357"))
        val province = nextScreen()
        assertEquals(ProvinceActivity::class.java.name, province.component!!.className)
        val screen = open<ProvinceActivity>(province).get()

        // the field opens its menu: "Select", then the states of the countries document
        val windows = WindowInspector.getGlobalWindowViews().toSet()
        // The first clickable node on the province screen is its field.
        nodes(screen).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        // Each new window's Compose root gives its merged nodes, and each node's texts are joined
        // into one string; nodes without text are dropped.
        val menu = waitFor("the menu") {
            (WindowInspector.getGlobalWindowViews() - windows).mapNotNull { composeRoot(it) }
                .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
                .takeIf { it.isNotEmpty() }
        }
        // The Select string must come first, ahead of the states.
        assertEquals(screen.getString(R.string.address_capture_province_select), menu.first())
        assertTrue(menu.toString(), menu.containsAll(listOf("MI", "RM", "VE")))
    }
}
