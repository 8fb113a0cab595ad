/*
 * Holds one snapshot of a coins screen's display state, with counts, worth and currency as
 * preformatted strings, flags that gate spinning and converting, dialog visibility and busy or
 * error status.
 */
package com.daltelor.muchbetter.domain.gamification

/**
 * Every property has a default, so CoinsUiState() gives a starting state with all flags false and
 * wheelAnimation set to "greyscale"; because it is a data class, later states come from copy()
 * with only the changed fields named.
 */
data class CoinsUiState(
    val coinsCount: String = "",
    val displayMultiplier: String? = null,
    val multiplier: String? = "",
    val multiplierAllocated: Boolean = false,
    val wheelAnimation: String? = "greyscale",
    val allowConvertCoins: Boolean = false,
    val allowSpin: Boolean = false,
    val promotionStatusActive: Boolean = false,
    val backgroundImageUrl: String? = "",
    val formattedEndDate: String = "",
    val currency: String = "",
    val showSpinCompleteDialog: Boolean = false,
    val showConvertCoinsDialog: Boolean = false,
    val coinsWorth: String = "",
    val convertedCoinsValue: String? = "",
    val coinsConverted: Boolean = false,
    val isError: Boolean = false,
    val isBusy: Boolean = false,
)
