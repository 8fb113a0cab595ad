/*
 * Builds DonateViewModel instances from a Cache and a WalletService. get() asks each stored
 * provider for one value, cache first and wallet service second, and hands them to newInstance,
 * which calls the constructor in that same order; newInstance also serves callers who already hold
 * both values.
 */
package com.daltelor.muchbetter.domain.charity;

import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DonateViewModel_Factory implements Factory<DonateViewModel> {
    private final Provider<Cache> cacheProvider;
    private final Provider<WalletService> walletServiceProvider;

    public DonateViewModel_Factory(Provider<Cache> provider, Provider<WalletService> provider2) {
        this.cacheProvider = provider;
        this.walletServiceProvider = provider2;
    }

    public static DonateViewModel_Factory create(Provider<Cache> provider, Provider<WalletService> provider2) {
        return new DonateViewModel_Factory(provider, provider2);
    }

    public static DonateViewModel newInstance(Cache cache, WalletService walletService) {
        return new DonateViewModel(cache, walletService);
    }

    @Override
    public DonateViewModel get() {
        return newInstance(this.cacheProvider.get(), this.walletServiceProvider.get());
    }
}
