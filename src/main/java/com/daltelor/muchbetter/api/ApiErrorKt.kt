/*
 * Classifies a Throwable: connection, timeout, unknown-host and TLS exceptions count as network
 * failures, and a Retrofit HttpException with code 429 as too many requests.
 */
@file:JvmName("ApiErrorKt")

package com.daltelor.muchbetter.api

import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import retrofit2.HttpException

fun Throwable.isNetworkException(): Boolean = this is NoNetworkException
    || this is UnknownHostException
    || this is SocketException
    || this is SocketTimeoutException
    || this is SSLException

fun Throwable.isTooManyRequests() = this is HttpException && code() == 429
