/*
 * Builds WearableOrderViewModel from four providers: WalletService, Cache, CacheRefresher and
 * SavedStateHandle. create() stores them in a new factory. get() pulls one value from each at call
 * time and passes them to newInstance(), which calls the constructor with the arguments in that
 * order. The SavedStateHandle provider gives the view model state tied to its owner, which the
 * activity base classes prepare through their SavedStateHandleHolder.
 */
package com.daltelor.muchbetter.domain.wearables;

import androidx.lifecycle.SavedStateHandle;

import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WearableOrderViewModel_Factory implements Factory<WearableOrderViewModel> {
    private final Provider<WalletService> walletServiceProvider;

    private final Provider<Cache> cacheProvider;

    private final Provider<CacheRefresher> cacheRefresherProvider;

    private final Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * Private, so factories are made only via create().
     */
    private WearableOrderViewModel_Factory(Provider<WalletService> walletServiceProvider,
                                           Provider<Cache> cacheProvider,
                                           Provider<CacheRefresher> cacheRefresherProvider,
                                           Provider<SavedStateHandle> savedStateHandleProvider) {
        this.walletServiceProvider = walletServiceProvider;
        this.cacheProvider = cacheProvider;
        this.cacheRefresherProvider = cacheRefresherProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public WearableOrderViewModel get() {
        // All four providers are read on every call, so each view model gets whatever
        // SavedStateHandle the provider yields at that moment.
        return newInstance(walletServiceProvider.get(), cacheProvider.get(), cacheRefresherProvider.get(), savedStateHandleProvider.get());
    }

    public static WearableOrderViewModel_Factory create(
            Provider<WalletService> walletServiceProvider, Provider<Cache> cacheProvider,
            Provider<CacheRefresher> cacheRefresherProvider,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        return new WearableOrderViewModel_Factory(walletServiceProvider, cacheProvider,
                cacheRefresherProvider, savedStateHandleProvider);
    }

    /**
     * Static entry point for building the view model with dependencies the caller already holds,
     * bypassing the providers.
     */
    public static WearableOrderViewModel newInstance(WalletService walletService, Cache cache,
                                                     CacheRefresher cacheRefresher, SavedStateHandle savedStateHandle) {
        return new WearableOrderViewModel(walletService, cache, cacheRefresher, savedStateHandle);
    }
}
