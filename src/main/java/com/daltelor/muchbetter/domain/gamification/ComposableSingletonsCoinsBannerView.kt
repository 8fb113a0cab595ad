/*
 * Preview lambda that builds a CoinsBannerViewModel from a new Cache and a mock cache refresher,
 * then shows CoinsBannerView with a no-op first argument.
 */
package com.daltelor.muchbetter.domain.gamification

import androidx.compose.runtime.Composable

import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.util.getMockCacheRefresher

object ComposableSingletonsCoinsBannerViewKt {
  @JvmField
  public val coinsBannerPreview: @Composable () -> Unit = {
    val cacheRefresher = getMockCacheRefresher()
    val viewModel: CoinsBannerViewModel = CoinsBannerViewModel(Cache(), cacheRefresher);
    CoinsBannerView({}, viewModel)
  }
}
