/*
 * Serializable terms-of-use state whose accepted flag may be null.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
data class TermsOfUse(val accepted: Boolean?)
