/*
 * Creates DefaultPreferencesService objects for Dagger from a Context provider. create only stores
 * the provider, and each get fetches a Context and builds a new service from it through
 * newInstance, which callers holding a Context can also call directly.
 */
package com.daltelor.muchbetter.persistence;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultPreferencesService_Factory implements Factory<DefaultPreferencesService> {
  private final Provider<Context> contextProvider;

  private DefaultPreferencesService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultPreferencesService get() {
    return newInstance(contextProvider.get());
  }

  public static DefaultPreferencesService_Factory create(Provider<Context> contextProvider) {
    return new DefaultPreferencesService_Factory(contextProvider);
  }

  public static DefaultPreferencesService newInstance(Context context) {
    return new DefaultPreferencesService(context);
  }
}
