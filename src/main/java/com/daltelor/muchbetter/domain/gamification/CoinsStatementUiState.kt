/*
 * Text-ready values for the coins statement screen.
 */
package com.daltelor.muchbetter.domain.gamification

data class CoinsStatementUiState(
    val coinsCount: String? = "",
    val statementItems: List<StatementItem> = emptyList()
)
