package com.daltelor.muchbetter.domain.invite

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Button
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.domain.dashboard.DashboardActivity
import com.daltelor.muchbetter.domain.dashboard.DeepLinkActivity
import com.daltelor.muchbetter.domain.signup.LauncherActivity
import com.daltelor.muchbetter.domain.signup.PasscodeLoginActivity
import com.daltelor.muchbetter.persistence.PreferencesService.Key
import com.daltelor.muchbetter.start.Screens
import com.daltelor.muchbetter.start.Screens.app
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import stubs.backend.makeLink

/**
 * N1 from the start, against the backend stand-in (the attribution SDK's link service included).
 * In a sandbox of its own (the extra instrumented package only sets it apart): a dashboard that an
 * earlier test left open would take the deep link first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.daltelor.muchbetter.domain.invite"])
class InviteScreenTest {
    @get:Rule
    val standIn = Screens.StandIn()
    private val shown = mutableListOf<ActivityController<*>>()

    private fun <A : Activity> show(intent: Intent): A = Screens.open<A>(intent).also { shown += it }.get()

    /** The next Intent the app starts that [matches] (screens the dashboard opens on its own pass by). */
    private fun started(what: String, matches: (Intent) -> Boolean): Intent = Screens.waitFor(what) {
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull(matches)
    }

    private fun nextScreen(cls: Class<*>) = started(cls.simpleName) { it.component?.className == cls.name }

    /** The launcher (as [start] opened it) on to the dashboard, through the passcode login. */
    private fun logIn(start: Intent): DashboardActivity {
        show<LauncherActivity>(start)
        Screens.type(show<PasscodeLoginActivity>(nextScreen(PasscodeLoginActivity::class.java)), "1357")
        return show(nextScreen(DashboardActivity::class.java))
    }

    @Test
    fun theSharedLinkCarriesTheInviteAndALinkOpensTheAppAtItsScreenAfterLogin() {
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        val phone = "447700900321"
        runBlocking {
            app.preferencesService.setString(Key.PHONE_NUMBER, phone)
            app.preferencesService.setString(Key.INSTALL_ID, Screens.DEVICE)
        }
        val backend = standIn.backend
        backend.createAccount(phone, "1357", trustedInstallId = Screens.DEVICE)
        val home = logIn(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, LauncherActivity::class.java))

        // home: "Invite a friend"; then "Share link"
        Screens.tap(home, app.getString(R.string.invite_title))
        val invite = show<InviteActivity>(nextScreen(InviteActivity::class.java))
        invite.findViewById<Button>(R.id.shareButton)!!.performClick()
        val chooser = started("the share chooser") { it.action == Intent.ACTION_CHOOSER }
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        val link = text.substringAfterLast(' ')
        assertTrue(text, link.startsWith(backend.baseUrl + "/"))

        // The app is left (the SDK's session closes); later a link is opened from outside. The shared
        // one names "referral", whose intro the dashboard shows only right after a sign-up; this one
        // names the invite screen, as a link made on the link service's dashboard would.
        shown.reversed().forEach { it.pause().stop().destroy() }
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(backend.makeLink("app_navigation" to "invite")))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val entry = app.packageManager.resolveActivity(view, 0)!!.activityInfo
        assertEquals(DeepLinkActivity::class.java.name, entry.name)
        show<DeepLinkActivity>(view.setClassName(app, entry.name))
        logIn(nextScreen(LauncherActivity::class.java))
        nextScreen(InviteActivity::class.java)
    }
}
