/*
 * Serializable limit entry pairing a period and currency with limit and available amounts held as
 * strings.
 */
package com.daltelor.muchbetter.api.wallet.model

import com.daltelor.muchbetter.model.Currency
import kotlinx.serialization.Serializable

@Serializable
class Limit(
    val period: LimitPeriod,
    val currency: Currency,
    val limit: String,
    val available: String
)
