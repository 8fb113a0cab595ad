/*
 * Fills a RaiseLimitsActivity's preferencesService and analyticsService fields from two providers.
 * create() captures both providers once. Each injectMembers call pulls a value from each provider
 * and assigns it through the static setters, which callers can also use directly.
 */
package com.daltelor.muchbetter.domain.more;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.persistence.PreferencesService;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RaiseLimitsActivity_MembersInjector implements MembersInjector {
  private final Provider preferencesServiceProvider;

  private final Provider analyticsServiceProvider;

  private RaiseLimitsActivity_MembersInjector(Provider preferencesServiceProvider,
      Provider analyticsServiceProvider) {
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  /**
   * Preferences are set before analytics. Each call asks the providers again, so whether the same
   * objects come back depends on the providers.
   */
  public void injectMembers(RaiseLimitsActivity instance) {
    // The cast is needed because the raw Provider returns Object. A provider of another type
    // throws ClassCastException here, before analytics is set.
    injectPreferencesService(instance, (PreferencesService) preferencesServiceProvider.get());
    injectAnalyticsService(instance, (AnalyticsService) analyticsServiceProvider.get());
  }

  /**
   * Bridge for the raw MembersInjector interface. Any argument that is not a RaiseLimitsActivity
   * throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((RaiseLimitsActivity) instance);
  }

  public static MembersInjector create(
      Provider preferencesServiceProvider, Provider analyticsServiceProvider) {
    return new RaiseLimitsActivity_MembersInjector(preferencesServiceProvider, analyticsServiceProvider
        );
  }

  public static void injectAnalyticsService(RaiseLimitsActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectPreferencesService(RaiseLimitsActivity instance,
      PreferencesService preferencesService) {
    instance.preferencesService = preferencesService;
  }
}
