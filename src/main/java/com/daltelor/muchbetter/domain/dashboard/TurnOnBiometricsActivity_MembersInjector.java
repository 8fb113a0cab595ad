/*
 * Fills the cache and preferencesService fields of a TurnOnBiometricsActivity from two Dagger
 * providers. create wraps the providers, and injectMembers asks each one for a value and passes it
 * to the matching static setter. Each setter writes the field directly, so those fields must be
 * reachable from this package.
 */
package com.daltelor.muchbetter.domain.dashboard;

import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.PreferencesService;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TurnOnBiometricsActivity_MembersInjector implements MembersInjector<TurnOnBiometricsActivity> {
  private final Provider<Cache> cacheProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  private TurnOnBiometricsActivity_MembersInjector(Provider<Cache> cacheProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  public static MembersInjector<TurnOnBiometricsActivity> create(
      Provider<Cache> cacheProvider, Provider<PreferencesService> preferencesServiceProvider) {
    return new TurnOnBiometricsActivity_MembersInjector(cacheProvider, preferencesServiceProvider);
  }

  @Override
  public void injectMembers(TurnOnBiometricsActivity instance) {
    // The cache is assigned before the preferences service. Values are fetched again on every
    // call, so injecting the same activity twice replaces both fields.
    injectCache(instance, cacheProvider.get());
    injectPreferencesService(instance, preferencesServiceProvider.get());
  }

  // The setters are static so a caller that already holds the values can assign them without
  // building an injector.
  public static void injectCache(TurnOnBiometricsActivity instance, Cache cache) {
    instance.cache = cache;
  }

  public static void injectPreferencesService(TurnOnBiometricsActivity instance,
      PreferencesService preferencesService) {
    instance.preferencesService = preferencesService;
  }
}
