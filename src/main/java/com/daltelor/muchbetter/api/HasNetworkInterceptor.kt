package com.daltelor.muchbetter.api

import javax.inject.Qualifier

/**
 * Tells this Interceptor binding apart from the other Interceptor bindings.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class HasNetworkInterceptor
