package com.daltelor.muchbetter.domain.signup;

import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.PreferencesService;

import unnamed.Provider3;

/**
 * Builds a SignUpViewModel from a Cache provider and a PreferencesService provider. Both are
 * queried on every get() call.
 */
public final class SignUpViewModel_Factory implements Provider3 {
  private final Provider3 cacheProvider;

  private final Provider3 sharedPreferencesProvider;

  private SignUpViewModel_Factory(Provider3 cacheProvider, Provider3 sharedPreferencesProvider) {
    this.cacheProvider = cacheProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SignUpViewModel get() {
    // The provider named sharedPreferences must yield a PreferencesService, or the cast throws.
    return newInstance((Cache) cacheProvider.get(), (PreferencesService) sharedPreferencesProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider3 cacheProvider,
      Provider3 sharedPreferencesProvider) {
    return new SignUpViewModel_Factory(cacheProvider, sharedPreferencesProvider);
  }

  public static SignUpViewModel newInstance(Cache cache, PreferencesService sharedPreferences) {
    return new SignUpViewModel(cache, sharedPreferences);
  }
}
