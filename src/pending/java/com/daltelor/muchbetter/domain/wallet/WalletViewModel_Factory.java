package com.daltelor.muchbetter.domain.wallet;

import androidx.lifecycle.SavedStateHandle;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.api.wallet.BillPaymentsService;
import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;
import com.daltelor.muchbetter.persistence.PreferencesService;

import unnamed.Provider3;

/**
 * Builds WalletViewModel from seven providers with no caching, so every get() returns a new view
 * model.
 */
public final class WalletViewModel_Factory implements Provider3 {
  private final Provider3 walletApiProvider;

  private final Provider3 cacheProvider;

  private final Provider3 cacheRefresherProvider;

  private final Provider3 preferencesServiceProvider;

  private final Provider3 billPaymentsServiceProvider;

  private final Provider3 analyticsServiceProvider;

  private final Provider3 savedStateHandleProvider;

  private WalletViewModel_Factory(Provider3 walletApiProvider,
      Provider3 cacheProvider, Provider3 cacheRefresherProvider,
      Provider3 preferencesServiceProvider,
      Provider3 billPaymentsServiceProvider,
      Provider3 analyticsServiceProvider,
      Provider3 savedStateHandleProvider) {
    this.walletApiProvider = walletApiProvider;
    this.cacheProvider = cacheProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.billPaymentsServiceProvider = billPaymentsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WalletViewModel get() {
    // Providers are queried in constructor-argument order on every call; a wrong result type
    // throws ClassCastException before any view model is built.
    return newInstance((WalletService) walletApiProvider.get(), (Cache) cacheProvider.get(), (CacheRefresher) cacheRefresherProvider.get(), (PreferencesService) preferencesServiceProvider.get(), (BillPaymentsService) billPaymentsServiceProvider.get(), (AnalyticsService) analyticsServiceProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  /**
   * Provider order must match the constructor. All seven share one type, so a swap still compiles
   * and surfaces only when get() casts the results.
   */
  public static WalletViewModel_Factory create(Provider3 walletApiProvider,
      Provider3 cacheProvider, Provider3 cacheRefresherProvider,
      Provider3 preferencesServiceProvider,
      Provider3 billPaymentsServiceProvider,
      Provider3 analyticsServiceProvider,
      Provider3 savedStateHandleProvider) {
    return new WalletViewModel_Factory(walletApiProvider, cacheProvider, cacheRefresherProvider, preferencesServiceProvider, billPaymentsServiceProvider, analyticsServiceProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies, without providers, in the same
   * argument order as the constructor.
   */
  public static WalletViewModel newInstance(WalletService walletApi, Cache cache,
      CacheRefresher cacheRefresher, PreferencesService preferencesService,
      BillPaymentsService billPaymentsService, AnalyticsService analyticsService,
      SavedStateHandle savedStateHandle) {
    return new WalletViewModel(walletApi, cache, cacheRefresher, preferencesService, billPaymentsService, analyticsService, savedStateHandle);
  }
}
