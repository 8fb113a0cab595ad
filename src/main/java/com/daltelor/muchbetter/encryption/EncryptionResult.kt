/*
 * Pairs a successfully produced string with failure carrying an optional cause.
 */
package com.daltelor.muchbetter.encryption

sealed class EncryptionResult {
    data class Success(val value: String) : EncryptionResult()
    data class Error(val throwable: Throwable?) : EncryptionResult()
}
