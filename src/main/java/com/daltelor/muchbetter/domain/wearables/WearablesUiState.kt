/*
 * Immutable wearables screen state whose defaults are empty lists, a fresh VerificationState and
 * tab index 0, matching MY_WEARABLES.
 */
package com.daltelor.muchbetter.domain.wearables

import com.daltelor.muchbetter.api.wallet.model.Card
import com.daltelor.muchbetter.domain.card.VerificationState

data class WearablesUiState(
    val tabIndex: Int = 0,
    val orderFobOptions: List<CardDesignUi> = emptyList(),
    val fobs: List<Card> = emptyList(),
    val verificationState: VerificationState = VerificationState()
)
