package com.daltelor.muchbetter.domain.charity;

import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;

import d.b.b_2;

import f.a.a;

/**
 * Builds DonateViewModel from a cache and a wallet service, each taken from its own provider.
 */
public final class DonateViewModel_Factory implements b_2<DonateViewModel> {
    private final a<Cache> cacheProvider;
    private final a<WalletService> walletServiceProvider;

    public DonateViewModel_Factory(a<Cache> provider, a<WalletService> provider2) {
        this.cacheProvider = provider;
        this.walletServiceProvider = provider2;
    }

    public static DonateViewModel_Factory create(a<Cache> provider, a<WalletService> provider2) {
        return new DonateViewModel_Factory(provider, provider2);
    }

    /**
     * Static, so code holding both dependencies can build the view model without going through
     * providers.
     */
    public static DonateViewModel newInstance(Cache cache, WalletService walletService) {
        return new DonateViewModel(cache, walletService);
    }

    @Override
    public DonateViewModel get() {
        // Each call constructs a new view model. The cache provider is read before the wallet
        // service provider.
        return newInstance(this.cacheProvider.get(), this.walletServiceProvider.get());
    }
}
