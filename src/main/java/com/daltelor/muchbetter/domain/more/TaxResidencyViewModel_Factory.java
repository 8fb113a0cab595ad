/*
 * Builds TaxResidencyViewModel objects from three providers: cache, wallet service and analytics.
 * create() captures the providers once. Every get() reads all three and hands them to newInstance,
 * the only call site of the constructor in this class.
 */
package com.daltelor.muchbetter.domain.more;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TaxResidencyViewModel_Factory implements Factory {
  private final Provider cacheProvider;

  private final Provider walletServiceProvider;

  private final Provider analyticsServiceProvider;

  private TaxResidencyViewModel_Factory(Provider cacheProvider,
      Provider walletServiceProvider,
      Provider analyticsServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.walletServiceProvider = walletServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public TaxResidencyViewModel get() {
    // Arguments are evaluated left to right: cache, then wallet, then analytics. Each is cast from
    // Object because the fields are raw Providers, so a provider of the wrong type throws
    // ClassCastException.
    return newInstance((Cache) cacheProvider.get(), (WalletService) walletServiceProvider.get(),
        (AnalyticsService) analyticsServiceProvider.get());
  }

  public static TaxResidencyViewModel_Factory create(Provider cacheProvider,
      Provider walletServiceProvider,
      Provider analyticsServiceProvider) {
    return new TaxResidencyViewModel_Factory(cacheProvider, walletServiceProvider, analyticsServiceProvider
        );
  }

  /**
   * Static, so a caller that already holds the dependencies can build the model without any
   * providers.
   */
  public static TaxResidencyViewModel newInstance(Cache cache, WalletService walletService,
      AnalyticsService analyticsService) {
    return new TaxResidencyViewModel(cache, walletService, analyticsService);
  }
}
