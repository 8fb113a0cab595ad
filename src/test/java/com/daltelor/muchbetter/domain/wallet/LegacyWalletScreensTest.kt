/*
 * Opens older activities through Robolectric against a logged-in account and checks what they
 * change in app.backend, the cache and the preferences store. Their calls finish off the test
 * thread, so the tests wait for them by polling with settle or by releasing a latch. One test
 * makes no assertion and only requires that a screen opens without throwing.
 */
package com.daltelor.muchbetter.domain.wallet

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.daltelor.muchbetter.domain.dashboard.TurnOnPushNotificationsNudgeActivity
import com.daltelor.muchbetter.domain.dashboard.WelcomeWithIdVerificationActivity
import com.daltelor.muchbetter.domain.wallet.transactions.PendingTransactionsActivity
import com.daltelor.muchbetter.domain.wallet.transactions.TransactionsActivity
import com.daltelor.muchbetter.persistence.PreferencesService
import com.daltelor.muchbetter.testing.AppGraph
import java.math.BigDecimal
import java.time.Duration
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LegacyWalletScreensTest {

    private val app = AppGraph()
    private val phone = AppGraph.newPhone()

    /**
     * Polls up to 300 times. Each round advances the main looper's clock by 20 ms and sleeps 10 ms
     * of real time for other threads. When the rounds run out it returns quietly, and the
     * following assertion reports the failure.
     */
    private fun settle(until: () -> Boolean) {
        repeat(300) {
            if (until()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /** The older pending-transactions screen approves the request it shows; the stand-in pays it. */
    @Test
    fun thePendingTransactionsScreenApprovesTheShownRequest() {
        app.signUpAndLogIn(phone)
        app.backend.deposit(phone, BigDecimal("50"))
        app.backend.requestPayment(phone, "Corner Shop", BigDecimal("20"))
        app.cacheRefresher.refreshUserDetails.blockingGet()

        val screen = Robolectric.buildActivity(PendingTransactionsActivity::class.java,
            Intent(app.context, PendingTransactionsActivity::class.java)).setup().get()
        // The handler is called as a click would call it, with a new View as its argument.
        screen.approveTransaction(View(screen))

        // 50 deposited less the 20 requested leaves 30 once the approval has reached the backend.
        settle { app.backend.balance(phone).compareTo(BigDecimal("30")) == 0 }
        assertEquals(0, BigDecimal("30").compareTo(app.backend.balance(phone)))
    }

    /** The notifications list stamps the time it was seen; the other older screens open through the older graph. */
    @Test
    fun theOlderScreensOpenAndTheNotificationsListIsMarkedSeen() {
        app.signUpAndLogIn(phone)
        // Taken before any screen opens, so a stamp at or after it was written by this test.
        val before = System.currentTimeMillis()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        IdVerifyIntroActivity.start(host, IdVerifyIntroActivity.Companion.PointToHighlight.LIMITS)
        // The intent that start() launched is read back from the host, so the intro is built with
        // the extras start put on it.
        Robolectric.buildActivity(IdVerifyIntroActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        listOf(NotificationsActivity::class.java, TurnOnPushNotificationsNudgeActivity::class.java,
            WelcomeWithIdVerificationActivity::class.java).forEach { cls ->
            Robolectric.buildActivity(cls, Intent(app.context, cls)).setup()
        }
        // The default of 0 makes an unset stamp fail the check below.
        val seen = runBlocking { app.preferencesService.getLong(PreferencesService.Key.LAST_SEEN_NOTIFICATION, 0).first() }
        assertTrue(seen >= before)
    }

    /** The ID-verification intro stays busy until the verification details answer, not just the refresh before them. */
    @Test
    fun theIntroVerifyStaysBusyUntilTheDetailsAnswer() {
        app.signUpAndLogIn(phone)
        val answer = CountDownLatch(1)
        // The wallet service is built around the latch, so the details only answer after
        // countDown. isBusy is sampled while they are held back.
        val vm = IdVerifyIntroViewModel(app.cache, app.walletServiceHeldUntil(answer), app.cacheRefresher)
        val verify = vm.verify().test()
        // Runs the main-thread work queued so far, including the refresh that precedes the details
        // call.
        shadowOf(Looper.getMainLooper()).idle()
        val busyMeanwhile = vm.isBusy.value
        answer.countDown()
        verify.await()
        assertEquals(true, busyMeanwhile)
    }

    @Test
    fun theTransactionsScreenOpensWithARowTheServerSentTwice() {
        app.signUpAndLogIn(phone)
        app.backend.deposit(phone, BigDecimal("5"))
        app.cacheRefresher.refreshUserDetails.blockingGet()
        // Adds the same row a second time, as a server answer listing it twice would.
        app.cache.completedTransactions.add(app.cache.completedTransactions.single())

        Robolectric.buildActivity(TransactionsActivity::class.java, Intent(app.context, TransactionsActivity::class.java)).setup()
        // No assertion follows: the test passes if building the screen and 500 ms of its
        // main-thread work throw nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }
}
