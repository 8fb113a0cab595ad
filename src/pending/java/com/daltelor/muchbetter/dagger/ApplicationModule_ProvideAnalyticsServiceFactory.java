package com.daltelor.muchbetter.dagger;

import android.app.Application;

import com.daltelor.muchbetter.analytics.AnalyticsService;

import d.b.b_2;
import d.b.d_2;

import f.a.a;

/**
 * The Application source is stored only. It is read each time get() runs.
 */
public final class ApplicationModule_ProvideAnalyticsServiceFactory implements b_2<AnalyticsService> {
  private final a<Application> applicationProvider;

  public ApplicationModule_ProvideAnalyticsServiceFactory(
      a<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnalyticsService get() {
    return provideAnalyticsService(applicationProvider.get());
  }

  public static ApplicationModule_ProvideAnalyticsServiceFactory create(
      a<Application> applicationProvider) {
    return new ApplicationModule_ProvideAnalyticsServiceFactory(applicationProvider);
  }

  /**
   * Calls ApplicationModule directly, unlike the Companion variant of this factory. The result is
   * passed through d_2.c before returning.
   */
  public static AnalyticsService provideAnalyticsService(Application application) {
    return d_2.c(ApplicationModule.provideAnalyticsService(application));
  }
}
