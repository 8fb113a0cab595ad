/*
 * Starts the app from the launcher as a user would and checks where it goes, with the backend
 * started and stopped around each test. A new phone lands on pre-sign-up. A phone with a stored
 * number and a trusted install id reaches the dashboard after its passcode. Each step's
 * destination is printed. Screens.open and nextScreen do the driving, and loud after each test
 * restores frames.
 */
package com.daltelor.muchbetter.start

import android.content.Intent
import com.daltelor.muchbetter.domain.dashboard.DashboardActivity
import com.daltelor.muchbetter.domain.signup.LauncherActivity
import com.daltelor.muchbetter.domain.signup.PasscodeLoginActivity
import com.daltelor.muchbetter.domain.signup.PreSignUpActivity
import com.daltelor.muchbetter.persistence.PreferencesService.Key
import com.daltelor.muchbetter.start.Screens.app
import com.daltelor.muchbetter.start.Screens.nextScreen
import com.daltelor.muchbetter.start.Screens.open
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStub

/**
 * The app as a user starts it: MuchBetterApp, then LauncherActivity, against the backend stand-in.
 * Each step prints where the app went (the README's start command runs this class).
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var backend: BackendStub

    @Before
    fun startBackend() {
        backend = BackendStub.start()
        // Set before any screen opens, so the property names this test's backend when the launcher
        // starts.
        System.setProperty("wallet.api.url", backend.baseUrl)
    }

    @After
    fun stopBackend() {
        backend.stop()
        Screens.loud()
    }

    private fun launch(): Intent {
        // A MAIN/LAUNCHER Intent, the same kind the home screen sends.
        open<LauncherActivity>(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, LauncherActivity::class.java))
        // shortClassName drops the package from the printed step.
        return nextScreen().also { println("start: LauncherActivity -> ${it.component!!.shortClassName}") }
    }

    @Test
    fun newUserLandsOnPreSignUp() {
        assertEquals(PreSignUpActivity::class.java.name, launch().component!!.className)
    }

    @Test
    fun storedNumberLogsInToTheDashboardWithItsPasscode() {
        // what an earlier sign-up on this phone left: its number, and the install id the backend trusts
        val phone = "447700900123"
        // Stored before launch() so the launcher finds a number and goes to the passcode login
        // rather than pre-sign-up.
        runBlocking {
            app.preferencesService.setString(Key.PHONE_NUMBER, phone)
            app.preferencesService.setString(Key.INSTALL_ID, "A:start-test-device")
        }
        // Uses the same install id as the stored preference, so the backend trusts this phone.
        backend.createAccount(phone, "1357", trustedInstallId = "A:start-test-device")

        val login = launch()
        assertEquals(PasscodeLoginActivity::class.java.name, login.component!!.className)
        val screen = open<PasscodeLoginActivity>(login).get()
        // Typing the passcode into the field is what starts the login.
        Screens.type(screen, "1357")

        val dashboard = nextScreen()
        println("start: PasscodeLoginActivity -> ${dashboard.component!!.shortClassName}")
        assertEquals(DashboardActivity::class.java.name, dashboard.component!!.className)
        val home = open<DashboardActivity>(dashboard).get()
        assertFalse("the dashboard stays open: the session is live", home.isFinishing)
    }
}
