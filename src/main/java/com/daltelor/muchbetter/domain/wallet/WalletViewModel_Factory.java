/*
 * Builds WalletViewModel instances for Dagger from seven providers: the wallet and bill payment
 * services, cache, cache refresher, preferences, analytics and a SavedStateHandle. create stores
 * the providers. Each get() pulls one value from every provider and passes them to newInstance,
 * which calls the WalletViewModel constructor. newInstance can also be called with ready values,
 * bypassing the providers.
 */
package com.daltelor.muchbetter.domain.wallet;

import androidx.lifecycle.SavedStateHandle;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.api.wallet.BillPaymentsService;
import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;
import com.daltelor.muchbetter.persistence.PreferencesService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WalletViewModel_Factory implements Factory {
  /**
   * Supplies the WalletService that becomes the view model's walletApi argument.
   */
  private final Provider walletApiProvider;

  private final Provider cacheProvider;

  private final Provider cacheRefresherProvider;

  private final Provider preferencesServiceProvider;

  private final Provider billPaymentsServiceProvider;

  private final Provider analyticsServiceProvider;

  /**
   * Supplies the SavedStateHandle, taken from whatever binding the caller passes to create.
   */
  private final Provider savedStateHandleProvider;

  private WalletViewModel_Factory(Provider walletApiProvider,
      Provider cacheProvider, Provider cacheRefresherProvider,
      Provider preferencesServiceProvider,
      Provider billPaymentsServiceProvider,
      Provider analyticsServiceProvider,
      Provider savedStateHandleProvider) {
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
    // Every call builds a new WalletViewModel and asks each provider again, so whether
    // dependencies are shared depends on how each provider is scoped; a provider returning the
    // wrong type makes its cast throw ClassCastException.
    return newInstance((WalletService) walletApiProvider.get(), (Cache) cacheProvider.get(), (CacheRefresher) cacheRefresherProvider.get(), (PreferencesService) preferencesServiceProvider.get(), (BillPaymentsService) billPaymentsServiceProvider.get(), (AnalyticsService) analyticsServiceProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static WalletViewModel_Factory create(Provider walletApiProvider,
      Provider cacheProvider, Provider cacheRefresherProvider,
      Provider preferencesServiceProvider,
      Provider billPaymentsServiceProvider,
      Provider analyticsServiceProvider,
      Provider savedStateHandleProvider) {
    return new WalletViewModel_Factory(walletApiProvider, cacheProvider, cacheRefresherProvider, preferencesServiceProvider, billPaymentsServiceProvider, analyticsServiceProvider, savedStateHandleProvider);
  }

  /**
   * Argument order must match the WalletViewModel constructor, since the values are passed through
   * by position.
   */
  public static WalletViewModel newInstance(WalletService walletApi, Cache cache,
      CacheRefresher cacheRefresher, PreferencesService preferencesService,
      BillPaymentsService billPaymentsService, AnalyticsService analyticsService,
      SavedStateHandle savedStateHandle) {
    return new WalletViewModel(walletApi, cache, cacheRefresher, preferencesService, billPaymentsService, analyticsService, savedStateHandle);
  }
}
