/*
 * Supplies an AnalyticsService by handing the Application from its provider to
 * ApplicationModule.Companion.provideAnalyticsService. The provider is kept at construction but
 * read only in get, so every get call resolves the application again and runs the module method
 * again.
 */
package com.daltelor.muchbetter.dagger;

import android.app.Application;

import com.daltelor.muchbetter.analytics.AnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_Companion_ProvideAnalyticsServiceFactory implements Factory<AnalyticsService> {
  private final Provider<Application> applicationProvider;

  public ApplicationModule_Companion_ProvideAnalyticsServiceFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call repeats the module call, so this factory itself keeps no instance between calls.
   */
  @Override
  public AnalyticsService get() {
    return provideAnalyticsService(applicationProvider.get());
  }

  public static ApplicationModule_Companion_ProvideAnalyticsServiceFactory create(
      Provider<Application> applicationProvider) {
    return new ApplicationModule_Companion_ProvideAnalyticsServiceFactory(applicationProvider);
  }

  /**
   * checkNotNullFromProvides turns a null result from the module method into a
   * NullPointerException here, so callers never receive null.
   */
  public static AnalyticsService provideAnalyticsService(Application application) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideAnalyticsService(application));
  }
}
