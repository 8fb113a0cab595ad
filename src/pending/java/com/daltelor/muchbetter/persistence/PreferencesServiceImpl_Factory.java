package com.daltelor.muchbetter.persistence;

import android.app.Application;

import d.b.b_2;

import f.a.a;

public final class PreferencesServiceImpl_Factory implements b_2<PreferencesServiceImpl> {
  private final a<Application> applicationProvider;

  public PreferencesServiceImpl_Factory(a<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PreferencesServiceImpl get() {
    // No caching here: every get() reads applicationProvider and builds a new
    // PreferencesServiceImpl.
    return newInstance(applicationProvider.get());
  }

  public static PreferencesServiceImpl_Factory create(a<Application> applicationProvider) {
    return new PreferencesServiceImpl_Factory(applicationProvider);
  }

  /**
   * Builds the service directly from an Application, bypassing applicationProvider.
   */
  public static PreferencesServiceImpl newInstance(Application application) {
    return new PreferencesServiceImpl(application);
  }
}
