package com.daltelor.muchbetter.api

import java.io.IOException

/**
 * Thrown by the has-network interceptor when the device has no usable network. An IOException,
 * so OkHttp hands it to the caller like any other failed connection.
 */
class NoNetworkException : IOException("No network connection")
