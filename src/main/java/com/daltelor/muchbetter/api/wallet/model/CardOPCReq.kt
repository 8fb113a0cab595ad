/*
 * Serializable model that carries a single identifier string.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class CardOPCReq (
    val identifier: String
)
