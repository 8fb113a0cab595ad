/*
 * Exercises invites and deep links from a cold start through real activities. The launcher goes to
 * the passcode login and then the dashboard, and a link opened from outside must reach its screen
 * only after that login. Screens supplies the shared app, the backend rule and helpers for
 * opening, typing and tapping. The tests follow the flow through the Intents the app starts. Every
 * activity opened is kept in shown so they can all be sent to the background before a second
 * launch. The event tests compare the buy-in shown on screen with what the backend moved from the
 * wallet to the organiser.
 */
package com.daltelor.muchbetter.domain.invite

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Button
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.domain.dashboard.DashboardActivity
import com.daltelor.muchbetter.domain.dashboard.EventActivity
import com.daltelor.muchbetter.domain.dashboard.EventSuccessActivity
import com.daltelor.muchbetter.domain.signup.LauncherActivity
import com.daltelor.muchbetter.domain.signup.PasscodeLoginActivity
import com.daltelor.muchbetter.persistence.PreferencesService.Key
import com.daltelor.muchbetter.start.Screens
import com.daltelor.muchbetter.start.Screens.app
import com.daltelor.muchbetter.start.Screens.texts
import java.math.BigDecimal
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
 * N1 and D14 from the start, against the backend stand-in (the attribution SDK's link service included).
 * In a sandbox of its own (the extra instrumented package only sets it apart): a dashboard that an
 * earlier test left open would take the deep link first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.daltelor.muchbetter.domain.invite"])
class InviteScreenTest {
    /**
     * Rule that gives each test its own backend, reached as standIn.backend.
     */
    @get:Rule
    val standIn = Screens.StandIn()
    /**
     * Controllers of every activity opened, in order, so they can later be paused, stopped and
     * destroyed.
     */
    private val shown = mutableListOf<ActivityController<*>>()

    /**
     * Records the controller before returning the activity, so the first test can later take every
     * screen through its lifecycle.
     */
    private fun <A : Activity> show(intent: Intent): A = Screens.open<A>(intent).also { shown += it }.get()

    /** The next Intent the app starts that [matches] (screens the dashboard opens on its own pass by). */
    private fun started(what: String, matches: (Intent) -> Boolean): Intent = Screens.waitFor(what) {
        // Drains started intents one at a time and skips those that do not match. A skipped intent
        // is consumed and is not seen again. While none matches this gives null, so waitFor keeps
        // polling.
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull(matches)
    }

    /**
     * Matches on the component's class name, so intents without a component, such as the share
     * chooser, never match here.
     */
    private fun nextScreen(cls: Class<*>) = started(cls.simpleName) { it.component?.className == cls.name }

    /** The launcher (as [start] opened it) on to the dashboard, through the passcode login. */
    private fun logIn(start: Intent): DashboardActivity {
        // Only the launcher is opened directly. Each later screen is built from the Intent the
        // previous one started, so the test follows the app's own navigation.
        show<LauncherActivity>(start)
        Screens.type(show<PasscodeLoginActivity>(nextScreen(PasscodeLoginActivity::class.java)), "1357")
        return show(nextScreen(DashboardActivity::class.java))
    }

    /** A phone that stores [phone], whose account the backend has. */
    private fun phoneOf(phone: String) {
        // The phone number and install id are stored before the launcher runs, and the backend
        // account trusts that same install id. As a result, the login path seen here asks only for
        // the passcode.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        // runBlocking makes both writes complete before any screen reads the preferences.
        runBlocking {
            app.preferencesService.setString(Key.PHONE_NUMBER, phone)
            app.preferencesService.setString(Key.INSTALL_ID, Screens.DEVICE)
        }
        standIn.backend.createAccount(phone, "1357", trustedInstallId = Screens.DEVICE)
    }

    /** [link] opened from outside, as a browser or a messages app opens it: the screen that takes it. */
    private fun opened(link: String): Intent {
        // Resolves the link the way the system would for a browsable VIEW intent, then names that
        // activity explicitly so Robolectric can build it. A null resolution fails the test.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        return view.setClassName(app, app.packageManager.resolveActivity(view, 0)!!.activityInfo.name)
    }

    @Test
    fun theSharedLinkCarriesTheInviteAndALinkOpensTheAppAtItsScreenAfterLogin() {
        val phone = "447700900321"
        phoneOf(phone)
        val backend = standIn.backend
        // The first login is an ordinary launch from the home screen, not from a link.
        val home = logIn(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, LauncherActivity::class.java))

        // home: "Invite a friend"; then "Share link"
        Screens.tap(home, app.getString(R.string.invite_title))
        val invite = show<InviteActivity>(nextScreen(InviteActivity::class.java))
        invite.findViewById<Button>(R.id.shareButton)!!.performClick()
        val chooser = started("the share chooser") { it.action == Intent.ACTION_CHOOSER }
        // The chooser wraps the real share intent in EXTRA_INTENT. The link is taken as the last
        // space-separated word of its text and must sit under the backend's base URL.
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        val link = text.substringAfterLast(' ')
        assertTrue(text, link.startsWith(backend.baseUrl + "/"))

        // The app is left, its home kept behind (the SDK's session closes); later a link is opened from
        // outside. The shared one names "referral", whose intro the dashboard shows only right after a
        // sign-up; this one names the invite screen, as a link made on the link service's dashboard would.
        shown.reversed().forEach { it.pause().stop(); if (it.get().isFinishing) it.destroy() }
        // Logs in again through a link built by the backend that names the invite screen. After
        // the passcode login, the app must go on to start InviteActivity.
        logIn(opened(backend.makeLink("app_navigation" to "invite")))
        nextScreen(InviteActivity::class.java)
    }

    /**
     * D14: an event's link opened at a cold start. After login its screen shows the event and the
     * buy-in in the wallet's currency, and registering takes that from the wallet and pays the organiser.
     */
    @Test
    fun anEventLinkShowsTheEventAfterLoginAndItsBuyInPaysTheOrganiser() = buyIn("GBP", "£")

    /** The same for an event priced in another currency than the wallet's: the buy-in is converted. */
    @Test
    fun anEventInAnotherCurrencyShowsWhatItsBuyInTakesFromTheWallet() = buyIn("EUR", "€")

    /** A £30 wallet opens the link of a 20 [currency] event and registers. */
    private fun buyIn(currency: String, symbol: String) {
        val phone = "447700900322"
        phoneOf(phone)
        val backend = standIn.backend
        // The wallet holds 30 pounds, and the second account created here is the organiser that
        // the link names.
        backend.deposit(phone, BigDecimal("30"))
        backend.createAccount("447700900654", "2468", firstName = "Poker", lastName = "Club")
        // The link carries the event's name, number, price and currency. It also gives the
        // organiser's phone split into area code 44 and the local number of the account just
        // created, which receives the payment.
        val link = backend.makeLink("app_navigation" to "event", "event_name" to "Main Event", "event_number" to "7",
            "amount" to "20", "currency_code" to currency, "currency_symbol" to symbol, "area_code" to "44", "phone_number" to "7700900654")

        logIn(opened(link))
        val event = show<EventActivity>(nextScreen(EventActivity::class.java))
        // The event name, its number and the price in the event's own currency with its symbol
        // must all be shown.
        val texts = Screens.nodes(event).flatMap { it.texts() }
        assertTrue(texts.toString(), texts.containsAll(listOf("Main Event", "7", "${symbol}20")))
        // The pound amount may appear later than the rest, so it is polled for. The pattern
        // accepts only a pound sign, digits and exactly two decimals, such as £20.00 for the GBP
        // event.
        val inPounds = Screens.waitFor("the buy-in in pounds") {
            Screens.nodes(event).flatMap { it.texts() }.firstOrNull { it.matches(Regex("£\\d+\\.\\d\\d")) }
        }
        Screens.tap(event, app.getString(R.string.live_events_register_now))
        nextScreen(EventSuccessActivity::class.java)
        // What the wallet lost, 30 minus its new balance, must equal the pounds shown to two
        // places and the organiser's balance. For the GBP event, 20 is taken, shown as £20.00, and
        // the organiser then holds 20.
        val taken = BigDecimal("30") - backend.balance(phone)
        assertEquals("£" + taken.setScale(2).toPlainString(), inPounds)
        assertEquals(0, taken.compareTo(backend.balance("447700900654")))
    }
}
