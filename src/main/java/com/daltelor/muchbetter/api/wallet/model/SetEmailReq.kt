/*
 * Serializable wrapper carrying one required emailPrimary string.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
data class SetEmailReq(
    val emailPrimary: String
)
