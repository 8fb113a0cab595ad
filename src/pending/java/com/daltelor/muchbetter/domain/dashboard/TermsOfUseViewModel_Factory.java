package com.daltelor.muchbetter.domain.dashboard;

import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;
import com.daltelor.muchbetter.util.LoginHelper;

import unnamed.Provider3;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TermsOfUseViewModel_Factory implements Provider3 {
  private final Provider3 cacheProvider;

  private final Provider3 loginHelperProvider;

  private final Provider3 cacheRefresherProvider;

  private TermsOfUseViewModel_Factory(Provider3 cacheProvider,
      Provider3 loginHelperProvider,
      Provider3 cacheRefresherProvider) {
    this.cacheProvider = cacheProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
  }

  @Override
  public TermsOfUseViewModel get() {
    // The casts are unchecked and follow constructor order (cache, login helper, refresher).
    // Passing providers to create() in a different order compiles, but fails with
    // ClassCastException here.
    return newInstance((Cache) cacheProvider.get(), (LoginHelper) loginHelperProvider.get(),
        (CacheRefresher) cacheRefresherProvider.get());
  }

  public static TermsOfUseViewModel_Factory create(Provider3 cacheProvider,
      Provider3 loginHelperProvider, Provider3 cacheRefresherProvider) {
    return new TermsOfUseViewModel_Factory(cacheProvider, loginHelperProvider, cacheRefresherProvider);
  }

  // Creates the view model directly from ready instances, without going through any provider.
  public static TermsOfUseViewModel newInstance(Cache cache, LoginHelper loginHelper,
      CacheRefresher cacheRefresher) {
    return new TermsOfUseViewModel(cache, loginHelper, cacheRefresher);
  }
}
