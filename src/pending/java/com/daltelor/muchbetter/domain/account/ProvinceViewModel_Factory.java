package com.daltelor.muchbetter.domain.account;

import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;
import com.daltelor.muchbetter.util.LoginHelper;

import unnamed.Provider3;

/**
 * Builds a ProvinceViewModel from four providers, asking each one for a value on every get().
 */
public final class ProvinceViewModel_Factory implements Provider3<ProvinceViewModel> {
  private final Provider3<Cache> cacheProvider;

  private final Provider3<CacheRefresher> cacheRefresherProvider;

  private final Provider3<LoginHelper> loginHelperProvider;

  private final Provider3<WalletService> walletServiceProvider;

  private ProvinceViewModel_Factory(Provider3<Cache> cacheProvider,
      Provider3<CacheRefresher> cacheRefresherProvider,
      Provider3<LoginHelper> loginHelperProvider, Provider3<WalletService> walletServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.walletServiceProvider = walletServiceProvider;
  }

  @Override
  public ProvinceViewModel get() {
    // Providers are read in constructor order on each call. Whether instances are shared depends
    // on each provider.
    return newInstance(cacheProvider.get(), cacheRefresherProvider.get(), loginHelperProvider.get(), walletServiceProvider.get());
  }

  public static ProvinceViewModel_Factory create(Provider3<Cache> cacheProvider,
      Provider3<CacheRefresher> cacheRefresherProvider,
      Provider3<LoginHelper> loginHelperProvider, Provider3<WalletService> walletServiceProvider) {
    return new ProvinceViewModel_Factory(cacheProvider, cacheRefresherProvider, loginHelperProvider, walletServiceProvider);
  }

  /**
   * Static so callers holding resolved values can skip the providers.
   */
  public static ProvinceViewModel newInstance(Cache cache, CacheRefresher cacheRefresher,
      LoginHelper loginHelper, WalletService walletService) {
    return new ProvinceViewModel(cache, cacheRefresher, loginHelper, walletService);
  }
}
