/*
 * Creates ProvinceViewModel instances from four providers: cache, cache refresher, login helper
 * and wallet service. get resolves each provider once per call and forwards the values to
 * newInstance, which calls the constructor directly. The private constructor leaves create as the
 * only way to obtain a factory.
 */
package com.daltelor.muchbetter.domain.account;

import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;
import com.daltelor.muchbetter.util.LoginHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProvinceViewModel_Factory implements Factory<ProvinceViewModel> {
  private final Provider<Cache> cacheProvider;

  private final Provider<CacheRefresher> cacheRefresherProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<WalletService> walletServiceProvider;

  /**
   * Only stores the providers; nothing is fetched until get is called.
   */
  private ProvinceViewModel_Factory(Provider<Cache> cacheProvider,
      Provider<CacheRefresher> cacheRefresherProvider,
      Provider<LoginHelper> loginHelperProvider, Provider<WalletService> walletServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.walletServiceProvider = walletServiceProvider;
  }

  @Override
  public ProvinceViewModel get() {
    // Builds a fresh ProvinceViewModel on each call; any shared state comes from how each provider
    // scopes its value.
    return newInstance(cacheProvider.get(), cacheRefresherProvider.get(), loginHelperProvider.get(), walletServiceProvider.get());
  }

  public static ProvinceViewModel_Factory create(Provider<Cache> cacheProvider,
      Provider<CacheRefresher> cacheRefresherProvider,
      Provider<LoginHelper> loginHelperProvider, Provider<WalletService> walletServiceProvider) {
    return new ProvinceViewModel_Factory(cacheProvider, cacheRefresherProvider, loginHelperProvider, walletServiceProvider);
  }

  /**
   * Usable without providers when the four dependencies are already at hand.
   */
  public static ProvinceViewModel newInstance(Cache cache, CacheRefresher cacheRefresher,
      LoginHelper loginHelper, WalletService walletService) {
    return new ProvinceViewModel(cache, cacheRefresher, loginHelper, walletService);
  }
}
