/*
 * Produces the OkHttpClient.Builder that ApiClient and PicassoClient start from: an optional
 * cache, certificate pins for four API hosts, the caller's interceptors, a logging interceptor and
 * 30-second timeouts. Those callers only call build() on it, so the order here is the final
 * interceptor order.
 */
package com.daltelor.muchbetter.api

import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object HttpClient {
    fun createOkHttpClientBuilder(
            cache: Cache?,
            interceptors: List<Interceptor>? = null
    ): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
                .cache(cache)
        // java.net.URL throws MalformedURLException on a bad string; any null host below turns off
        // pinning for all hosts, not just that one.
        val authHost = try {
            val url = java.net.URL("https://a.api.payapp.example/")
            url.host
        } catch (err: java.net.MalformedURLException) {
            null
        }
        val walletHost = try {
            val url = java.net.URL("https://w.api.payapp.example/")
            url.host
        } catch (err: java.net.MalformedURLException) {
            null
        }
        val configHost = try {
            val url = java.net.URL("https://cdn.api.payapp.example/appinfo/")
            url.host
        } catch (err: java.net.MalformedURLException) {
            null
        }

        val marketingHost = try {
            val url = java.net.URL("https://marketing.api.payapp.example")
            url.host
        } catch (err: java.net.MalformedURLException) {
            null
        }


        if(authHost != null && walletHost != null && configHost != null && marketingHost != null) {
            // Each host gets the same three pins, and OkHttp accepts a connection when any one of
            // them matches a certificate in the chain. Hosts not added here, such as the devices
            // service host, are not pinned.
            val pinner = CertificatePinner.Builder()
                .add(authHost, "sha256/IHIqu6YXuRXs/8DPmZIBG82hMs6Fekg3V/nsCtVcOYQ=")
                .add(authHost, "sha256/LU+87aEolEtOs0LfOlmZT/pWExSUt3oLRXa0ETPWGb0=")
                .add(authHost, "sha256//NCRLUBFcAcMyUxewhdLuc9Tyy0JCe3Ts3WvlzC3FvU=")
                .add(walletHost, "sha256/IHIqu6YXuRXs/8DPmZIBG82hMs6Fekg3V/nsCtVcOYQ=")
                .add(walletHost, "sha256/LU+87aEolEtOs0LfOlmZT/pWExSUt3oLRXa0ETPWGb0=")
                .add(walletHost, "sha256//NCRLUBFcAcMyUxewhdLuc9Tyy0JCe3Ts3WvlzC3FvU=")
                .add(configHost, "sha256/IHIqu6YXuRXs/8DPmZIBG82hMs6Fekg3V/nsCtVcOYQ=")
                .add(configHost, "sha256/LU+87aEolEtOs0LfOlmZT/pWExSUt3oLRXa0ETPWGb0=")
                .add(configHost, "sha256//NCRLUBFcAcMyUxewhdLuc9Tyy0JCe3Ts3WvlzC3FvU=")
                .add(marketingHost, "sha256/IHIqu6YXuRXs/8DPmZIBG82hMs6Fekg3V/nsCtVcOYQ=")
                .add(marketingHost, "sha256/LU+87aEolEtOs0LfOlmZT/pWExSUt3oLRXa0ETPWGb0=")
                .add(marketingHost, "sha256//NCRLUBFcAcMyUxewhdLuc9Tyy0JCe3Ts3WvlzC3FvU=")
                .build()
            builder.certificatePinner(pinner)
        }

        // Caller interceptors are added in list order, ahead of the logging interceptor, so the
        // first one listed wraps all the others.
        interceptors?.forEach {
            builder.addInterceptor(it)
        }

        builder.addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE })

        // Each timeout is 30 seconds and applies to each connect, read or write, not to the call
        // as a whole.
        builder.connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)


        return builder
    }
}
