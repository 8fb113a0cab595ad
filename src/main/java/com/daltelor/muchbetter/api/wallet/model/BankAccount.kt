/*
 * Serializable bank account record. The id may be left out and then defaults to null, but every
 * other field must be supplied.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class BankAccount(
    val id: String? = null,
    val name: String,
    val sortCode: String,
    val accountNumber: String,
    val country: String
)
