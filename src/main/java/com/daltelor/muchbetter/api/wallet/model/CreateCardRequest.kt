/*
 * Serializable card-creation fields: design, price and ring size; pin may be omitted and defaults
 * to null.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class CreateCardRequest(
    val designId: Int,
    val designPriceId: Int,
    val designRingSize: String,
    val pin: String? = null
)
