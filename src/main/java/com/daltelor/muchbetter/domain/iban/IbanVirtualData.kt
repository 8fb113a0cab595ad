/*
 * Serializable holder for a virtual IBAN's account, bank and status details; each absent field
 * decodes to an empty string.
 */
package com.daltelor.muchbetter.domain.iban

import kotlinx.serialization.Serializable

@Serializable
class IbanVirtualData(
    val partyId: String? = "",
    val userId: String? = "",
    val accountNumber: String? = "",
    val bankName: String? = "",
    val bankAddress: String? = "",
    val iban: String? = "",
    val bic: String? = "",
    val status: String? = ""
)
