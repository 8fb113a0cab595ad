/*
 * Serializable model that carries one encryptedCardData string, which this class stores without
 * decoding.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class CardOPCResult (
    val encryptedCardData: String
)
