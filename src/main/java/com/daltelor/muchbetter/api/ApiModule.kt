/*
 * Builds the HTTP stack for Dagger: one shared Json, one OkHttpClient per backend host, and a
 * Retrofit service on top of each client. Each client starts from getOkHttpClientBuilder, which
 * sets optional certificate pins, an optional disk cache and timeouts, and its provider then
 * appends the interceptors. The qualifier annotation on each client provider lets the matching
 * service ask for that exact client. Every provider is @Singleton, so each client, with its
 * connection pool and cache, is built once per component.
 */
package com.daltelor.muchbetter.api

import android.content.Context
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.daltelor.muchbetter.api.auth.AuthService
import com.daltelor.muchbetter.api.coins.CoinsService
import com.daltelor.muchbetter.api.config.ConfigService
import com.daltelor.muchbetter.api.marketing.MarketingService
import com.daltelor.muchbetter.api.wallet.BillPaymentsService
import com.daltelor.muchbetter.api.wallet.DevicesService
import com.daltelor.muchbetter.api.wallet.WalletService
import dagger.Module
import dagger.Provides
import java.io.File
import java.net.URL
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

@Module
object ApiModule {

    /**
     * Pins are tied to the host parsed from baseUrl, so baseUrl must be an absolute URL or URL()
     * throws MalformedURLException; a null pin skips pinning entirely and a null cache turns
     * response caching off.
     */
    private fun getOkHttpClientBuilder(
        baseUrl: String,
        pin: String?,
        cache: Cache? = null
    ): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder().apply {
            cache(cache)

            // OkHttp accepts the connection when any one of the pins matches a certificate in the
            // server's chain, and fails it with an SSL exception when none does.
            if (pin != null) {
                val host = URL(baseUrl).host
                // The given pin plus two backup pins for the same host
                certificatePinner(
                    CertificatePinner.Builder().add(host, pin)
                    .add(host, "sha256/LU+87aEolEtOs0LfOlmZT/pWExSUt3oLRXa0ETPWGb0=")
                    .add(host, "sha256//NCRLUBFcAcMyUxewhdLuc9Tyy0JCe3Ts3WvlzC3FvU=")
                    .build()
                )
            }

            // Each phase is limited to 30 seconds; an overrun surfaces as SocketTimeoutException,
            // which isNetworkException counts as a network failure.
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
        }
        return builder
    }

    /**
     * With encodeDefaults on, properties still holding their default value are written when
     * encoding instead of being left out.
     */
    private fun JsonBuilder.configureJsonBuilder() {
        this.encodeDefaults = true
    }

    /**
     * One Json instance backs every converter factory below, so its settings apply to all services
     * alike.
     */
    @Singleton
    @Provides
    fun provideJson() = Json {
        configureJsonBuilder()
    }

    /**
     * Also serves BillPaymentsService; its cache holds up to 10L * 1024L * 1024L = 10,485,760
     * bytes in cacheDir/wallet, and each client keeps its own directory.
     */
    @Singleton
    @Provides
    @WalletOkHttpClient
    fun provideWalletOkHttpClient(
        context: Context,
        @HasNetworkInterceptor hasNetworkInterceptor: Interceptor,
        @HeadersInterceptor headersInterceptor: Interceptor,
        @ApiFailedResponseInterceptor apiFailedResponseInterceptor: Interceptor,
        loggingInterceptor: HttpLoggingInterceptor
    ) = getOkHttpClientBuilder(
        baseUrl = "https://w.api.wallet.example/",
        pin = "sha256/IHIqu6YXuRXs/8DPmZIBG82hMs6Fekg3V/nsCtVcOYQ=",
        cache = Cache(File(context.cacheDir, "wallet"), 10L * 1024L * 1024L)
    ).apply {
        // Application interceptors run in list order on the way out and in reverse on the way
        // back, so the network check runs first and the logger, being last, sees the request as
        // changed by those before it.
        listOf(
            hasNetworkInterceptor,
            headersInterceptor,
            apiFailedResponseInterceptor,
            loggingInterceptor
        ).forEach {
            addInterceptor(it)
        }
    }.build()

    /**
     * The base URL repeats the host given to the client builder; the pins cover only that literal
     * host, so both strings must change together.
     */
    @Singleton
    @Provides
    fun provideWalletService(
        json: Json,
        @WalletOkHttpClient okHttpClient: OkHttpClient
    ): WalletService = Retrofit.Builder()
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .baseUrl(apiBaseUrl("https://w.api.wallet.example/"))
        .client(okHttpClient)
        .build()
        .create(WalletService::class.java)

    /**
     * No pin is passed, so this client relies on ordinary certificate validation only; its cache
     * lives in cacheDir/devices.
     */
    @Singleton
    @Provides
    @DevicesOkHttpClient
    fun provideDevicesOkHttpClient(
        context: Context,
        @HasNetworkInterceptor hasNetworkInterceptor: Interceptor,
        @HeadersInterceptor headersInterceptor: Interceptor,
        @ApiFailedResponseInterceptor apiFailedResponseInterceptor: Interceptor,
        loggingInterceptor: HttpLoggingInterceptor
    ) = getOkHttpClientBuilder(
        baseUrl = "https://r.api.wallet.example/",
        pin = null,
        cache = Cache(File(context.cacheDir, "devices"), 10L * 1024L * 1024L)
    ).apply {
        listOf(
            hasNetworkInterceptor,
            headersInterceptor,
            apiFailedResponseInterceptor,
            loggingInterceptor
        ).forEach {
            addInterceptor(it)
        }
    }.build()

    /**
     * No RxJava3 call adapter is registered here, so DevicesService methods can only return types
     * Retrofit handles itself, such as Call or suspend functions.
     */
    @Singleton
    @Provides
    fun provideDevicesService(
        @DevicesOkHttpClient okHttpClient: OkHttpClient,
        json: Json
    ): DevicesService = Retrofit.Builder()
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .baseUrl(apiBaseUrl("https://r.api.wallet.example/"))
        .client(okHttpClient)
        .build()
        .create(DevicesService::class.java)

    /**
     * The only client built without a cache, so OkHttp never stores auth responses on disk.
     */
    @Singleton
    @Provides
    @AuthOkHttpClient
    fun provideAuthOkHttpClient(
        @HasNetworkInterceptor hasNetworkInterceptor: Interceptor,
        @HeadersInterceptor headersInterceptor: Interceptor,
        @ApiFailedResponseInterceptor apiFailedResponseInterceptor: Interceptor,
        loggingInterceptor: HttpLoggingInterceptor
    ) = getOkHttpClientBuilder(
        baseUrl = "https://a.api.wallet.example/",
        pin = "sha256/IHIqu6YXuRXs/8DPmZIBG82hMs6Fekg3V/nsCtVcOYQ="
    ).apply {
        listOf(
            hasNetworkInterceptor,
            headersInterceptor,
            apiFailedResponseInterceptor,
            loggingInterceptor
        ).forEach {
            addInterceptor(it)
        }
    }.build()

    @Singleton
    @Provides
    fun provideAuthService(
        json: Json,
        @AuthOkHttpClient okHttpClient: OkHttpClient
    ): AuthService = Retrofit.Builder()
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .baseUrl(apiBaseUrl("https://a.api.wallet.example/"))
        .client(okHttpClient)
        .build()
        .create(AuthService::class.java)

    /**
     * The only client without the headers interceptor; its chain is network check, failed-response
     * handling, then logging.
     */
    @Singleton
    @Provides
    @ConfigOkHttpClient
    fun provideConfigOkHttpClient(
        context: Context,
        @HasNetworkInterceptor hasNetworkInterceptor: Interceptor,
        @ApiFailedResponseInterceptor apiFailedResponseInterceptor: Interceptor,
        loggingInterceptor: HttpLoggingInterceptor
    ) = getOkHttpClientBuilder(
        baseUrl = "https://cdn.api.wallet.example/appinfo/",
        pin = "sha256/IHIqu6YXuRXs/8DPmZIBG82hMs6Fekg3V/nsCtVcOYQ=",
        cache = Cache(File(context.cacheDir, "config"), 10L * 1024L * 1024L)
    )
        .apply {
            listOf(
                hasNetworkInterceptor,
                apiFailedResponseInterceptor,
                loggingInterceptor
            ).forEach {
                addInterceptor(it)
            }
        }.build()

    /**
     * Retrofit resolves relative endpoint paths against /appinfo/, and a path starting with /
     * would replace it.
     */
    @Singleton
    @Provides
    fun provideConfigService(
        json: Json,
        @ConfigOkHttpClient okHttpClient: OkHttpClient
    ): ConfigService = Retrofit.Builder()
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .baseUrl(apiBaseUrl("https://cdn.api.wallet.example/appinfo/"))
        .client(okHttpClient)
        .build()
        .create(ConfigService::class.java)

    /**
     * The base URL has neither path nor trailing slash; OkHttp treats the empty path as "/".
     */
    @Singleton
    @Provides
    @CoinsOkHttpClient
    fun provideCoinsOkHttpClient(
        context: Context,
        @HasNetworkInterceptor hasNetworkInterceptor: Interceptor,
        @HeadersInterceptor headersInterceptor: Interceptor,
        @ApiFailedResponseInterceptor apiFailedResponseInterceptor: Interceptor,
        loggingInterceptor: HttpLoggingInterceptor
    ) = getOkHttpClientBuilder(
        baseUrl = "https://gamification-coin.api.wallet.example",
        pin = "sha256/IHIqu6YXuRXs/8DPmZIBG82hMs6Fekg3V/nsCtVcOYQ=",
        cache = Cache(File(context.cacheDir, "coins"), 10L * 1024L * 1024L)
    ).apply {
        listOf(
            hasNetworkInterceptor,
            headersInterceptor,
            apiFailedResponseInterceptor,
            loggingInterceptor
        ).forEach {
            addInterceptor(it)
        }
    }.build()

    /**
     * Uses RxJava3CallAdapterFactory like the other services, so CoinsService return types must be
     * ones that factory or Retrofit itself supports.
     */
    @Singleton
    @Provides
    fun provideCoinsService(
        json: Json,
        @CoinsOkHttpClient okHttpClient: OkHttpClient
    ): CoinsService = Retrofit.Builder()
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .baseUrl(apiBaseUrl("https://gamification-coin.api.wallet.example"))
        .client(okHttpClient)
        .build()
        .create(CoinsService::class.java)

    @Singleton
    @Provides
    @MarketingOkHttpClient
    fun provideMarketingOkHttpClient(
        context: Context,
        @HasNetworkInterceptor hasNetworkInterceptor: Interceptor,
        @HeadersInterceptor headersInterceptor: Interceptor,
        @ApiFailedResponseInterceptor apiFailedResponseInterceptor: Interceptor,
        loggingInterceptor: HttpLoggingInterceptor
    ) = getOkHttpClientBuilder(
        baseUrl = "https://marketing.api.wallet.example",
        pin = "sha256/IHIqu6YXuRXs/8DPmZIBG82hMs6Fekg3V/nsCtVcOYQ=",
        cache = Cache(File(context.cacheDir, "marketing"), 10L * 1024L * 1024L)
    ).apply {
        listOf(
            hasNetworkInterceptor,
            headersInterceptor,
            apiFailedResponseInterceptor,
            loggingInterceptor
        ).forEach {
            addInterceptor(it)
        }
    }.build()

    @Singleton
    @Provides
    fun provideMarketingService(
        json: Json,
        @MarketingOkHttpClient okHttpClient: OkHttpClient
    ): MarketingService = Retrofit.Builder()
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .baseUrl(apiBaseUrl("https://marketing.api.wallet.example"))
        .client(okHttpClient)
        .build()
        .create(MarketingService::class.java)

    /**
     * Reuses the wallet client and base URL, so pinning, cache and interceptors are identical to
     * WalletService, and so is the call adapter.
     */
    @Singleton
    @Provides
    fun provideBillPaymentsService(
        json: Json,
        @WalletOkHttpClient okHttpClient: OkHttpClient
    ): BillPaymentsService = Retrofit.Builder()
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .baseUrl(apiBaseUrl("https://w.api.wallet.example/"))
        .client(okHttpClient)
        .build()
        .create(BillPaymentsService::class.java)

}

/**
 * The base URL of one backend host: [url] itself, or, when the system property wallet.api.url
 * names a stand-in server (e.g. "http://127.0.0.1:8080"), that server with the host's first label
 * as a path prefix: https://w.api.wallet.example/ becomes http://127.0.0.1:8080/w/ and
 * https://cdn.api.wallet.example/appinfo/ becomes http://127.0.0.1:8080/cdn/appinfo/. Certificate
 * pins name the original hosts, so they do not apply to the stand-in.
 */
fun apiBaseUrl(url: String): String {
    val standIn = System.getProperty("wallet.api.url")?.trimEnd('/') ?: return url
    // Only reached once the property is set; a relative or malformed url then throws
    // MalformedURLException.
    val parsed = URL(url)
    return standIn + "/" + parsed.host.substringBefore('.') + parsed.path.ifEmpty { "/" }
}

/**
 * True when [url] is on the stand-in server that wallet.api.url names, which serves its web
 * payment pages over plain http.
 */
fun isApiStandIn(url: String): Boolean =
    System.getProperty("wallet.api.url")?.trimEnd('/')?.let { url.startsWith("$it/") } == true
