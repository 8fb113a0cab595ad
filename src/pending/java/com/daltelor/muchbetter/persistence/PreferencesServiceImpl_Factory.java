/*
 * Builds PreferencesServiceImpl objects for Dagger: get asks the stored Application provider for
 * the application and passes it to newInstance, which runs the PreferencesServiceImpl constructor.
 */
package com.daltelor.muchbetter.persistence;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesServiceImpl_Factory implements Factory<PreferencesServiceImpl> {
  private final Provider<Application> applicationProvider;

  public PreferencesServiceImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PreferencesServiceImpl get() {
    // No instance is kept, so each get() builds a new service unless the caller scopes it.
    return newInstance(applicationProvider.get());
  }

  public static PreferencesServiceImpl_Factory create(Provider<Application> applicationProvider) {
    return new PreferencesServiceImpl_Factory(applicationProvider);
  }

  public static PreferencesServiceImpl newInstance(Application application) {
    return new PreferencesServiceImpl(application);
  }
}
