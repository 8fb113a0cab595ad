package com.daltelor.muchbetter.testing

import io.reactivex.rxjava3.plugins.RxJavaPlugins
import com.squareup.picasso.PicassoProvider
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.CountDownLatch
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import io.reactivex.rxjava3.schedulers.Schedulers
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.daltelor.muchbetter.ActivityLifecycleListener
import com.daltelor.muchbetter.MuchBetterApp
import com.daltelor.muchbetter.analytics.DefaultAnalyticsService_Factory
import com.daltelor.muchbetter.api.ApiModule
import com.daltelor.muchbetter.api.InterceptorsModule
import com.daltelor.muchbetter.persistence.CacheRefresher_Factory
import com.daltelor.muchbetter.persistence.Cache_Factory
import com.daltelor.muchbetter.persistence.DefaultPreferencesService_Factory
import com.daltelor.muchbetter.util.InstallIdProvider_Factory
import com.daltelor.muchbetter.util.LoginHelper
import com.daltelor.muchbetter.util.LoginHelper_Factory
import com.daltelor.muchbetter.util.SaveUserPreferencesHelper_Factory
import com.google.firebase.FirebaseApp
import dagger.hilt.android.EntryPointAccessors
import com.google.firebase.FirebaseOptions
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.BackendStub

/** The backend stand-in, started once for the whole test run; the app's base URLs point at it. */
object TestBackend {
    val stub: BackendStub by lazy {
        BackendStub.start().also { System.setProperty("wallet.api.url", it.baseUrl) }
    }
}

/**
 * The app's singletons built as the Hilt graph builds them (module providers and *_Factory
 * newInstance), on the Robolectric application, talking to [TestBackend]. One per test.
 */
class AppGraph(val context: Application = RuntimeEnvironment.getApplication()) {
    val backend = TestBackend.stub

