/*
 * Serializable card request body whose only field is the pin string.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class RequestCardReq(
  val pin: String
) {
}
