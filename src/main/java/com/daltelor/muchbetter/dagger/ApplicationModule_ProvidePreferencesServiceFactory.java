/*
 * Produces PreferencesService instances from ApplicationModule.providePreferencesService, reading
 * the Application from its provider each time. The factory itself holds nothing but that provider.
 */
package com.daltelor.muchbetter.dagger;

import android.app.Application;

import com.daltelor.muchbetter.persistence.PreferencesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands on the Hilt singleton component's PreferencesService; the Application source is read on every get().
 */
public final class ApplicationModule_ProvidePreferencesServiceFactory implements Factory<PreferencesService> {
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvidePreferencesServiceFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PreferencesService get() {
    return providePreferencesService(applicationProvider.get());
  }

  /**
   * create builds no service; the first one is made on get().
   */
  public static ApplicationModule_ProvidePreferencesServiceFactory create(
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvidePreferencesServiceFactory(applicationProvider);
  }

  public static PreferencesService providePreferencesService(Application application) {
    // A null from the module method becomes a NullPointerException here instead of reaching an
    // injected field.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.providePreferencesService(application));
  }
}
