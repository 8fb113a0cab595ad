/*
 * Immutable snapshot the coins banner renders: zero-padded countdown parts, image URL, text,
 * earned coins and multiplier, all defaulting empty.
 */
package com.daltelor.muchbetter.domain.gamification

data class CoinsBannerUiState(
    val shouldShowCountdown: Boolean = false,
    val formattedDays: String = "",
    val formattedHours: String = "",
    val formattedMinutes: String = "",
    val formattedSeconds: String = "",
    val bannerUrl: String? = null,
    val text: String = "",
    val targetCount: Int = 0,
    val currentMultiplier: String = "",
)
