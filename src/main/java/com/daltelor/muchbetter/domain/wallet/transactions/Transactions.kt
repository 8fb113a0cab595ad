/*
 * Serializable singleton with no members, usable as a key.
 */
package com.daltelor.muchbetter.domain.wallet.transactions

import kotlinx.serialization.Serializable

@Serializable
object Transactions
