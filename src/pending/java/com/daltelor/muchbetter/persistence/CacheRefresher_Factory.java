package com.daltelor.muchbetter.persistence;

import com.daltelor.muchbetter.api.auth.AuthService;
import com.daltelor.muchbetter.api.coins.CoinsService;
import com.daltelor.muchbetter.api.config.ConfigService;
import com.daltelor.muchbetter.api.marketing.MarketingService;
import com.daltelor.muchbetter.api.wallet.BillPaymentsService;
import com.daltelor.muchbetter.api.wallet.WalletService;

import unnamed.Provider3;

/**
 * Builds a CacheRefresher from eight providers. Each get() asks every provider again, so whether
 * instances are shared depends on the providers, not on this class.
 */
public final class CacheRefresher_Factory implements Provider3<CacheRefresher> {
  private final Provider3<WalletService> walletApiProvider;

  private final Provider3<AuthService> authApiProvider;

  private final Provider3<ConfigService> configApiProvider;

  private final Provider3<MarketingService> marketingApiProvider;

  private final Provider3<CoinsService> coinsServiceProvider;

  private final Provider3<BillPaymentsService> billPaymentsServiceProvider;

  private final Provider3<Cache> cacheProvider;

  private final Provider3<PreferencesService> preferencesServiceProvider;

  private CacheRefresher_Factory(Provider3<WalletService> walletApiProvider,
      Provider3<AuthService> authApiProvider, Provider3<ConfigService> configApiProvider,
      Provider3<MarketingService> marketingApiProvider,
      Provider3<CoinsService> coinsServiceProvider,
      Provider3<BillPaymentsService> billPaymentsServiceProvider, Provider3<Cache> cacheProvider,
      Provider3<PreferencesService> preferencesServiceProvider) {
    this.walletApiProvider = walletApiProvider;
    this.authApiProvider = authApiProvider;
    this.configApiProvider = configApiProvider;
    this.marketingApiProvider = marketingApiProvider;
    this.coinsServiceProvider = coinsServiceProvider;
    this.billPaymentsServiceProvider = billPaymentsServiceProvider;
    this.cacheProvider = cacheProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  @Override
  public CacheRefresher get() {
    // Providers are read in the same order as the parameters of newInstance and the CacheRefresher
    // constructor; keep all three lists aligned when adding a dependency.
    return newInstance(walletApiProvider.get(), authApiProvider.get(), configApiProvider.get(), marketingApiProvider.get(), coinsServiceProvider.get(), billPaymentsServiceProvider.get(), cacheProvider.get(), preferencesServiceProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to get a factory. It stores the providers
   * without calling them, so nothing is built until get().
   */
  public static CacheRefresher_Factory create(Provider3<WalletService> walletApiProvider,
      Provider3<AuthService> authApiProvider, Provider3<ConfigService> configApiProvider,
      Provider3<MarketingService> marketingApiProvider,
      Provider3<CoinsService> coinsServiceProvider,
      Provider3<BillPaymentsService> billPaymentsServiceProvider, Provider3<Cache> cacheProvider,
      Provider3<PreferencesService> preferencesServiceProvider) {
    return new CacheRefresher_Factory(walletApiProvider, authApiProvider, configApiProvider, marketingApiProvider, coinsServiceProvider, billPaymentsServiceProvider, cacheProvider, preferencesServiceProvider);
  }

  /**
   * Builds directly from ready instances, bypassing the providers; get() delegates here so both
   * paths construct CacheRefresher the same way.
   */
  public static CacheRefresher newInstance(WalletService walletApi, AuthService authApi,
      ConfigService configApi, MarketingService marketingApi, CoinsService coinsService,
      BillPaymentsService billPaymentsService, Cache cache, PreferencesService preferencesService) {
    return new CacheRefresher(walletApi, authApi, configApi, marketingApi, coinsService, billPaymentsService, cache, preferencesService);
  }
}
