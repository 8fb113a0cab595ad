/*
 * Opens three identity-verification notice screens one after another in a single logged-in
 * session. For each, it checks only whether the screen is finishing: the pending notice after
 * Back, the do-it-later notice after its button, and the success screen after drawing.
 */
package com.daltelor.muchbetter.domain.idVerify

import android.os.Looper
import android.widget.Button
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.testing.AppGraph
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IdVerifyScreensTest {

    @Test
    fun addressPendingAndDoItLaterScreensCloseWhenLeft() {
        // Without a session every screen hands over to the passcode login.
        AppGraph().signUpAndLogIn()
        // V3: the pending notice closes on back.
        val pending = Robolectric.buildActivity(AddressVerificationPendingActivity::class.java).setup().get()
        // Idling lets the screen finish its start-up work, so the check sees a screen that stayed
        // open rather than one not yet set up.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(pending.isFinishing)
        pending.onBackPressedDispatcher.onBackPressed()
        assertTrue(pending.isFinishing)

        // V5: "Got it" on the do-it-later notice closes it (the layout's onClick).
        val later = Robolectric.buildActivity(PendingFundsDoItLaterActivity::class.java).setup().get()
        later.findViewById<Button>(R.id.gotItButton)!!.performClick()
        assertTrue(later.isFinishing)

        // V7: the success screen draws its icon and text.
        val success = Robolectric.buildActivity(VerificationSuccessActivity::class.java).setup().get()
        // Even after its queued work has run, the success screen must still be open, unlike the
        // other two.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(success.isFinishing)
    }
}
