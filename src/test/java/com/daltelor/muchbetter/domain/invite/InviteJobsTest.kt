package com.daltelor.muchbetter.domain.invite

import android.Manifest
import android.net.Uri
import android.util.Base64
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.testing.AppGraph
import com.daltelor.muchbetter.util.BranchUtil
import io.branch.referral.Branch
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The attribution SDK keeps process-wide state, so this runs in a sandbox of its own. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["io.branch.referral", "com.daltelor.muchbetter.domain.invite"])
class InviteJobsTest {

    private val app = AppGraph()

    /** N1: the invite carries a referral link with the user's tracking code and name, in the share text. */
    @Test
    fun theInviteTextCarriesAReferralLinkWithTheUsersOwnTrackingCode() {
        shadowOf(app.context).grantPermissions(Manifest.permission.INTERNET)
        app.signUpAndLogIn()
        val ownCode = app.cache.userProfile.trackingCode!!
        // As the app starts the SDK; with tracking off it builds the link on the device.
        BranchUtil.init(app.context)
        Branch.getInstance().disableTracking(true)
        val vm = InviteViewModel_Factory.newInstance(app.cache, app.analyticsService)

        val text = vm.getReferralLink(app.context).timeout(5, TimeUnit.SECONDS).blockingGet()

        val link = Uri.parse(text.substringAfterLast(' '))
        val data = JSONObject(String(Base64.decode(link.getQueryParameter("data"), Base64.DEFAULT)))
        assertEquals(ownCode, data.getString("trackingCode"))
        assertEquals("Alex", data.getString("referrerName"))
        assertEquals(0L, vm.referralAmount)
        assertEquals(app.context.getString(R.string.invite_body, app.context.getString(R.string.app_name), link.toString()), text)
        assertTrue(vm.referralFormattedAmount.contains("0"))
    }
}
