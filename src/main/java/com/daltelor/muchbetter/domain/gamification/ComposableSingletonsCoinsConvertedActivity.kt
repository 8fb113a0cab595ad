/*
 * Preview lambda showing CoinsConvertedScreen with the text "100" and a no-op callback.
 */
package com.daltelor.muchbetter.domain.gamification

import androidx.compose.runtime.Composable

object ComposableSingletonsCoinsConvertedActivityKt {
  @JvmField
  public val coinsConvertedPreview: @Composable () -> Unit = {
    CoinsConvertedScreen("100", {})
  }
}
