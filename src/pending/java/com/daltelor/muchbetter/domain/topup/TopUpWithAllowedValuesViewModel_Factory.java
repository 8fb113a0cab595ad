package com.daltelor.muchbetter.domain.topup;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;

import unnamed.Provider3;

/**
 * Unlike TopUpViewModel_Factory, the wallet provider comes first here; create() arguments must
 * follow this order.
 */
public final class TopUpWithAllowedValuesViewModel_Factory implements Provider3 {
  private final Provider3 walletServiceProvider;

  private final Provider3 cacheProvider;

  private final Provider3 analyticsServiceProvider;

  private TopUpWithAllowedValuesViewModel_Factory(
      Provider3 walletServiceProvider, Provider3 cacheProvider,
      Provider3 analyticsServiceProvider) {
    this.walletServiceProvider = walletServiceProvider;
    this.cacheProvider = cacheProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public TopUpWithAllowedValuesViewModel get() {
    // Each get() pulls from all three providers and returns a new view model, never a shared one.
    return newInstance((WalletService) walletServiceProvider.get(), (Cache) cacheProvider.get(), (AnalyticsService) analyticsServiceProvider.get());
  }

  public static TopUpWithAllowedValuesViewModel_Factory create(
      Provider3 walletServiceProvider, Provider3 cacheProvider,
      Provider3 analyticsServiceProvider) {
    return new TopUpWithAllowedValuesViewModel_Factory(walletServiceProvider, cacheProvider, analyticsServiceProvider);
  }

  public static TopUpWithAllowedValuesViewModel newInstance(WalletService walletService,
      Cache cache, AnalyticsService analyticsService) {
    return new TopUpWithAllowedValuesViewModel(walletService, cache, analyticsService);
  }
}
