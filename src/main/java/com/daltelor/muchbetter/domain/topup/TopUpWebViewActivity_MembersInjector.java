/*
 * Fills three fields of an existing TopUpWebViewActivity: its WebViewHelper, CacheRefresher and
 * AnalyticsService. create stores one provider per field. injectMembers takes a value from each
 * provider and assigns it through static setters that write the fields directly, so those fields
 * must be reachable from this package.
 */
package com.daltelor.muchbetter.domain.topup;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.persistence.CacheRefresher;
import com.daltelor.muchbetter.util.WebViewHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TopUpWebViewActivity_MembersInjector implements MembersInjector {
  private final Provider helperProvider;

  private final Provider cacheRefresherProvider;

  private final Provider analyticsServiceProvider;

  private TopUpWebViewActivity_MembersInjector(Provider helperProvider,
      Provider cacheRefresherProvider,
      Provider analyticsServiceProvider) {
    this.helperProvider = helperProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector create(Provider helperProvider,
      Provider cacheRefresherProvider,
      Provider analyticsServiceProvider) {
    return new TopUpWebViewActivity_MembersInjector(helperProvider, cacheRefresherProvider, analyticsServiceProvider);
  }

  /**
   * Assigns the helper, then the refresher, then analytics, asking each provider once per call;
   * whether a repeat injection receives the same object depends on the provider's scope.
   */
  public void injectMembers(TopUpWebViewActivity instance) {
    injectHelper(instance, (WebViewHelper) helperProvider.get());
    injectCacheRefresher(instance, (CacheRefresher) cacheRefresherProvider.get());
    injectAnalyticsService(instance, (AnalyticsService) analyticsServiceProvider.get());
  }

  /**
   * Untyped entry point from MembersInjector; an argument that is not a TopUpWebViewActivity fails
   * the cast with ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((TopUpWebViewActivity) instance);
  }

  /**
   * The static setters let a caller assign a single field without going through a provider.
   */
  public static void injectHelper(TopUpWebViewActivity instance, WebViewHelper helper) {
    instance.helper = helper;
  }

  public static void injectCacheRefresher(TopUpWebViewActivity instance,
      CacheRefresher cacheRefresher) {
    instance.cacheRefresher = cacheRefresher;
  }

  public static void injectAnalyticsService(TopUpWebViewActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
