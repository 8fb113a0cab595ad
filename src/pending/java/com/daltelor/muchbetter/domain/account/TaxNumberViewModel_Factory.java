package com.daltelor.muchbetter.domain.account;

import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.util.LoginHelper;

import unnamed.Provider3;

/**
 * Builds a TaxNumberViewModel from three providers, asking each one for a value on every get().
 */
public final class TaxNumberViewModel_Factory implements Provider3<TaxNumberViewModel> {
  private final Provider3<Cache> cacheProvider;

  private final Provider3<WalletService> walletServiceProvider;

  private final Provider3<LoginHelper> loginHelperProvider;

  private TaxNumberViewModel_Factory(Provider3<Cache> cacheProvider,
      Provider3<WalletService> walletServiceProvider,
      Provider3<LoginHelper> loginHelperProvider) {
    this.cacheProvider = cacheProvider;
    this.walletServiceProvider = walletServiceProvider;
    this.loginHelperProvider = loginHelperProvider;
  }

  @Override
  public TaxNumberViewModel get() {
    // Order is cache, wallet service, login helper, matching the constructor; keep create and
    // newInstance in the same order.
    return newInstance(cacheProvider.get(), walletServiceProvider.get(), loginHelperProvider.get());
  }

  public static TaxNumberViewModel_Factory create(Provider3<Cache> cacheProvider,
      Provider3<WalletService> walletServiceProvider,
      Provider3<LoginHelper> loginHelperProvider) {
    return new TaxNumberViewModel_Factory(cacheProvider, walletServiceProvider, loginHelperProvider);
  }

  public static TaxNumberViewModel newInstance(Cache cache, WalletService walletService,
      LoginHelper loginHelper) {
    return new TaxNumberViewModel(cache, walletService, loginHelper);
  }
}
