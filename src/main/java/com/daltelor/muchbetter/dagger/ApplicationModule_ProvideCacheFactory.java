/*
 * Creates a Cache by calling ApplicationModule.provideCache with the current Application from the
 * provider. get() keeps no instance, so every call reaches the module again.
 */
package com.daltelor.muchbetter.dagger;

import android.app.Application;

import com.daltelor.muchbetter.persistence.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands on the Hilt singleton component's Cache; the Application source is read on every get().
 */
public final class ApplicationModule_ProvideCacheFactory implements Factory<Cache> {
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideCacheFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    return provideCache(applicationProvider.get());
  }

  /**
   * create only stores the provider; nothing is built until get().
   */
  public static ApplicationModule_ProvideCacheFactory create(
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideCacheFactory(applicationProvider);
  }

  public static Cache provideCache(Application application) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // Cache never reaches consumers.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideCache(application));
  }
}
