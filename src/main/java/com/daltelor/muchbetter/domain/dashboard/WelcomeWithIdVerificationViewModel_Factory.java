/*
 * Creates WelcomeWithIdVerificationViewModel instances from a Cache, a WalletService and a
 * CacheRefresher. The three providers are stored in that order, and get() reads them left to
 * right, as Java evaluates arguments. It then passes the values to newInstance, which calls the
 * constructor in the same order.
 */
package com.daltelor.muchbetter.domain.dashboard;

import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeWithIdVerificationViewModel_Factory implements Factory<WelcomeWithIdVerificationViewModel> {
    private final Provider<Cache> cacheProvider;
    private final Provider<WalletService> walletServiceProvider;
    private final Provider<CacheRefresher> cacheRefresherProvider;

    public WelcomeWithIdVerificationViewModel_Factory(Provider<Cache> provider, Provider<WalletService> provider2, Provider<CacheRefresher> provider3) {
        this.cacheProvider = provider;
        this.walletServiceProvider = provider2;
        this.cacheRefresherProvider = provider3;
    }

    public static WelcomeWithIdVerificationViewModel_Factory create(Provider<Cache> provider, Provider<WalletService> provider2, Provider<CacheRefresher> provider3) {
        return new WelcomeWithIdVerificationViewModel_Factory(provider, provider2, provider3);
    }

    /**
     * Bypasses the providers entirely, for callers that already hold all three dependencies; it
     * adds no checks of its own on the values.
     */
    public static WelcomeWithIdVerificationViewModel newInstance(Cache cache, WalletService walletService, CacheRefresher cacheRefresher) {
        return new WelcomeWithIdVerificationViewModel(cache, walletService, cacheRefresher);
    }

    @Override
    public WelcomeWithIdVerificationViewModel get() {
        return newInstance(this.cacheProvider.get(), this.walletServiceProvider.get(), this.cacheRefresherProvider.get());
    }
}
