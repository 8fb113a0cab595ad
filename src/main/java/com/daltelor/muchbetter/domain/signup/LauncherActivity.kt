/*
 * Decides where the app opens once remote config and the Branch session have both finished
 * starting up. onStart merges the two Single sources and drops their values, so the subscriber
 * fires only once both have finished, whether they succeed or fail. fetchCompleted then sets
 * isLoaded and starts navigate, which applies the stored night mode, reads the stored phone number
 * and opens either passcode login or pre-sign-up. The launcher then finishes itself. Subscriptions
 * are held in disposables and cleared in onDestroy.
 */
package com.daltelor.muchbetter.domain.signup

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.daltelor.muchbetter.persistence.PreferencesService
import com.daltelor.muchbetter.util.BranchUtil
import com.daltelor.muchbetter.util.FirebaseRemoteConfigUtil
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.branch.referral.Branch

@AndroidEntryPoint
class LauncherActivity : Hilt_LauncherActivity() {
    /**
     * Becomes true when startup work finishes, and the splash screen's keep-on-screen condition
     * reads it.
     */
    private var isLoaded = false
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var preferencesService: PreferencesService

    private fun fetchCompleted() {
        isLoaded = true
        navigate()
    }

    private fun navigate() {
        lifecycleScope.launch {
            setNightMode()

            val phoneNumber: String = preferencesService.getString(PreferencesService.Key.PHONE_NUMBER)
                .first()

            // A stored number means the user has signed up before, so they go to passcode login;
            // an empty value sends them to pre-sign-up.
            if (phoneNumber.isNotEmpty()) {
                PasscodeLoginActivity.start(this@LauncherActivity, phoneNumber)
            } else {
                PreSignUpActivity.start(this@LauncherActivity)
            }
            // Finishing removes the launcher from the back stack, so pressing back cannot return
            // to it.
            finish()
        }
    }

    private suspend fun setNightMode() {
        // If no mode is stored, MODE_NIGHT_FOLLOW_SYSTEM is the default, so the app follows the
        // system theme.
        val mode: Int = preferencesService.getInt(PreferencesService.Key.NIGHT_MODE, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM).first()
        AppCompatDelegate.setDefaultNightMode(mode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val splash = installSplashScreen()
        // The splashscreen library requires installSplashScreen to be called before
        // super.onCreate.
        super.onCreate(savedInstanceState)
        // A launcher MAIN intent that arrives when this activity is not the task root means a task
        // already exists, so finishing here brings the user back to it instead of starting a
        // second flow.
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == intent.action) {
            finish()
            return
        }
        splash.setKeepOnScreenCondition { isLoaded }
        setContent {
            LauncherScreen()
        }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent means later reads of intent return this newer one, and reInit then
        // restarts the Branch session with it.
        setIntent(intent)
        Branch.sessionBuilder(this).apply {
            withCallback(BranchUtil)
        }.reInit()
    }

    override fun onStart() {
        super.onStart()
        val options = FirebaseRemoteConfigUtil.fetchRemoteConfig()
        disposables.add(
            Single.mergeDelayError(
                options,
                BranchUtil.finishedInit
            ).ignoreElements()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { fetchCompleted() },
                    {
                        // Errors are recorded but do not stop the launch. With mergeDelayError, a
                        // failure is reported only after both sources finish, so fetchCompleted
                        // still runs once.
                        FirebaseCrashlytics.getInstance().recordException(it)
                        fetchCompleted()
                    }
                )
        )

        Branch.sessionBuilder(this).apply {
            withCallback(BranchUtil)
            // The intent's data URI, possibly null, is handed to Branch for link handling.
            withData(intent?.data)
        }.init()
    }
}
