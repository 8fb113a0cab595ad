package com.daltelor.muchbetter.persistence;

import android.content.Context;

import unnamed.Provider3;

/**
 * Nothing is built at creation. Each get() reads the Context provider again and constructs a new
 * DefaultPreferencesService.
 */
public final class DefaultPreferencesService_Factory implements Provider3<DefaultPreferencesService> {
  private final Provider3<Context> contextProvider;

  private DefaultPreferencesService_Factory(Provider3<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultPreferencesService get() {
    return newInstance(contextProvider.get());
  }

  public static DefaultPreferencesService_Factory create(Provider3<Context> contextProvider) {
    return new DefaultPreferencesService_Factory(contextProvider);
  }

  public static DefaultPreferencesService newInstance(Context context) {
    return new DefaultPreferencesService(context);
  }
}
