/*
 * Lists the two decisions a user can give, serialized by constant name.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
enum class UserDecision {
    APPROVED,
    DECLINED
}
