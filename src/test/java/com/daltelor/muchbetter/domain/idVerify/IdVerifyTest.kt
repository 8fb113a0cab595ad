/*
 * Runs identity and address verification end to end against the in-process backend.
 * IdVerifyViewModel gets a token, scan drives the real IxrerexActivity with it, and
 * ixrerexFinished reports the workflow. The backend's decideVerification then sets the outcome
 * that VerificationPendingViewModel polls. Further tests cover starts that yield no token, the
 * busy flag while the token request is held, and the money-in limit text. Every test builds a
 * fresh view model for each start through viewModel(), so one start's state does not carry into
 * the next.
 */
package com.daltelor.muchbetter.domain.idVerify

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.ViewGroup
import android.widget.Button
import com.daltelor.muchbetter.api.UnauthorisedException
import com.daltelor.muchbetter.api.wallet.model.IxrerexCheckResult
import com.daltelor.muchbetter.testing.AppGraph
import com.ixrerex.defaultui.IxrerexActivity
import com.ixrerex.sdk.result.IxrerexResult
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IdVerifyTest {

    private val app = AppGraph()
    private val phone = AppGraph.newPhone()

    private fun viewModel() = IdVerifyViewModel(app.cache, app.cacheRefresher, app.walletService, app.analyticsService)

    /**
     * Only Start and StartWithMessage carry a token. Any other result fails the test, naming the
     * result it got.
     */
    private fun tokenOf(result: IdVerifyResult): String = when (result) {
        is IdVerifyResult.Start -> result.token
        is IdVerifyResult.StartWithMessage -> result.token
        else -> throw AssertionError("no token: $result")
    }

    /** Runs the scan screen as IxrerexHelperActivity launches it, submits, and returns its result. */
    private fun scan(token: String): IxrerexResult {
        // The camera feature and permission are granted up front, so the scan screen does not stop
        // to ask.
        shadowOf(app.context.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        shadowOf(app.context).grantPermissions(Manifest.permission.CAMERA)
        val intent = Intent(app.context, IxrerexActivity::class.java)
            .putExtra(IxrerexActivity.EXTRA_TOKEN, token)
            .putExtra(IxrerexActivity.EXTRA_DATACENTER, "EU")
        val activity = Robolectric.buildActivity(IxrerexActivity::class.java, intent).setup().get()
        // Searches only the direct children of the content view's first child for a button
        // labelled "Submit".
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        (0 until content.childCount).map(content::getChildAt)
            .first { it is Button && it.text == "Submit" }.performClick()
        // The result intent that the scan activity set for its caller.
        val data = shadowOf(activity).resultIntent
        // The String-only getSerializableExtra is deprecated on newer API levels.
        @Suppress("DEPRECATION")
        return data.getSerializableExtra(IxrerexActivity.EXTRA_RESULT) as IxrerexResult
    }

    /**
     * Safe calls make this null when there is no response or no body.
     */
    private fun status() = app.walletService.getIxrerexIdVerificationStatus().blockingGet().response()?.body()?.status

    @Test
    fun verifyIdentityThenPollTheOutcome() {
        app.signUpAndLogIn(phone)
        val token = tokenOf(viewModel().getVerifyDetails().blockingGet())

        val result = scan(token)
        assertTrue(result.isSuccess)
        // A successful scan carries a workflow id; !! fails the test if it is null.
        app.walletService.ixrerexFinished(result.workflowExecutionId!!).blockingAwait()
        assertEquals(IxrerexCheckResult.SENT_FOR_PROCESSING, status())
        // A second start while the check runs only tells the user it is in progress.
        assertTrue(viewModel().getVerifyDetails().blockingGet() is IdVerifyResult.Pending)

        val polling = VerificationPendingViewModel(app.cache, app.cacheRefresher)
        // The decision lands about 300 ms later on another thread. The poll must keep asking until
        // SUCCESS, and first() takes the first value the flow emits.
        Thread { Thread.sleep(300); app.backend.decideVerification(phone, "SUCCESS") }.start()
        assertEquals(IxrerexCheckResult.SUCCESS, runBlocking { polling.startPollingIxrerexStatus().first() })
        // The party details show full verification once the check succeeds.
        assertEquals(true, app.walletService.getPartyDetails().blockingGet().flags.fddAchieved)
    }

    @Test
    fun verifyAddressWithADocument() {
        app.signUpAndLogIn(phone)
        // With address verification REQUIRED on the profile, the start gives a token for the
        // address check.
        app.backend.edit(phone) { it.partyProfileId = 34; it.addressVerificationStatus = "REQUIRED" }
        app.cacheRefresher.refreshUserProfile.blockingGet()
        val token = tokenOf(viewModel().getVerifyDetails().blockingGet())

        app.walletService.ixrerexFinished(scan(token).workflowExecutionId!!).blockingAwait()
        // Reporting the workflow marks the address check in progress until the backend decides.
        assertTrue(app.walletService.getUserProfile().blockingGet().addressVerificationInProgress)
        app.backend.decideVerification(phone, "SUCCESS")
        assertEquals("VERIFIED", app.walletService.getUserProfile().blockingGet().addressVerificationStatus)
    }

    @Test
    fun pollingStopsOnAFailedCheckAndTheNextStartGetsANewToken() {
        app.signUpAndLogIn(phone)
        val first = tokenOf(viewModel().getVerifyDetails().blockingGet())
        app.walletService.ixrerexFinished(scan(first).workflowExecutionId!!).blockingAwait()
        // The failed outcome is decided before polling starts.
        app.backend.decideVerification(phone, "MISMATCH")

        // first() returns MISMATCH, so the poll ends on the failure instead of waiting.
        val polled = runBlocking { VerificationPendingViewModel(app.cache, app.cacheRefresher).startPollingIxrerexStatus().first() }
        assertEquals(IxrerexCheckResult.MISMATCH, polled)
        // A new start after the failure gets a different token.
        assertTrue(tokenOf(viewModel().getVerifyDetails().blockingGet()) != first)
    }

    @Test
    fun startRulesWithoutAToken() {
        // No session: the start fails at once and the screen goes back to the passcode login.
        viewModel().getVerifyDetails().test().await().assertError(UnauthorisedException::class.java)

        // Neither ID nor address verification due: the start reports it as an error.
        app.signUpAndLogIn(phone)
        // No address requirement is set here, so there is nothing to verify.
        app.backend.edit(phone) { it.partyProfileId = 34 }
        app.cacheRefresher.refreshUserProfile.blockingGet()
        val none = viewModel().getVerifyDetails().blockingGet()
        // The cast throws if the result is not an Error, which also fails the test.
        assertEquals("Verification unavailable", (none as IdVerifyResult.Error).error.message)

        // Already fully verified: no token is asked for and the check counts as complete.
        app.backend.edit(phone) { it.partyProfileId = 3; it.fddAchieved = true }
        // Refreshes the profile so the view model sees the verified flags.
        app.cacheRefresher.refreshUserProfile.blockingGet()
        assertTrue(viewModel().getVerifyDetails().blockingGet() is IdVerifyResult.Complete)
        // A null status shows that no check was started.
        assertEquals(null, status())
    }

    @Test
    fun theStartStaysBusyUntilTheTokenRequestAnswers() {
        app.signUpAndLogIn(phone)
        // The token request is still on its way after the profile refresh has answered.
        val answer = CountDownLatch(1)
        // The wallet service's answers are held until the latch is released.
        val vm = IdVerifyViewModel(app.cache, app.cacheRefresher, app.walletServiceHeldUntil(answer), app.analyticsService)
        val start = vm.getVerifyDetails().test()
        // Read while the token request is still held.
        val busyMeanwhile = vm.isBusyState
        answer.countDown()
        start.await()
        assertTrue(busyMeanwhile)
        // Waits up to 100 rounds of 10 ms for the flag to clear.
        repeat(100) { if (vm.isBusyState) Thread.sleep(10) }
        assertFalse(vm.isBusyState)
    }

    @Test
    fun theWelcomeShowsTheOneTimeMoneyInLimitLeft() {
        app.signUpAndLogIn(phone)
        // Loads the limits into the cache so the view model has a value to show.
        app.cacheRefresher.refreshLimits.blockingGet()
        val vm = viewModel()
        // The limit text is the assert message, so a failure shows what was there.
        assertTrue(vm.limit, vm.limit.isNotEmpty())
        // An empty limits list pushed into the cache must give an empty string.
        app.cache.limits.onNext(emptyList())
        assertEquals("", vm.limit)
    }
}
