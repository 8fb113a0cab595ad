package com.daltelor.muchbetter.domain.dashboard;

import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.PreferencesService;

import unnamed.Provider3;
import unnamed.MembersInjector;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TurnOnBiometricsActivity_MembersInjector implements MembersInjector<TurnOnBiometricsActivity> {
  private final Provider3<Cache> cacheProvider;

  private final Provider3<PreferencesService> preferencesServiceProvider;

  private TurnOnBiometricsActivity_MembersInjector(Provider3<Cache> cacheProvider,
      Provider3<PreferencesService> preferencesServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  public static MembersInjector<TurnOnBiometricsActivity> create(
      Provider3<Cache> cacheProvider, Provider3<PreferencesService> preferencesServiceProvider) {
    return new TurnOnBiometricsActivity_MembersInjector(cacheProvider, preferencesServiceProvider);
  }

  @Override
  public void injectMembers(TurnOnBiometricsActivity instance) {
    // The cache is assigned before the preferences service. Each provider is asked once per
    // injectMembers call.
    injectCache(instance, cacheProvider.get());
    injectPreferencesService(instance, preferencesServiceProvider.get());
  }

  // Static, so a caller that already holds a Cache can assign it without a provider.
  public static void injectCache(TurnOnBiometricsActivity instance, Cache cache) {
    instance.cache = cache;
  }

  public static void injectPreferencesService(TurnOnBiometricsActivity instance,
      PreferencesService preferencesService) {
    instance.preferencesService = preferencesService;
  }
}
