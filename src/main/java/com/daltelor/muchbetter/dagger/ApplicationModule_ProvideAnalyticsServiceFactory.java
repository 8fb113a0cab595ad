/*
 * Supplies an AnalyticsService through the static ApplicationModule.provideAnalyticsService, not
 * through the Companion. The Application provider is kept by the constructor and read in get, so
 * every call resolves the application and runs the module method again.
 */
package com.daltelor.muchbetter.dagger;

import android.app.Application;

import com.daltelor.muchbetter.analytics.AnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAnalyticsServiceFactory implements Factory<AnalyticsService> {
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideAnalyticsServiceFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnalyticsService get() {
    return provideAnalyticsService(applicationProvider.get());
  }

  public static ApplicationModule_ProvideAnalyticsServiceFactory create(
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideAnalyticsServiceFactory(applicationProvider);
  }

  /**
   * A null from the module method raises NullPointerException here, so get never returns null.
   */
  public static AnalyticsService provideAnalyticsService(Application application) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideAnalyticsService(application));
  }
}
