/*
 * Holds everything the cards screen renders as one immutable value. The defaults describe the
 * state before data arrives: tab 0, empty prices and URLs, no cards, and both card kinds disabled.
 */
package com.daltelor.muchbetter.domain.card

import com.daltelor.muchbetter.api.wallet.model.Card

/**
 * Equality compares every field, so states with identical contents are equal.
 */
data class CardsUiState(
    val tabIndex: Int = 0,
    val orderPhysicalCardUrl: String = "",
    val orderPhysicalDesignId: Int? = null,
    val orderPhysicalPriceId: Int? = null,
    val orderPhysicalCardPrice: String = "",
    val orderVirtualCardPrice: String = "",
    val orderVirtualCardUrl: String = "",
    val physicalCards: List<Card> = emptyList(),
    val virtualCards: List<Card> = emptyList(),
    val physicalCardsEnabled: Boolean = false,
    val virtualCardsEnabled: Boolean = false,
    val sufficientFundsOrderPhysicalCard: Boolean = false,
    val sufficientFundsOrderVirtualCard: Boolean = false,
    val verificationState: VerificationState = VerificationState(),
)
