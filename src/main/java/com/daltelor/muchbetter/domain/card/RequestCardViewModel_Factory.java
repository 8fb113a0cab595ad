package com.daltelor.muchbetter.domain.card;

import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.PreferencesService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RequestCardViewModel instances from a Cache, a WalletService and a PreferencesService.
 * get reads each provider in that order and passes the three values to newInstance, which calls
 * the constructor. Every get therefore returns a new view model built from whatever the providers
 * hand out at that moment.
 */
public final class RequestCardViewModel_Factory implements Factory<RequestCardViewModel> {
  private final Provider<Cache> cacheProvider;

  private final Provider<WalletService> walletServiceProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  public RequestCardViewModel_Factory(Provider<Cache> cacheProvider,
      Provider<WalletService> walletServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.walletServiceProvider = walletServiceProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  @Override
  public RequestCardViewModel get() {
    // The argument order must match newInstance's parameters. Because the three types differ, a
    // swapped order would fail to compile rather than mix the values up.
    return newInstance(cacheProvider.get(), walletServiceProvider.get(), preferencesServiceProvider.get());
  }

  public static RequestCardViewModel_Factory create(Provider<Cache> cacheProvider,
      Provider<WalletService> walletServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    return new RequestCardViewModel_Factory(cacheProvider, walletServiceProvider, preferencesServiceProvider);
  }

  /**
   * Lets a caller that already holds all three dependencies build the view model without any
   * providers.
   */
  public static RequestCardViewModel newInstance(Cache cache, WalletService walletService,
      PreferencesService preferencesService) {
    return new RequestCardViewModel(cache, walletService, preferencesService);
  }
}
