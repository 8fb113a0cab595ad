/*
 * Sets a WebViewActivity's helper and analyticsService fields from two providers. create() stores
 * the providers once. Each injectMembers call asks both providers for a value and assigns them
 * through the static setters, helper first.
 */
package com.daltelor.muchbetter.domain.more;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.util.WebViewHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector {
  private final Provider helperProvider;

  private final Provider analyticsServiceProvider;

  private WebViewActivity_MembersInjector(Provider helperProvider,
      Provider analyticsServiceProvider) {
    this.helperProvider = helperProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public void injectMembers(WebViewActivity instance) {
    // The cast is required because the raw providers return Object. A wrong type throws
    // ClassCastException before analyticsService is set.
    injectHelper(instance, (WebViewHelper) helperProvider.get());
    injectAnalyticsService(instance, (AnalyticsService) analyticsServiceProvider.get());
  }

  /**
   * Entry point for the raw MembersInjector interface. Any argument that is not a WebViewActivity
   * throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((WebViewActivity) instance);
  }

  public static MembersInjector create(Provider helperProvider,
      Provider analyticsServiceProvider) {
    return new WebViewActivity_MembersInjector(helperProvider, analyticsServiceProvider
        );
  }

  public static void injectAnalyticsService(WebViewActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectHelper(WebViewActivity instance, WebViewHelper helper) {
    instance.helper = helper;
  }
}
