/*
 * Sets up app-wide services once per process in onCreate. Firebase is initialised first so that
 * App Check, Crashlytics and the RxJava error handler can use it. A coroutine then keeps the
 * session listener's timeout in step with the stored auto logoff preference. Push settings are
 * built from string resources and handed to PushInboxManager along with a second lifecycle
 * callback. The companion exposes the older Dagger component through the instance captured in
 * init.
 */
package com.daltelor.muchbetter

import android.util.Log
import com.google.android.gms.common.internal.Preconditions
import com.daltelor.muchbetter.dagger.ApplicationComponent
import com.daltelor.muchbetter.dagger.DaggerApplicationComponent
import com.daltelor.muchbetter.persistence.PreferencesService
import com.daltelor.muchbetter.util.BranchUtil
import com.daltelor.muchbetter.util.FirebaseRemoteConfigUtil
import dagger.hilt.android.HiltAndroidApp
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.PreferenceUtils
import unnamed.ActivityRegistry
import unnamed.XPushActivityCallbacks
import unnamed.PushInboxManager
import unnamed.ez
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import kotlinx.coroutines.CoroutineScope
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.SupervisorJob
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.appcheck.FirebaseAppCheck

@HiltAndroidApp
class MuchBetterApp : Hilt_MuchBetterApp() {

    @Inject
    lateinit var preferencesService: PreferencesService

    private val applicationScope = CoroutineScope(SupervisorJob())

    private val myLifecycleListener =
        ActivityLifecycleListener()

    override fun onCreate() {
        // Hilt injects preferencesService during this call, so it must come before the preference
        // collection below.
        super.onCreate()
        FirebaseApp.initializeApp(this)

        // Provider setup on the shared FirebaseAppCheck instance
        val appCheck = FirebaseAppCheck.getInstance()
        val providerFactory = PlayIntegrityAppCheckProviderFactory.getInstance()
        Preconditions.checkNotNull(providerFactory)
        // App Check tokens are attested through Play Integrity.
        appCheck.installAppCheckProviderFactory(providerFactory)

        // Errors that RxJava cannot deliver to a subscriber go to logcat and Crashlytics; a null
        // message falls back to a fixed text.
        RxJavaPlugins.setErrorHandler { throwable ->
            val message = throwable.message ?: "RxJava unhandled error"
            Log.e("MB-", message)
            FirebaseCrashlytics.getInstance().log(message)
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
        FirebaseRemoteConfigUtil.initialise()
        BranchUtil.init(this)

        // SupervisorJob keeps one failed child from cancelling the scope; this collection lasts
        // for the whole process and pushes each stored value, or 5 when unset, into the listener.
        applicationScope.launch {
            preferencesService.getInt(PreferencesService.Key.AUTO_LOGOFF_TIMEOUT, 5)
                .collect { timeout ->
                    myLifecycleListener.sessionTimeoutMinutes = timeout
                }

        }


        // Until the flow first emits, the listener uses its own default timeout.
        registerActivityLifecycleCallbacks(myLifecycleListener)



        // Built from the app key and sender ID string resources, then stored as
        // PushInboxManager.pendingState further down.
        val xtremePushBuilder = ActivityRegistry(
            getString(R.string.xtremepush_app_key), getString(R.string.fcm_sender_id)
        )

        xtremePushBuilder.c = true
        xtremePushBuilder.f = true

        val pushInboxManagerInstance = PushInboxManager.instance
        val proxySettings = xtremePushBuilder
        val context = applicationContext

        PreferenceUtils.e = false
        // Each of the following preference calls runs only when PreferenceUtils.a(context) returns
        // true.
        if (PreferenceUtils.a(context)) {
            PreferenceUtils.s(context, "SHARED_ENCRYPTED_PREF", false)
        }
        if (PreferenceUtils.a(context)) {
            PreferenceUtils.s(context, "geo_enabled", false)
        }
        if (PreferenceUtils.a(context)) {
            PreferenceUtils.s(context, "beacon_enabled", false)
        }
        if (PreferenceUtils.a(context)) {
            PreferenceUtils.s(context, "beacon_enabled", false)
        }
        proxySettings.B.javaClass
        if (PreferenceUtils.a(context)) {
            PreferenceUtils.r(
                context, "SHARED_NOTIFICATION_CHANNEL_NAME", proxySettings.A
            )
        }

        PushInboxManager.pendingState = proxySettings

        val xPushLocationTriggerCallbacks = XPushActivityCallbacks()
        // Created on demand so that the add below never hits a null list.
        if (PushInboxManager.pendingList == null) {
            PushInboxManager.pendingList = ArrayList<String>()
        }
        PushInboxManager.pendingList.add("LocationDialogActivity")
        registerActivityLifecycleCallbacks(xPushLocationTriggerCallbacks)


        ez.e = false

    }

    /** The older Dagger graph that the pre-Hilt screens inject through, one per application. */
    private val legacyComponent: ApplicationComponent by lazy { DaggerApplicationComponent.factory().create(this) }
    /**
     * Runs when the Application object is constructed, before onCreate, so the companion getter
     * works from then on; calling it earlier throws because app is still uninitialised, and the
     * lazy component is built on first access.
     */
    init { app = this }
    companion object {
        private lateinit var app: MuchBetterApp
        /**
         * The JvmName keeps this getter's JVM signature from clashing with getApplicationComponent
         * below.
         */
        @get:JvmName("applicationComponent") val applicationComponent get() = app.legacyComponent
        fun getApplicationComponent() = applicationComponent
    }
}
