/*
 * Closed set of outcome states: both Start variants carry a token, Error wraps a Throwable, and
 * Pending and Complete are singletons without data.
 */
package com.daltelor.muchbetter.domain.idVerify

sealed class IdVerifyResult {

    object Pending : IdVerifyResult()
    class Start(val token: String) : IdVerifyResult()
    class StartWithMessage(val token: String, val ixrerexMessage: String) : IdVerifyResult()
    object Complete : IdVerifyResult()
    class Error(val error: Throwable) : IdVerifyResult()
}
