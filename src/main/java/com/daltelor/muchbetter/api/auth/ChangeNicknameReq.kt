/*
 * Serializable request body carrying the new nickname for a wearable.
 */
package com.daltelor.muchbetter.api.auth

import kotlinx.serialization.Serializable

@Serializable
class ChangeNicknameReq(
    val nickname: String
)
