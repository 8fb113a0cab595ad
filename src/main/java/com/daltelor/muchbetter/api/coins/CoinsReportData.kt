/*
 * Serializable body of the coin report, holding the list of statement items.
 */
package com.daltelor.muchbetter.api.coins

import kotlinx.serialization.Serializable

@Serializable
data class CoinsReportData(
    val statementItems: List<StatementItem>
)
