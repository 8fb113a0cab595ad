/*
 * Drives BranchUtil, the callback the SDK's session reports to, in three ways: through a real
 * session start, through direct onInitFinished calls, and through referral link creation. The
 * first test lets a session with no server end in error and checks that finishedInit is still set
 * and nothing is routed. The second test feeds crafted link data and reads DeepLinkUtil.deepLink
 * and BranchUtil.eventData. The third test decodes a link the SDK builds itself. All tests share
 * the state of BranchUtil and DeepLinkUtil, so each sees what the earlier ones left.
 */
package com.daltelor.muchbetter.util

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.util.Base64
import com.daltelor.muchbetter.start.Screens
import io.branch.referral.Branch
import io.branch.referral.BranchError
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * BranchUtil keeps process-wide state (finishedInit succeeds once, the deep link), so these run in
 * a sandbox of their own (the extra instrumented package only sets it apart) and in name order:
 * the app start first, as in a fresh process.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["io.branch.referral"])
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class BranchUtilTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // INTERNET is granted to the shadow application before every test, as the manifest would
        // grant it on a device.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
    }

    /** As MuchBetterApp.onCreate and LauncherActivity.onStart start the SDK's session. */
    private fun startSession() {
        BranchUtil.init(app)
        // A bare Activity, taken through create, start and resume by setup(), is the activity the
        // session is built on.
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        Branch.sessionBuilder(launcher).apply {
            withCallback(BranchUtil)
            // Robolectric's default intent carries no data, so the session opens without a link
            // URI; the safe call keeps a null intent from throwing.
            withData(launcher.intent?.data)
        }.init()
        // Waits until finishedInit holds a value, because the session ends on the SDK's own
        // schedule, not inside init(), and the checks after startSession would otherwise race it.
        Screens.waitFor("the session's end") { BranchUtil.finishedInit.value }
    }

    @Test
    fun appStartWithoutDeepLinkFinishesInitAndRoutesNothing() {
        // Guards the order the class relies on: had another test already set finishedInit in this
        // sandbox, the check that the session ended would pass without this test's session.
        assertFalse("finishedInit already set: this test needs a fresh sandbox", BranchUtil.finishedInit.hasValue())
        // No server: the SDK ends the session with its error, and the launcher goes on.
        startSession()
        // It is true even though the session failed, so an error still counts as the end of init
        // and the launcher is not held.
        assertEquals(true, BranchUtil.finishedInit.value)
        assertFalse(DeepLinkUtil.deepLink.hasValue())
        assertNull(BranchUtil.trackingCode)
        assertNull(BranchUtil.referrerName())
    }

    @Test
    fun eventDeepLinkFillsEventDataAndOnlyClickedLinksRoute() {
        // Link data as the SDK delivers it after a click: +clicked_branch_link marks the click,
        // app_navigation names the route, and the other keys fill eventData.
        val event = JSONObject()
            .put("+clicked_branch_link", "true").put("app_navigation", "event").put("trackingCode", "T9")
            .put("amount", "25.00").put("event_name", "Final").put("receiver_name", "Bob").put("currency_code", "EUR")
        // Called directly with a null error, so no SDK session is involved here.
        BranchUtil.onInitFinished(event, null)
        assertEquals(DeepLinkUtil.DeepLink.EVENT, DeepLinkUtil.deepLink.value)
        assertEquals("T9", BranchUtil.branchParamTrackingCode)
        with(BranchUtil.eventData) {
            // phoneNumber is absent from the link data and comes out as the empty string, not
            // null.
            assertEquals(listOf("25.00", "Final", "Bob", "EUR", ""), listOf(amount, eventName, receiverName, currencyCode, phoneNumber))
        }

        // A referral link routes but keeps the event; an unclicked link or a failed init routes nothing.
        BranchUtil.onInitFinished(JSONObject().put("+clicked_branch_link", "true").put("app_navigation", "referral"), null)
        assertEquals(DeepLinkUtil.DeepLink.REFERRAL, DeepLinkUtil.deepLink.value)
        BranchUtil.onInitFinished(JSONObject().put("app_navigation", "topup"), null)
        // event.put changes event itself and returns it, so this passes the clicked event data
        // with a new route together with an error; deepLink staying REFERRAL shows that the error
        // keeps the route from being applied.
        BranchUtil.onInitFinished(event.put("app_navigation", "offers"), BranchError("Trouble initializing Branch.", -114))
        assertEquals(DeepLinkUtil.DeepLink.REFERRAL, DeepLinkUtil.deepLink.value)
        assertEquals("Final", BranchUtil.eventData.eventName)
    }

    @Test
    fun referralLinkCarriesTrackingCodeAndReferrer() {
        // With tracking off the SDK builds the link here, with the parameters in its data field.
        BranchUtil.init(app)
        Branch.getInstance().disableTracking(true)
        // The 5-second timeout turns a link that never arrives into a test failure instead of a
        // hang.
        val link = Uri.parse(BranchUtil.createReferralLink(app, "AB12", "Ann").timeout(5, TimeUnit.SECONDS).blockingGet())
        // The data parameter holds a JSON object encoded in Base64, and decoding it gives back the
        // link's parameters.
        val data = JSONObject(String(Base64.decode(link.getQueryParameter("data"), Base64.DEFAULT)))
        assertEquals("referral", link.getQueryParameter("campaign"))
        assertEquals("AB12", data.getString("trackingCode"))
        assertEquals("Ann", data.getString("referrerName"))
        assertEquals("referral", data.getString("app_navigation"))
        // The backslash keeps Kotlin from reading a string template, so the key is literally
        // $desktop_url; its value carries the tracking code as a query parameter.
        assertEquals("https://a.api.example/signup/user/?trackingCode=AB12", data.getString("\$desktop_url"))
    }
}
