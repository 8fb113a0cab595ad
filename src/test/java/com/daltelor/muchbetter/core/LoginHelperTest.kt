/*
 * Tests the login helper against the backend in AppGraph. A new device must be verified with a
 * code before login succeeds, wrong passcodes count toward a lockout, being offline gives
 * NO_NETWORK, and logging out clears the user but keeps the install id. Each helper call returns
 * an Rx single read with blockingGet. pref settles the app and then reads one stored string.
 */
package com.daltelor.muchbetter.core

import com.daltelor.muchbetter.api.auth.VerificationCodeReq
import com.daltelor.muchbetter.persistence.PreferencesService.Key
import com.daltelor.muchbetter.testing.AppGraph
import com.daltelor.muchbetter.util.LoginHelper.Result
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginHelperTest {
    private val app = AppGraph()
    /**
     * Settles the app before blocking on the flow's first value, so a read after login or logout
     * sees what was stored.
     */
    private fun pref(key: Key): String {
        app.settled()
        return runBlocking { app.preferencesService.getString(key).first() }
    }

    @Test
    fun newDeviceIsVerifiedByCodeThenLoggedInAndRemembered() {
        val phone = AppGraph.newPhone()
        // The account is created without trusting this install, so the first login stops at
        // DEVICE_VERIFY_NEEDED and leaves no session token.
        app.backend.createAccount(phone, "2468")
        assertEquals(Result.DEVICE_VERIFY_NEEDED, app.loginHelper.logIn(phone, "2468").blockingGet())
        assertNull(app.cache.sessionToken)

        // The code the backend last issued for this phone; !! fails the test if none was sent.
        val code = app.backend.lastCode(phone)!!
        assertEquals(Result.SUCCESS, app.loginHelper.verify(phone, "2468", VerificationCodeReq(code)).blockingGet())
        assertEquals(phone, pref(Key.PHONE_NUMBER))
        // The stored device token is what lets the later login at the end of this test succeed
        // without a code.
        assertNotEquals("", pref(Key.VALID_DEVICE_TOKEN))
        assertEquals("2468", app.cache.passcode)
        assertEquals("Alex", app.cache.userProfile.firstName)
        // The device is trusted now: the next login needs no code.
        assertEquals(Result.SUCCESS, app.loginHelper.logIn(phone, "2468").blockingGet())
    }

    @Test
    fun wrongPasscodeFailsAndTheFifthLocksTheAccount() {
        val phone = AppGraph.newPhone()
        app.backend.createAccount(phone, "2468", trustedInstallId = app.installId)
        // Four wrong passcodes return FAILED. The fifth returns TOO_MANY_ATTEMPTS, and from then
        // on even the right passcode is refused.
        repeat(4) { assertEquals(Result.FAILED, app.loginHelper.logIn(phone, "1111").blockingGet()) }
        assertEquals(Result.TOO_MANY_ATTEMPTS, app.loginHelper.logIn(phone, "1111").blockingGet())
        assertEquals(Result.TOO_MANY_ATTEMPTS, app.loginHelper.logIn(phone, "2468").blockingGet())
        assertNull(app.cache.sessionToken)
    }

    @Test
    fun offlineLoginReportsNoNetwork() {
        app.goOffline()
        // This phone has no account, yet the result is NO_NETWORK rather than a failed login.
        assertEquals(Result.NO_NETWORK, app.loginHelper.logIn(AppGraph.newPhone(), "2468").blockingGet())
    }

    @Test
    fun logOutForgetsSessionAndUserButKeepsInstallId() {
        assertEquals(Result.SUCCESS, app.signUpAndLogIn())
        val installId = app.installId
        // logOut returns a coroutine Job; join waits for it, so the checks below see the cleared
        // state.
        runBlocking { app.loginHelper.logOut().join() }
        assertNull(app.cache.sessionToken)
        // partyId is reset to an empty string, not to null.
        assertEquals("", app.cache.partyId)
        assertEquals("", pref(Key.PHONE_NUMBER))
        assertEquals(installId, pref(Key.INSTALL_ID))
    }
}
