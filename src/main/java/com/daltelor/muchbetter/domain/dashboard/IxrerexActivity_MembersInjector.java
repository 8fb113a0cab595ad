/*
 * Sets the WalletService and PreferencesService fields of an IxrerexActivity from two providers.
 * The constructor and create take the wallet provider first and the preferences provider second,
 * the reverse of the field declaration order. injectMembers follows the parameter order: the
 * wallet service is fetched and assigned first, then the preferences service.
 */
package com.daltelor.muchbetter.domain.dashboard;

import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.PreferencesService;

import dagger.MembersInjector;

public final class IxrerexActivity_MembersInjector implements MembersInjector<IxrerexActivity> {
    private final javax.inject.Provider<PreferencesService> preferencesServiceProvider;
    private final javax.inject.Provider<WalletService> walletServiceProvider;

    public IxrerexActivity_MembersInjector(javax.inject.Provider<WalletService> provider, javax.inject.Provider<PreferencesService> provider2) {
        this.walletServiceProvider = provider;
        this.preferencesServiceProvider = provider2;
    }

    public static MembersInjector<IxrerexActivity> create(javax.inject.Provider<WalletService> provider, javax.inject.Provider<PreferencesService> provider2) {
        return new IxrerexActivity_MembersInjector(provider, provider2);
    }

    public static void injectPreferencesService(IxrerexActivity ixrerexActivity, PreferencesService preferencesService) {
        ixrerexActivity.preferencesService = preferencesService;
    }

    public static void injectWalletService(IxrerexActivity ixrerexActivity, WalletService walletService) {
        ixrerexActivity.walletService = walletService;
    }

    /**
     * Each call makes one get() on each provider; if the preferences provider throws,
     * walletService has already been set and stays set.
     */
    public void injectMembers(IxrerexActivity ixrerexActivity) {
        injectWalletService(ixrerexActivity, this.walletServiceProvider.get());
        injectPreferencesService(ixrerexActivity, this.preferencesServiceProvider.get());
    }
}
