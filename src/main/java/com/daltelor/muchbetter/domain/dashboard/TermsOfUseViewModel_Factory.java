/*
 * Builds TermsOfUseViewModel instances for Dagger from three providers stored by create. Each get
 * call pulls a Cache, a LoginHelper and a CacheRefresher and passes them in that order to
 * newInstance. newInstance calls the constructor, so every get returns a new view model.
 */
package com.daltelor.muchbetter.domain.dashboard;

import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;
import com.daltelor.muchbetter.util.LoginHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TermsOfUseViewModel_Factory implements Factory {
  private final Provider cacheProvider;

  private final Provider loginHelperProvider;

  private final Provider cacheRefresherProvider;

  private TermsOfUseViewModel_Factory(Provider cacheProvider,
      Provider loginHelperProvider,
      Provider cacheRefresherProvider) {
    this.cacheProvider = cacheProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
  }

  @Override
  public TermsOfUseViewModel get() {
    // All three providers are read again on every call, in the constructor's argument order. Each
    // raw result is cast, so a provider of the wrong type fails with ClassCastException.
    return newInstance((Cache) cacheProvider.get(), (LoginHelper) loginHelperProvider.get(),
        (CacheRefresher) cacheRefresherProvider.get());
  }

  // The constructor is private, so instances come only from this method, with the providers in the
  // same order as the fields.
  public static TermsOfUseViewModel_Factory create(Provider cacheProvider,
      Provider loginHelperProvider, Provider cacheRefresherProvider) {
    return new TermsOfUseViewModel_Factory(cacheProvider, loginHelperProvider, cacheRefresherProvider);
  }

  public static TermsOfUseViewModel newInstance(Cache cache, LoginHelper loginHelper,
      CacheRefresher cacheRefresher) {
    return new TermsOfUseViewModel(cache, loginHelper, cacheRefresher);
  }
}