    init {
        // A test class in a sandbox of its own starts its own stand-in: point the app at this one.
        System.setProperty("wallet.api.url", backend.baseUrl)
        // Work the app puts on the io scheduler runs on the calling thread, and so do the calls of
        // the clients below (see inPlace), so a test that waits for a result also sees the side
        // effects that follow it (doFinally, doOnSuccess ...).
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // The device is online (Wi-Fi), and Firebase has its default app, as on a phone.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test").setProjectId("test").build()
            )
        }
        // The image library's provider gives Picasso its context, as the system does on a phone.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.daltelor.muchbetter.com.squareup.picasso")
    }

    val json = ApiModule.provideJson()
    // The app's own singletons where the app has started (one preferences store per file, one
    // session for the screens and these services alike).
    private val started = context as? MuchBetterApp
    val preferencesService = started?.preferencesService ?: DefaultPreferencesService_Factory.newInstance(context)
    val cache = started?.let { EntryPointAccessors.fromApplication(it, ActivityLifecycleListener.CacheEntryPoint::class.java).getCache() } ?: Cache_Factory.newInstance()
    val installIdProvider = InstallIdProvider_Factory.newInstance(preferencesService)
    // the app's first request goes out after InstallIdProvider has its id (the launcher waits for remote config first)
    init { installId }
    val analyticsService = DefaultAnalyticsService_Factory.newInstance(context)

    val hasNetworkInterceptor = InterceptorsModule.provideHasNetworkInterceptor(context)
    val headersInterceptor = InterceptorsModule.provideHeadersInterceptor(context, installIdProvider, cache)
    val apiFailedResponseInterceptor = InterceptorsModule.provideApiFailedResponseInterceptor(cache)
    val loggingInterceptor = InterceptorsModule.provideLoggingInterceptor()

    /**
     * The services' Rx adapter enqueues each call, and OkHttp runs it on a thread of its own, where
     * the result reaches the waiting test before the side effects after it run. This client runs
     * them on the calling thread instead.
     */
    private fun OkHttpClient.inPlace() = newBuilder().dispatcher(Dispatcher(MoreExecutors.newDirectExecutorService())).build()

    private val walletClient = ApiModule.provideWalletOkHttpClient(context, hasNetworkInterceptor, headersInterceptor, apiFailedResponseInterceptor, loggingInterceptor).inPlace()
    val walletService = ApiModule.provideWalletService(json, walletClient)
    val billPaymentsService = ApiModule.provideBillPaymentsService(json, walletClient)
    val devicesService = ApiModule.provideDevicesService(
        ApiModule.provideDevicesOkHttpClient(context, hasNetworkInterceptor, headersInterceptor, apiFailedResponseInterceptor, loggingInterceptor).inPlace(), json)
    val authService = ApiModule.provideAuthService(
        json, ApiModule.provideAuthOkHttpClient(hasNetworkInterceptor, headersInterceptor, apiFailedResponseInterceptor, loggingInterceptor).inPlace())
    val configService = ApiModule.provideConfigService(
        json, ApiModule.provideConfigOkHttpClient(context, hasNetworkInterceptor, apiFailedResponseInterceptor, loggingInterceptor).inPlace())
    val coinsService = ApiModule.provideCoinsService(
        json, ApiModule.provideCoinsOkHttpClient(context, hasNetworkInterceptor, headersInterceptor, apiFailedResponseInterceptor, loggingInterceptor).inPlace())
    val marketingService = ApiModule.provideMarketingService(
        json, ApiModule.provideMarketingOkHttpClient(context, hasNetworkInterceptor, headersInterceptor, apiFailedResponseInterceptor, loggingInterceptor).inPlace())

    /** A wallet service whose requests wait until [answer] is counted down, as on a slow network. */
    fun walletServiceHeldUntil(answer: CountDownLatch) = ApiModule.provideWalletService(json,
        ApiModule.provideWalletOkHttpClient(context, hasNetworkInterceptor, headersInterceptor, apiFailedResponseInterceptor, loggingInterceptor)
            .newBuilder().addInterceptor { answer.await(); it.proceed(it.request()) }.build())

    val cacheRefresher = CacheRefresher_Factory.newInstance(
        walletService, authService, configService, marketingService, coinsService, billPaymentsService, cache, preferencesService)
    val saveUserPreferencesHelper = SaveUserPreferencesHelper_Factory.newInstance(preferencesService, authService, cache)
    val loginHelper = LoginHelper_Factory.newInstance(
        cache, cacheRefresher, authService, preferencesService, saveUserPreferencesHelper, analyticsService)

    /**
     * Waits for the preference writes the refresher launched and did not await (the profile's name
     * and birth date after a login). A read while the store replaces its file can find no file and
     * get the defaults.
     */
    fun settled() = runBlocking { cacheRefresher.coroutineScope.coroutineContext.job.children.toList().joinAll() }

    /** The device loses its network: the active network has no transport any more. */
    fun goOffline() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
    }

    /** This installation's id, once InstallIdProvider has read or made it (it does so in the background). */
    val installId: String
        get() {
            repeat(500) {
                runCatching { installIdProvider.installId }.getOrNull()?.takeIf { it.isNotEmpty() }?.let { return it }
                Thread.sleep(10)
            }
            return installIdProvider.installId
        }

    /**
     * Opens an account on the stand-in with this device already trusted, and logs in through
     * LoginHelper as the passcode screen does, its background writes done. Returns the login's result.
     */
    fun signUpAndLogIn(phone: String = newPhone(), passcode: String = "1357", currency: String = "GBP", country: String = "GB"): LoginHelper.Result {
        backend.createAccount(phone, passcode, currency = currency, country = country, trustedInstallId = installId)
        return loginHelper.logIn(phone, passcode).blockingGet().also { settled() }
    }

    companion object {
        private var next = 0

        /** A phone number no other test has used. */
        @Synchronized
        fun newPhone(): String = "4477009" + "%05d".format(++next)
    }
}
