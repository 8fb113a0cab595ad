/*
 * Builds AccountViewModel objects for Dagger. create stores one provider per constructor
 * dependency. Each get() asks every provider for a value and passes the five results to
 * newInstance, which calls the constructor. Because newInstance is static, a caller that already
 * holds the dependencies can build the view model without any providers.
 */
package com.daltelor.muchbetter.domain.account;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.PreferencesService;
import com.daltelor.muchbetter.util.SaveUserPreferencesHelper;

import dagger.internal.Provider;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  // Each provider field is read only in get(), with one call per get(); nothing is cached in this
  // class.
  private final Provider<WalletService> walletApiProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<SaveUserPreferencesHelper> saveUserPreferencesHelperProvider;

  // The constructor is private, so instances come only from create.
  private AccountViewModel_Factory(Provider<WalletService> walletApiProvider,
      Provider<AnalyticsService> analyticsServiceProvider, Provider<Cache> cacheProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<SaveUserPreferencesHelper> saveUserPreferencesHelperProvider) {
    this.walletApiProvider = walletApiProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.cacheProvider = cacheProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.saveUserPreferencesHelperProvider = saveUserPreferencesHelperProvider;
  }

  @Override
  public AccountViewModel get() {
    // Arguments follow the AccountViewModel constructor order: wallet, analytics, cache,
    // preferences, helper. Two get() calls yield two view models, and whether they share
    // dependencies depends on each provider's scope.
    return newInstance(walletApiProvider.get(), analyticsServiceProvider.get(), cacheProvider.get(), preferencesServiceProvider.get(), saveUserPreferencesHelperProvider.get());
  }

  // Makes no null checks; the providers are stored as given and are first used when get() runs.
  public static AccountViewModel_Factory create(Provider<WalletService> walletApiProvider,
      Provider<AnalyticsService> analyticsServiceProvider, Provider<Cache> cacheProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<SaveUserPreferencesHelper> saveUserPreferencesHelperProvider) {
    return new AccountViewModel_Factory(walletApiProvider, analyticsServiceProvider, cacheProvider, preferencesServiceProvider, saveUserPreferencesHelperProvider);
  }

  public static AccountViewModel newInstance(WalletService walletApi,
      AnalyticsService analyticsService, Cache cache, PreferencesService preferencesService,
      SaveUserPreferencesHelper saveUserPreferencesHelper) {
    return new AccountViewModel(walletApi, analyticsService, cache, preferencesService, saveUserPreferencesHelper);
  }
}
