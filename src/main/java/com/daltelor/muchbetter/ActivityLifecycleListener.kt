/*
 * Sends the user back to the passcode login when the app returns to the foreground after its
 * session has lapsed. The listener counts started minus stopped activities, and when that count
 * falls to zero it records the elapsed-realtime moment the app went to the background. Before any
 * activity is created or started while the count is zero, askForPasscodeIfNeeded reads the Cache
 * through a Hilt entry point and drops an expired session token. It then redirects unless the
 * activity is one of the sign-up or login screens. sessionTimeoutMinutes is assigned from outside,
 * so the cut-off follows whatever value was set last.
 */
package com.daltelor.muchbetter

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.domain.dashboard.DashboardActivity
import com.daltelor.muchbetter.domain.signup.LauncherActivity
import com.daltelor.muchbetter.domain.signup.LoginErrorActivity
import com.daltelor.muchbetter.domain.signup.PasscodeEntryActivity
import com.daltelor.muchbetter.domain.signup.PasscodeLoginActivity
import com.daltelor.muchbetter.domain.signup.PreSignUpActivity
import com.daltelor.muchbetter.domain.signup.ResetPasscodeActivity
import com.daltelor.muchbetter.domain.signup.SignUpActivity
import com.daltelor.muchbetter.domain.signup.VerificationCodeActivity
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.datetime.Clock as f42
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.EntryPointAccessors
import java.util.concurrent.TimeUnit

/**
 * Listens to life cycle events of activity to detect if the application goes into background. Either a default timeout
 * of 5 minutes or the auto logoff timeout from the preferences is used before asking for the passcode again.
 */
class ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {

    /**
     * Started minus stopped activities; zero means nothing is started, and that is the only state
     * in which the passcode check runs.
     */
    private var activityCount = 0

    /**
     * Set at construction, so on a cold start the timeout is measured from when the listener was
     * created.
     */
    private var backgroundedAt = SystemClock.elapsedRealtime()

    /**
     * Read on every check, so a new value takes effect on the next return to the foreground.
     */
    var sessionTimeoutMinutes = DEFAULT_SESSION_TIMEOUT_MINUTES

    lateinit var cacheRefresher: CacheRefresher

    lateinit var walletApi: WalletService

    private fun askForPasscodeIfNeeded(activity: Activity, source: String) {
        // The pre-created and pre-started callbacks fire before onActivityStarted increments the
        // count, so zero here means the app is coming back from the background or starting fresh.
        if (activityCount == 0) {
            // The listener is constructed directly rather than injected, so the Cache is fetched
            // from the singleton component on each check.
            val entryPoint: CacheEntryPoint = EntryPointAccessors.fromApplication(activity.applicationContext,
                CacheEntryPoint::class.java)
            val cache = entryPoint.getCache()

            // The deadline must be strictly passed: with a 5 minute timeout and backgroundedAt =
            // 1,000,000 ms the deadline is 1,300,000 ms, so 1,300,000 is not timed out but
            // 1,300,001 is.
            val timedout =
                backgroundedAt + TimeUnit.MINUTES.toMillis(sessionTimeoutMinutes.toLong())< SystemClock.elapsedRealtime()
            val sessionTokenExpiry = cache.sessionTokenExpiry
            var hasExpired = false
            // A null expiry never counts as expired.
            if (sessionTokenExpiry != null && sessionTokenExpiry.compareTo(f42.System.now()) < 0) {
                hasExpired = true
            }
            if (hasExpired) {
                FirebaseCrashlytics.getInstance().log("Session token expired")
                // Clearing the token makes noSessionToken true below, so an expired session always
                // leads to the redirect on a screen that is not excluded.
                cache.sessionToken = null
                cache.sessionTokenExpiry = null
            }
            val sessionToken = cache.sessionToken
            val noSessionToken = sessionToken == null || sessionToken.isBlank()

            // These screens are shown while no session exists; excluding PasscodeLoginActivity
            // also keeps the redirect target from redirecting to itself.
            val askForPasscodeNeeded = !(
                    activity.javaClass == LauncherActivity::class.java
                            || activity.javaClass == PreSignUpActivity::class.java
                            || activity.javaClass == SignUpActivity::class.java
                            || activity.javaClass == PasscodeEntryActivity::class.java
                            || activity.javaClass == PasscodeLoginActivity::class.java
                            || activity.javaClass == LoginErrorActivity::class.java
                            || activity.javaClass == ResetPasscodeActivity::class.java
                            || activity.javaClass == VerificationCodeActivity::class.java
                    )


            // This only logs the case of a missing token with no expiry and no timeout on a screen
            // that needs a session; the next block still redirects in that case.
            if (!hasExpired && noSessionToken && !timedout && askForPasscodeNeeded) {
                FirebaseCrashlytics.getInstance().log("askForPasscodeIfNeeded check - source: ${activity.javaClass.simpleName} $source")
                FirebaseCrashlytics.getInstance().log(
                    "App in inconsistent state - no sessionToken but on a screen that requires auth - " +
                            "${activity.javaClass.simpleName} DashboardActivity.active: ${DashboardActivity.active}")
            }

            // Either a missing token or an elapsed timeout is enough to redirect.
            if ((noSessionToken || timedout) && askForPasscodeNeeded) {
                FirebaseCrashlytics.getInstance().log("Going to PasscodeLogin from ${activity.javaClass.simpleName} $source")
                PasscodeLoginActivity.startClearTask(activity)
                activity.finish()
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // ignored
    }

    override fun onActivityDestroyed(activity: Activity) {
        // ignored
    }

    override fun onActivityPaused(activity: Activity) {
        // ignored
    }

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        askForPasscodeIfNeeded(activity, "PreCreated")
    }

    override fun onActivityPreStarted(activity: Activity) {
        askForPasscodeIfNeeded(activity, "PreStarted")
    }

    override fun onActivityResumed(activity: Activity) {
        // ignored
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // ignored
    }

    override fun onActivityStarted(activity: Activity) {
        activityCount++
    }

    /**
     * The background moment is recorded only when the last started activity stops.
     */
    override fun onActivityStopped(activity: Activity) {
        activityCount--
        if (activityCount == 0) {
            backgroundedAt = SystemClock.elapsedRealtime()
        }
    }

    companion object {
        const val DEFAULT_SESSION_TIMEOUT_MINUTES = 5
    }

    /**
     * Hilt entry point through which the directly constructed listener reaches the singleton
     * Cache.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface CacheEntryPoint {
        fun getCache(): Cache
    }
}
