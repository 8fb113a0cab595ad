/*
 * Builds DefaultAnalyticsService instances on demand: get() pulls a Context from the stored
 * provider and passes it to newInstance, which calls the constructor directly. Nothing is cached,
 * so each get() yields a new service.
 */
package com.daltelor.muchbetter.analytics;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultAnalyticsService_Factory implements Factory {
  private final Provider contextProvider;

  private DefaultAnalyticsService_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DefaultAnalyticsService_Factory create(Provider contextProvider) {
    return new DefaultAnalyticsService_Factory(contextProvider);
  }

  public static DefaultAnalyticsService newInstance(Context context) {
    return new DefaultAnalyticsService(context);
  }

  @Override
  public DefaultAnalyticsService get() {
    return newInstance((Context) contextProvider.get());
  }
}
