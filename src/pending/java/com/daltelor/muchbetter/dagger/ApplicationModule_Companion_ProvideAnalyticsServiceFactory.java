package com.daltelor.muchbetter.dagger;

import android.app.Application;

import com.daltelor.muchbetter.analytics.AnalyticsService;

import d.b.b_2;
import d.b.d_2;

import f.a.a;

/**
 * The Application source is read only inside get(), never at construction.
 */
public final class ApplicationModule_Companion_ProvideAnalyticsServiceFactory implements b_2<AnalyticsService> {
  private final a<Application> applicationProvider;

  public ApplicationModule_Companion_ProvideAnalyticsServiceFactory(
      a<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnalyticsService get() {
    return provideAnalyticsService(applicationProvider.get());
  }

  public static ApplicationModule_Companion_ProvideAnalyticsServiceFactory create(
      a<Application> applicationProvider) {
    return new ApplicationModule_Companion_ProvideAnalyticsServiceFactory(applicationProvider);
  }

  /**
   * Calls the method on ApplicationModule.Companion, not on ApplicationModule itself. The module's
   * result is passed through d_2.c, and that value is returned.
   */
  public static AnalyticsService provideAnalyticsService(Application application) {
    return d_2.c(ApplicationModule.Companion.provideAnalyticsService(application));
  }
}
