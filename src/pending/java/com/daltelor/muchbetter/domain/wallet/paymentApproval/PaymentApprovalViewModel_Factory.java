package com.daltelor.muchbetter.domain.wallet.paymentApproval;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;

import unnamed.Provider3;

/**
 * Builds a PaymentApprovalViewModel from four providers. Each get() call creates a new instance.
 */
public final class PaymentApprovalViewModel_Factory implements Provider3 {
  private final Provider3 cacheProvider;

  private final Provider3 cacheRefresherProvider;

  private final Provider3 walletServiceProvider;

  private final Provider3 analyticsServiceProvider;

  /**
   * Private, so instances come only through create(). The argument order must match the order of
   * create() and newInstance.
   */
  private PaymentApprovalViewModel_Factory(Provider3 cacheProvider,
      Provider3 cacheRefresherProvider,
      Provider3 walletServiceProvider,
      Provider3 analyticsServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
    this.walletServiceProvider = walletServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public PaymentApprovalViewModel get() {
    // Providers are read in the order newInstance expects. A provider that yields the wrong type
    // throws ClassCastException.
    return newInstance((Cache) cacheProvider.get(), (CacheRefresher) cacheRefresherProvider.get(), (WalletService) walletServiceProvider.get(), (AnalyticsService) analyticsServiceProvider.get());
  }

  public static PaymentApprovalViewModel_Factory create(Provider3 cacheProvider,
      Provider3 cacheRefresherProvider,
      Provider3 walletServiceProvider,
      Provider3 analyticsServiceProvider) {
    return new PaymentApprovalViewModel_Factory(cacheProvider, cacheRefresherProvider, walletServiceProvider, analyticsServiceProvider);
  }

  public static PaymentApprovalViewModel newInstance(Cache cache, CacheRefresher cacheRefresher,
      WalletService walletService, AnalyticsService analyticsService) {
    return new PaymentApprovalViewModel(cache, cacheRefresher, walletService, analyticsService);
  }
}
