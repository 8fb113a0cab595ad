/*
 * Creates LiveEventsViewModel objects from a Cache Provider and a WalletService Provider. Nothing
 * is resolved when create or the constructor runs. get asks each Provider for a value, cache
 * first, and newInstance passes both to the constructor. The result is the type that
 * LiveEventsActivity_MembersInjector expects from its viewModel Provider.
 */
package com.daltelor.muchbetter.domain.liveEvents;

import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveEventsViewModel_Factory implements Factory<LiveEventsViewModel> {
  private final Provider<Cache> cacheProvider;

  private final Provider<WalletService> walletServiceProvider;

  public LiveEventsViewModel_Factory(Provider<Cache> cacheProvider,
      Provider<WalletService> walletServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.walletServiceProvider = walletServiceProvider;
  }

  @Override
  public LiveEventsViewModel get() {
    // This class keeps no instance, so every call returns a new view model.
    return newInstance(cacheProvider.get(), walletServiceProvider.get());
  }

  public static LiveEventsViewModel_Factory create(Provider<Cache> cacheProvider,
      Provider<WalletService> walletServiceProvider) {
    return new LiveEventsViewModel_Factory(cacheProvider, walletServiceProvider);
  }

  public static LiveEventsViewModel newInstance(Cache cache, WalletService walletService) {
    return new LiveEventsViewModel(cache, walletService);
  }
}
