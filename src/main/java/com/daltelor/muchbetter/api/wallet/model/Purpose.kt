/*
 * Serializable wrapper holding a Gambling value that may be null.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class Purpose (
    val gambling: Gambling?
)
