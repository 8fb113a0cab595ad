/*
 * Serializable wrapper holding a list of Transaction entries under the key members.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class Transactions(
    val members: List<Transaction>,
)
