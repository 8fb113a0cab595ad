/*
 * Builds Retrofit service interfaces for the auth, wallet, config, marketing and devices backends,
 * each on a fresh OkHttpClient that shares the lazily created disk cache. Most clients add the
 * connectivity check, the header interceptor and the failure-reporting interceptor from
 * NetworkInterceptors on top of HttpClient's pinned, timed builder; the config client takes only
 * failure reporting. The companion's sessionToken is global state that the header interceptor
 * reads on every request, so setting it changes the Authorization header of all later calls from
 * every service.
 */
package com.daltelor.muchbetter.api

import android.app.Application

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.daltelor.muchbetter.api.auth.AuthService
import com.daltelor.muchbetter.api.config.ConfigService
import com.daltelor.muchbetter.api.marketing.MarketingService
import com.daltelor.muchbetter.api.wallet.DevicesService
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.util.InstallIdProvider

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json

import okhttp3.Cache
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLException

/**
 * Each factory builds its own OkHttpClient, so services share no connection pool, only one Cache
 * instance.
 */
class ApiClient
constructor(
    private val application: Application,
    private val installIdProvider: InstallIdProvider
) {
    // 10 * 1024 * 1024 = 10,485,760 bytes (10 MiB), written as a Long for the Cache constructor.
    // One Cache serves every client, since OkHttp allows only one Cache per directory.
    private val cache: Cache by lazy { Cache(application.cacheDir, 10 * 1024 * 1024L) }
    // Config requests skip the connectivity check and the header interceptor, so they carry no
    // install id or Authorization header, and a missing network shows up as an OkHttp I/O error
    // rather than NoNetworkException.
    private fun createConfigOkHttpClient(): OkHttpClient {
        return HttpClient.createOkHttpClientBuilder(
            cache,
            listOf(
                NetworkInterceptors.getApiFailedResponseInterceptor()
            )
        ).build()
    }

    // IDENTITY naming means JSON keys must match the Kotlin property names exactly; a new Gson is
    // made for each service.
    private fun createGson(): Gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).create()

    private fun createOkHttpClient(): OkHttpClient = createOkHttpClientBuilder().build()

    private fun createOkHttpClientBuilder(): OkHttpClient.Builder {
        // Order matters: application interceptors run in the order added, so an offline device
        // throws NoNetworkException before any headers are set or any request goes out.
        val hasNetworkInterceptor = NetworkInterceptors.getHasNetworkInterceptor(application)
        val headerInterceptor =
            NetworkInterceptors.getHeaderInterceptor(installIdProvider.installId)
        val apiFailedResponseInterceptor =
            NetworkInterceptors.getApiFailedResponseInterceptor()
        return HttpClient.createOkHttpClientBuilder(
            cache,
            listOf(hasNetworkInterceptor, headerInterceptor, apiFailedResponseInterceptor)
        )
    }

    fun createAuthApiService(): AuthService {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(apiBaseUrl("https://a.api.payapp.example/"))
            .client(createOkHttpClient())
            .build()
            .create(AuthService::class.java)
    }

    fun createWalletApiService(): WalletService {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(apiBaseUrl("https://w.api.payapp.example/"))
            .client(createOkHttpClient())
            .build()
            .create(WalletService::class.java)
    }

    fun createConfigService(): ConfigService = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(createGson()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .baseUrl(apiBaseUrl("https://cdn.api.payapp.example/appinfo/"))
        .client(createConfigOkHttpClient())
        .build()
        .create(ConfigService::class.java)

    fun createMarketingService(): MarketingService {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(apiBaseUrl("https://marketing.api.payapp.example"))
            .client(createOkHttpClient())
            .build()
            .create(MarketingService::class.java)
    }

    // Unlike the Gson services, devices use kotlinx serialization with ignoreUnknownKeys, so extra
    // response fields are dropped instead of failing. No RxJava adapter is added, so its methods
    // must use Retrofit's built-in return types.
    @OptIn(ExperimentalSerializationApi::class)
    fun createDevicesService(): DevicesService {
        val json = Json {
            ignoreUnknownKeys = true
        }
        return Retrofit.Builder()
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .baseUrl(apiBaseUrl("https://r.api.payapp.example/"))
            .client(createOkHttpClient())
            .build()
            .create(DevicesService::class.java)
    }

    companion object {
        /**
         * Null means no Authorization header is sent; any non-null value is sent as "Bearer
         * <token>".
         */
        var sessionToken: String? = null

        /**
         * Only the thrown object's own class is tested, not its cause chain, so a wrapped
         * UnknownHostException returns false.
         */
        fun isNetworkException(input: Throwable):
                Boolean = input is UnknownHostException ||
                input is SocketException ||
                input is SocketTimeoutException ||
                input is NoNetworkException ||
                input is SSLException
    }

    enum class ApiError {
        UNAUTHORIZED_IDENTITY,
        USER_EXISTS,
        RETRY_TOO_SOON,
        UPDATE_REQUIRED
    }
}
