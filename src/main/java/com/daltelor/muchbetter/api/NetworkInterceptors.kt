/*
 * Supplies the three OkHttp interceptors that ApiClient chains. One is a connectivity gate that
 * throws before any network work. One writes headers with the install id and the current session
 * token. One reports non-2xx responses to Crashlytics without changing them, passing URLs through
 * sanitisedUrl so numeric ids under the auth id path are not logged.
 */
package com.daltelor.muchbetter.api

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import com.google.firebase.crashlytics.FirebaseCrashlytics

import okhttp3.HttpUrl
import okhttp3.Interceptor

class NetworkInterceptors {
    companion object {
        fun getApiFailedResponseInterceptor(): Interceptor {
            return Interceptor { chain ->
                val originalResponse = chain.proceed(chain.request())

                // check if the API response is not successful
                if (!originalResponse.isSuccessful) {
                    // isSuccessful covers codes 200 to 299. Every other code sets the custom keys
                    // and records a non-fatal exception, and the response is still returned
                    // unchanged so callers see the real status.
                    val url = sanitisedUrl(originalResponse.request.url)
                    FirebaseCrashlytics.getInstance().setCustomKey("message", "api call failed")
                    FirebaseCrashlytics.getInstance().setCustomKey("url", url)
                    FirebaseCrashlytics.getInstance().setCustomKey("statusCode", originalResponse.code)
                    when(originalResponse.code) {
                        401 -> FirebaseCrashlytics.getInstance()
                            .recordException(Exception("api call failed: $url code: ${originalResponse.code}"))
                        404 -> FirebaseCrashlytics.getInstance()
                            .recordException(Exception("api call failed: $url code: ${originalResponse.code}"))
                        500 -> FirebaseCrashlytics.getInstance()
                            .recordException(Exception("api call failed: $url code: ${originalResponse.code}"))
                        else -> FirebaseCrashlytics.getInstance()
                            .recordException(Exception("api call failed: $url code: ${originalResponse.code}"))
                    }
                }

                originalResponse
            }
        }
        /**
         * Throws NoNetworkException on the calling thread, which ApiClient.isNetworkException
         * counts as a network failure.
         */
        fun getHasNetworkInterceptor(context: Context): Interceptor {
            return Interceptor { chain ->
                if (!isInternetAvailable(context)) {
                    throw NoNetworkException()
                } else {
                    chain.proceed(chain.request())
                }
            }
        }

        fun getHeaderInterceptor(
            installId: String
        ): Interceptor {
            return Interceptor { chain ->
                val headers = chain.request().newBuilder()
                headers.header("Accept", "application/json")
                headers.header("x-mb-app-install-id", installId)


                ApiClient.sessionToken?.let {
                    headers.header("Authorization", "Bearer $it")
                }
                if("".isNotBlank()) {
                    headers.header("x-mb-app-white-label-code", "")
                }

                chain.proceed(headers.build())
            }
        }

        /**
         * Returns false when there is no active network or its capabilities are null. Otherwise it
         * returns true only for Wi-Fi, cellular, Ethernet, Bluetooth or VPN transports. It checks
         * for a transport, not for validated internet access.
         */
        private fun isInternetAvailable(context: Context): Boolean {
            var result = false
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.run {
                connectivityManager.activeNetwork?.run {
                    connectivityManager.getNetworkCapabilities(this)?.run {
                        result = when {
                            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                            hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                            hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                            hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
                            hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> true
                            else -> false
                        }
                    }
                }
            }

            return result
        }

        private fun sanitisedUrl(url: HttpUrl): String {
            val urlString = url.toString()
            return if (urlString.startsWith("https://a.api.payapp.example/id/", ignoreCase = true)) {
                urlString.replace(Regex("id/\\d+/"), "id/*redacted*/")
            } else {
                urlString
            }
        }
    }
}
