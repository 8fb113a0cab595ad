/*
 * Supplies singleton interceptors, each under its own qualifier so clients pick them by
 * annotation. The headers interceptor reads its values on every request, and the logging one is
 * built with level NONE.
 */
package com.daltelor.muchbetter.api

import android.content.Context
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.util.InstallIdProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The interceptors that ApiModule puts on every client.
 */
@Module
object InterceptorsModule {

    @Singleton
    @Provides
    @HasNetworkInterceptor
    fun provideHasNetworkInterceptor(context: Context): Interceptor =
        NetworkInterceptors.getHasNetworkInterceptor(context)

    /**
     * Adds Accept, the install id and, once logged in, "Authorization: Bearer <session token>".
     * Both are read from [installIdProvider] and [cache] on each request, so a login or logout
     * applies to the next call.
     */
    @Singleton
    @Provides
    @HeadersInterceptor
    fun provideHeadersInterceptor(context: Context, installIdProvider: InstallIdProvider, cache: Cache): Interceptor =
        Interceptor { chain ->
            val headers = chain.request().newBuilder()
            // header() replaces any value already on the request, so none of these names appears
            // twice.
            headers.header("Accept", "application/json")
            headers.header("x-mb-app-install-id", installIdProvider.installId)
            // With no cached token the request goes out without Authorization, for example before
            // login.
            cache.sessionToken?.let { headers.header("Authorization", "Bearer $it") }
            chain.proceed(headers.build())
        }

    @Singleton
    @Provides
    @ApiFailedResponseInterceptor
    fun provideApiFailedResponseInterceptor(cache: Cache): Interceptor =
        NetworkInterceptors.getApiFailedResponseInterceptor()

    /**
     * At NONE nothing is logged; BASIC, HEADERS and BODY log progressively more of each call.
     */
    @Singleton
    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
}
