/*
 * Builds CacheRefresher objects for Dagger from eight providers: six API services, the Cache and
 * the PreferencesService. create stores the providers without calling them. Each get then asks
 * every provider for an instance and passes the results, in constructor order, to newInstance,
 * which calls the CacheRefresher constructor. Whether a dependency is shared or fresh on each get
 * depends on the provider supplied, not on this class.
 */
package com.daltelor.muchbetter.persistence;

import com.daltelor.muchbetter.api.auth.AuthService;
import com.daltelor.muchbetter.api.coins.CoinsService;
import com.daltelor.muchbetter.api.config.ConfigService;
import com.daltelor.muchbetter.api.marketing.MarketingService;
import com.daltelor.muchbetter.api.wallet.BillPaymentsService;
import com.daltelor.muchbetter.api.wallet.WalletService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CacheRefresher_Factory implements Factory<CacheRefresher> {
  private final Provider<WalletService> walletApiProvider;

  private final Provider<AuthService> authApiProvider;

  private final Provider<ConfigService> configApiProvider;

  private final Provider<MarketingService> marketingApiProvider;

  private final Provider<CoinsService> coinsServiceProvider;

  private final Provider<BillPaymentsService> billPaymentsServiceProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  /**
   * Private so instances come only through create; it stores the providers and calls none of them,
   * so dependencies are resolved only when get runs.
   */
  private CacheRefresher_Factory(Provider<WalletService> walletApiProvider,
      Provider<AuthService> authApiProvider, Provider<ConfigService> configApiProvider,
      Provider<MarketingService> marketingApiProvider,
      Provider<CoinsService> coinsServiceProvider,
      Provider<BillPaymentsService> billPaymentsServiceProvider, Provider<Cache> cacheProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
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
    // The providers are called in parameter order each time get runs; with unscoped providers, two
    // calls yield two CacheRefresher objects with separate dependency instances.
    return newInstance(walletApiProvider.get(), authApiProvider.get(), configApiProvider.get(), marketingApiProvider.get(), coinsServiceProvider.get(), billPaymentsServiceProvider.get(), cacheProvider.get(), preferencesServiceProvider.get());
  }

  public static CacheRefresher_Factory create(Provider<WalletService> walletApiProvider,
      Provider<AuthService> authApiProvider, Provider<ConfigService> configApiProvider,
      Provider<MarketingService> marketingApiProvider,
      Provider<CoinsService> coinsServiceProvider,
      Provider<BillPaymentsService> billPaymentsServiceProvider, Provider<Cache> cacheProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    return new CacheRefresher_Factory(walletApiProvider, authApiProvider, configApiProvider, marketingApiProvider, coinsServiceProvider, billPaymentsServiceProvider, cacheProvider, preferencesServiceProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold all eight dependencies;
   * the argument order must match the CacheRefresher constructor exactly.
   */
  public static CacheRefresher newInstance(WalletService walletApi, AuthService authApi,
      ConfigService configApi, MarketingService marketingApi, CoinsService coinsService,
      BillPaymentsService billPaymentsService, Cache cache, PreferencesService preferencesService) {
    return new CacheRefresher(walletApi, authApi, configApi, marketingApi, coinsService, billPaymentsService, cache, preferencesService);
  }
}
