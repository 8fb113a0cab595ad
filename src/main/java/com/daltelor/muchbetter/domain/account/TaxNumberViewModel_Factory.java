/*
 * Creates TaxNumberViewModel instances from providers for the cache, wallet service and login
 * helper. get resolves all three and passes them to newInstance, which calls the constructor.
 * create is the only way to build the factory, since its constructor is private.
 */
package com.daltelor.muchbetter.domain.account;

import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.util.LoginHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TaxNumberViewModel_Factory implements Factory<TaxNumberViewModel> {
  private final Provider<Cache> cacheProvider;

  private final Provider<WalletService> walletServiceProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  private TaxNumberViewModel_Factory(Provider<Cache> cacheProvider,
      Provider<WalletService> walletServiceProvider,
      Provider<LoginHelper> loginHelperProvider) {
    this.cacheProvider = cacheProvider;
    this.walletServiceProvider = walletServiceProvider;
    this.loginHelperProvider = loginHelperProvider;
  }

  @Override
  public TaxNumberViewModel get() {
    // The order here is cache, wallet service, login helper, matching newInstance and the
    // constructor. The three types all differ, so a reorder would fail to compile.
    return newInstance(cacheProvider.get(), walletServiceProvider.get(), loginHelperProvider.get());
  }

  public static TaxNumberViewModel_Factory create(Provider<Cache> cacheProvider,
      Provider<WalletService> walletServiceProvider,
      Provider<LoginHelper> loginHelperProvider) {
    return new TaxNumberViewModel_Factory(cacheProvider, walletServiceProvider, loginHelperProvider);
  }

  public static TaxNumberViewModel newInstance(Cache cache, WalletService walletService,
      LoginHelper loginHelper) {
    return new TaxNumberViewModel(cache, walletService, loginHelper);
  }
}
