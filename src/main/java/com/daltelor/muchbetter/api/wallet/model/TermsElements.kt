/*
 * Serializable data pairing a type string with a key string.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
data class TermsElements(val type: String, val key: String)
