/*
 * Builds PaymentApprovalViewModel instances for dependency injection from four providers: Cache,
 * CacheRefresher, WalletService and AnalyticsService. create stores the providers, and each get
 * call asks every provider for a value, casts it and passes all four to newInstance, which calls
 * the constructor. The providers are asked on every get, so whether dependencies are shared
 * depends on how those providers are scoped.
 */
package com.daltelor.muchbetter.domain.wallet.paymentApproval;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentApprovalViewModel_Factory implements Factory {
  private final Provider cacheProvider;

  private final Provider cacheRefresherProvider;

  private final Provider walletServiceProvider;

  private final Provider analyticsServiceProvider;

  private PaymentApprovalViewModel_Factory(Provider cacheProvider,
      Provider cacheRefresherProvider,
      Provider walletServiceProvider,
      Provider analyticsServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
    this.walletServiceProvider = walletServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public PaymentApprovalViewModel get() {
    // Each cast names its own type, so providers handed to create in the wrong order fail here
    // with a ClassCastException.
    return newInstance((Cache) cacheProvider.get(), (CacheRefresher) cacheRefresherProvider.get(), (WalletService) walletServiceProvider.get(), (AnalyticsService) analyticsServiceProvider.get());
  }

  public static PaymentApprovalViewModel_Factory create(Provider cacheProvider,
      Provider cacheRefresherProvider,
      Provider walletServiceProvider,
      Provider analyticsServiceProvider) {
    return new PaymentApprovalViewModel_Factory(cacheProvider, cacheRefresherProvider, walletServiceProvider, analyticsServiceProvider);
  }

  public static PaymentApprovalViewModel newInstance(Cache cache, CacheRefresher cacheRefresher,
      WalletService walletService, AnalyticsService analyticsService) {
    return new PaymentApprovalViewModel(cache, cacheRefresher, walletService, analyticsService);
  }
}
