/*
 * Serializable currency conversion record: source and destination currencies, both amounts as
 * strings, and the rate.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
data class ConversionRate(
    val sourceCurrency: String,
    val destinationCurrency: String,
    val sourceTransactionAmount: String,
    val convertedTransactionAmount: String,
    val fxRate: Double
)
