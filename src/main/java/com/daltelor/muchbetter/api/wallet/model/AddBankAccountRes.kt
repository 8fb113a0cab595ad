/*
 * Serializable response body holding a single bank account identifier string.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class AddBankAccountRes(
    val bankAccountId: String
)
