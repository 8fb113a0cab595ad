/*
 * Serializable request body that carries one boolean, freeze, for a card.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class FreezeCardReq(val freeze: Boolean)
