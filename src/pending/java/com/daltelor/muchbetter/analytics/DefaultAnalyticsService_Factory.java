package com.daltelor.muchbetter.analytics;

import android.content.Context;

import unnamed.Provider3;

/**
 * Supplies a DefaultAnalyticsService built from the Context that contextProvider yields.
 */
public final class DefaultAnalyticsService_Factory implements Provider3 {
  private final Provider3 contextProvider;

  private DefaultAnalyticsService_Factory(Provider3 contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DefaultAnalyticsService_Factory create(Provider3 contextProvider) {
    return new DefaultAnalyticsService_Factory(contextProvider);
  }

  public static DefaultAnalyticsService newInstance(Context context) {
    return new DefaultAnalyticsService(context);
  }

  @Override
  public DefaultAnalyticsService get() {
    // Every call builds a new service and reads the Context provider again. Nothing is cached
    // here.
    return newInstance((Context) contextProvider.get());
  }
}
