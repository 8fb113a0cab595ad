/*
 * Creates a SignUpViewModel from a Cache and a PreferencesService. create stores the two providers
 * behind the private constructor. Each get() fetches one value from each provider, casts it and
 * hands both to newInstance, which calls the constructor.
 */
package com.daltelor.muchbetter.domain.signup;

import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.PreferencesService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SignUpViewModel_Factory implements Factory {
  private final Provider cacheProvider;

  /**
   * This provider must supply a PreferencesService. get() casts its value to that type, and any
   * other object throws ClassCastException.
   */
  private final Provider sharedPreferencesProvider;

  private SignUpViewModel_Factory(Provider cacheProvider, Provider sharedPreferencesProvider) {
    this.cacheProvider = cacheProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SignUpViewModel get() {
    return newInstance((Cache) cacheProvider.get(), (PreferencesService) sharedPreferencesProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider cacheProvider,
      Provider sharedPreferencesProvider) {
    return new SignUpViewModel_Factory(cacheProvider, sharedPreferencesProvider);
  }

  /**
   * Static, so the view model can also be built directly from a ready Cache and
   * PreferencesService.
   */
  public static SignUpViewModel newInstance(Cache cache, PreferencesService sharedPreferences) {
    return new SignUpViewModel(cache, sharedPreferences);
  }
}
