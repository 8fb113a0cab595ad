/*
 * create() captures one AnalyticsService provider; each injectMembers call reads it and passes the
 * result to injectAnalyticsService, which can also be called with a value already at hand.
 */
package com.daltelor.muchbetter.domain.idVerify;

import com.daltelor.muchbetter.analytics.AnalyticsService;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets the single analyticsService field of a built IxrerexLimitReachedActivity. The field is
 * assigned directly, so it must stay package-visible.
 */
public final class IxrerexLimitReachedActivity_MembersInjector implements MembersInjector<IxrerexLimitReachedActivity> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Private constructor; instances come only from create().
   */
  private IxrerexLimitReachedActivity_MembersInjector(
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector<IxrerexLimitReachedActivity> create(
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new IxrerexLimitReachedActivity_MembersInjector(analyticsServiceProvider);
  }

  @Override
  public void injectMembers(IxrerexLimitReachedActivity instance) {
    // The provider is read afresh on each call, so a second injection overwrites the field with
    // whatever the provider then returns.
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  public static void injectAnalyticsService(IxrerexLimitReachedActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
