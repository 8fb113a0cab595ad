/*
 * Holds the selectable virtual card designs, the current choice and a busy flag.
 */
package com.daltelor.muchbetter.domain.card

import com.daltelor.muchbetter.api.wallet.model.CardDesign

data class OrderVirtualCardUiState(
    val virtualCards: List<CardDesign> = emptyList(),
    val selectedCard: CardDesign? = null,
    val isBusy: Boolean = false
)
