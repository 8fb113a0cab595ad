/*
 * Dagger qualifier that selects the OkHttpClient built for the auth host.
 */
package com.daltelor.muchbetter.api

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthOkHttpClient
