/*
 * Builds CardActivationViewModel instances for Dagger from six dependencies. create stores six
 * Providers. Each get call takes one value from each Provider, casts it to the matching
 * constructor parameter type and passes it to newInstance. newInstance is the only place that
 * calls the constructor, so it can also be called directly with dependencies already in hand. A
 * Provider whose value has the wrong type fails with a ClassCastException when get runs, not when
 * create runs.
 */
package com.daltelor.muchbetter.domain.card;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.api.auth.AuthService;
import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;
import com.daltelor.muchbetter.persistence.PreferencesService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardActivationViewModel_Factory implements Factory {
  private final Provider cacheProvider;

  private final Provider cacheRefresherProvider;

  private final Provider walletApiProvider;

  private final Provider authApiProvider;

  private final Provider preferencesProvider;

  private final Provider analyticsServiceProvider;

  private CardActivationViewModel_Factory(Provider cacheProvider,
      Provider cacheRefresherProvider,
      Provider walletApiProvider, Provider authApiProvider,
      Provider preferencesProvider,
      Provider analyticsServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
    this.walletApiProvider = walletApiProvider;
    this.authApiProvider = authApiProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public CardActivationViewModel get() {
    // Every Provider is asked again on each call, so whether dependencies are shared between view
    // models depends on how each Provider is scoped. The casts and argument order must match
    // newInstance's parameter list.
    return newInstance((Cache) cacheProvider.get(), (CacheRefresher) cacheRefresherProvider.get(), (WalletService) walletApiProvider.get(), (AuthService) authApiProvider.get(), (PreferencesService) preferencesProvider.get(), (AnalyticsService) analyticsServiceProvider.get());
  }

  public static CardActivationViewModel_Factory create(
      Provider cacheProvider,
      Provider cacheRefresherProvider,
      Provider walletApiProvider, Provider authApiProvider,
      Provider preferencesProvider,
      Provider analyticsServiceProvider) {
    // No Provider is checked here, so a null Provider only fails later, when get dereferences it.
    return new CardActivationViewModel_Factory(cacheProvider, cacheRefresherProvider, walletApiProvider, authApiProvider, preferencesProvider, analyticsServiceProvider);
  }

  public static CardActivationViewModel newInstance(Cache cache, CacheRefresher cacheRefresher,
      WalletService walletApi, AuthService authApi, PreferencesService preferences,
      AnalyticsService analyticsService) {
    return new CardActivationViewModel(cache, cacheRefresher, walletApi, authApi, preferences, analyticsService);
  }
}
