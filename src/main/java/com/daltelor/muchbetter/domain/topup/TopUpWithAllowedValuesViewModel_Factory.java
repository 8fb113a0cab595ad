/*
 * Creates TopUpWithAllowedValuesViewModel instances for Dagger. Providers for the WalletService,
 * Cache and AnalyticsService are kept, and each get call draws one value from each and calls the
 * constructor. The order here, with the wallet service first, differs from TopUpViewModel_Factory.
 */
package com.daltelor.muchbetter.domain.topup;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TopUpWithAllowedValuesViewModel_Factory implements Factory {
  private final Provider walletServiceProvider;

  private final Provider cacheProvider;

  private final Provider analyticsServiceProvider;

  private TopUpWithAllowedValuesViewModel_Factory(
      Provider walletServiceProvider, Provider cacheProvider,
      Provider analyticsServiceProvider) {
    this.walletServiceProvider = walletServiceProvider;
    this.cacheProvider = cacheProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public TopUpWithAllowedValuesViewModel get() {
    // The raw Provider fields make these casts runtime checks; a provider of the wrong type throws
    // ClassCastException here.
    return newInstance((WalletService) walletServiceProvider.get(), (Cache) cacheProvider.get(), (AnalyticsService) analyticsServiceProvider.get());
  }

  /**
   * The private constructor leaves create as the only entry. The three parameters share one raw
   * type, so their order must match the field meanings.
   */
  public static TopUpWithAllowedValuesViewModel_Factory create(
      Provider walletServiceProvider, Provider cacheProvider,
      Provider analyticsServiceProvider) {
    return new TopUpWithAllowedValuesViewModel_Factory(walletServiceProvider, cacheProvider, analyticsServiceProvider);
  }

  public static TopUpWithAllowedValuesViewModel newInstance(WalletService walletService,
      Cache cache, AnalyticsService analyticsService) {
    return new TopUpWithAllowedValuesViewModel(walletService, cache, analyticsService);
  }
}
