/*
 * Sets the Cache and PreferencesService fields of an OnboardingActivity. injectMembers asks each
 * Provider for a value, cache first, and passes it to a static setter that assigns the matching
 * field. Those setters also work on their own when the values are already at hand. create and the
 * constructor only keep the two providers.
 */
package com.daltelor.muchbetter.domain.onboarding;

import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.PreferencesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<Cache> cacheProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  public OnboardingActivity_MembersInjector(Provider<Cache> cacheProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  public static MembersInjector<OnboardingActivity> create(Provider<Cache> cacheProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    return new OnboardingActivity_MembersInjector(cacheProvider, preferencesServiceProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    injectCache(instance, cacheProvider.get());
    // Each provider is asked once per injection, so calling injectMembers again replaces both
    // fields.
    injectPreferencesService(instance, preferencesServiceProvider.get());
  }

  public static void injectCache(OnboardingActivity instance, Cache cache) {
    instance.cache = cache;
  }

  public static void injectPreferencesService(OnboardingActivity instance,
      PreferencesService preferencesService) {
    instance.preferencesService = preferencesService;
  }
}
