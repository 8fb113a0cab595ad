/*
 * Drives the identity verification screens as activities under Robolectric. One test shows which
 * screens close when left and which stay. The other shows that the scan started by
 * IxrerexHelperActivity still gets its token when camera permission is granted after the activity
 * was recreated. Both log in first through AppGraph. The second also reads the started intents
 * from Robolectric shadows to move from one activity to the next.
 */
package com.daltelor.muchbetter.domain.idVerify

import android.content.pm.PackageManager
import android.os.Looper
import android.widget.Button
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.start.Screens
import com.daltelor.muchbetter.testing.AppGraph
import com.ixrerex.defaultui.IxrerexActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IdVerifyScreensTest {

    @Test
    fun addressPendingAndDoItLaterScreensCloseWhenLeft() {
        // Without a session every screen hands over to the passcode login.
        AppGraph().signUpAndLogIn()
        // V3: the pending notice closes on back.
        val pending = Robolectric.buildActivity(AddressVerificationPendingActivity::class.java).setup().get()
        // Runs posted work first, so a screen that closed itself at start would already be
        // finishing.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(pending.isFinishing)
        // Back goes through the dispatcher, as a system back press would.
        pending.onBackPressedDispatcher.onBackPressed()
        assertTrue(pending.isFinishing)

        // V5: "Got it" on the do-it-later notice closes it (the layout's onClick).
        val later = Robolectric.buildActivity(PendingFundsDoItLaterActivity::class.java).setup().get()
        // !! fails at once if the layout has no such button.
        later.findViewById<Button>(R.id.gotItButton)!!.performClick()
        assertTrue(later.isFinishing)

        // V7: the success screen draws its icon and text.
        val success = Robolectric.buildActivity(VerificationSuccessActivity::class.java).setup().get()
        // Idles so drawing-time work runs; the screen must still be open after it.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(success.isFinishing)
    }

    @Test
    fun theScanGetsItsTokenWhenPermissionIsGrantedAfterARotation() {
        AppGraph().signUpAndLogIn()
        val app = RuntimeEnvironment.getApplication()
        // Reports a camera on the device, which the scan needs.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        val from = Robolectric.buildActivity(PendingFundsDoItLaterActivity::class.java).setup().get()
        // start() records its intent on from's shadow, and the next line builds the helper from
        // that recorded intent.
        IxrerexHelperActivity.start(from, "tok-1")
        val helper = Robolectric.buildActivity(IxrerexHelperActivity::class.java, shadowOf(from).nextStartedActivity).setup()
        // Holds the request code and the permissions the first instance asked for.
        val asked = shadowOf(helper.get()).lastRequestedPermission
        // The device turns while the permission prompt is up, then the user allows it.
        helper.recreate()
        // The permission is granted in the system, then the result is delivered to the recreated
        // instance with the first instance's request code.
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        helper.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // Polls until the helper starts the scan activity for a result.
        val scan = Screens.waitFor("the scan to start") { shadowOf(helper.get()).nextStartedActivityForResult }
        // The token given to start() must reach the scan intent.
        assertEquals("tok-1", scan.intent.getStringExtra(IxrerexActivity.EXTRA_TOKEN))
    }
}
