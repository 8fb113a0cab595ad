package com.daltelor.muchbetter.domain.idVerify;

import com.daltelor.muchbetter.analytics.AnalyticsService;

import unnamed.MembersInjector;
import unnamed.Provider3;

/**
 * Sets the single analyticsService field of a built IxrerexLimitReachedActivity. The field is
 * assigned directly, so it must stay package-visible.
 */
public final class IxrerexLimitReachedActivity_MembersInjector implements MembersInjector<IxrerexLimitReachedActivity> {
  private final Provider3<AnalyticsService> analyticsServiceProvider;

  private IxrerexLimitReachedActivity_MembersInjector(
      Provider3<AnalyticsService> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector<IxrerexLimitReachedActivity> create(
      Provider3<AnalyticsService> analyticsServiceProvider) {
    return new IxrerexLimitReachedActivity_MembersInjector(analyticsServiceProvider);
  }

  @Override
  public void injectMembers(IxrerexLimitReachedActivity instance) {
    // Calls get() anew each time, so the provider's scope decides whether instances are shared.
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  public static void injectAnalyticsService(IxrerexLimitReachedActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
