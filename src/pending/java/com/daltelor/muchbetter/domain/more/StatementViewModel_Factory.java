package com.daltelor.muchbetter.domain.more;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;

import unnamed.Provider3;

/**
 * Builds StatementViewModel from cache, wallet and analytics providers.
 */
public final class StatementViewModel_Factory implements Provider3 {
  private final Provider3 cacheProvider;

  private final Provider3 walletServiceProvider;

  private final Provider3 analyticsServiceProvider;

  private StatementViewModel_Factory(Provider3 cacheProvider,
      Provider3 walletServiceProvider,
      Provider3 analyticsServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.walletServiceProvider = walletServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  /**
   * Returns a new view model on every call. It asks each provider in turn: cache, wallet, then
   * analytics.
   */
  @Override
  public StatementViewModel get() {
    return newInstance((Cache) cacheProvider.get(), (WalletService) walletServiceProvider.get(),
        (AnalyticsService) analyticsServiceProvider.get());
  }

  public static StatementViewModel_Factory create(Provider3 cacheProvider,
      Provider3 walletServiceProvider,
      Provider3 analyticsServiceProvider) {
    return new StatementViewModel_Factory(cacheProvider, walletServiceProvider, analyticsServiceProvider
        );
  }

  /**
   * Constructs directly from ready values, skipping the providers. The argument order must match
   * the StatementViewModel constructor.
   */
  public static StatementViewModel newInstance(Cache cache, WalletService walletService,
      AnalyticsService analyticsService) {
    return new StatementViewModel(cache, walletService, analyticsService);
  }
}
