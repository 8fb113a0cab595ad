/*
 * Fills the helper, cacheRefresher and analyticsService fields of a WithdrawWebViewActivity.
 * create captures one provider per field; injectMembers draws from each in turn and passes the
 * result to the matching static setter, which assigns the field directly.
 */
package com.daltelor.muchbetter.domain.withdraw;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.persistence.CacheRefresher;
import com.daltelor.muchbetter.util.WebViewHelper;

import dagger.internal.Provider;
import dagger.MembersInjector;

public final class WithdrawWebViewActivity_MembersInjector implements MembersInjector {
  private final Provider helperProvider;

  private final Provider cacheRefresherProvider;

  private final Provider analyticsServiceProvider;

  private WithdrawWebViewActivity_MembersInjector(Provider helperProvider,
      Provider cacheRefresherProvider,
      Provider analyticsServiceProvider) {
    this.helperProvider = helperProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  /**
   * Fields are set in the order helper, cacheRefresher, analyticsService; if a provider throws,
   * the fields set before it keep their values and the later ones are left untouched.
   */
  public void injectMembers(WithdrawWebViewActivity instance) {
  	injectHelper(instance, (WebViewHelper) helperProvider.get());
  	injectCacheRefresher(instance, (CacheRefresher) cacheRefresherProvider.get());
  	injectAnalyticsService(instance, (AnalyticsService) analyticsServiceProvider.get());
  }

  /**
   * Entry point for the raw MembersInjector interface; an argument that is not a
   * WithdrawWebViewActivity throws ClassCastException.
   */
  public void injectMembers(Object instance) {
  	injectMembers((WithdrawWebViewActivity) instance);
  }

  public static MembersInjector create(
      Provider helperProvider,
      Provider cacheRefresherProvider,
      Provider analyticsServiceProvider) {
    return new WithdrawWebViewActivity_MembersInjector(helperProvider, cacheRefresherProvider, analyticsServiceProvider);
  }

  /**
   * Each static setter assigns one field, so a caller can set a single dependency without building
   * an injector.
   */
  public static void injectHelper(WithdrawWebViewActivity instance, WebViewHelper helper) {
  	instance.helper = helper;
  }

  public static void injectCacheRefresher(WithdrawWebViewActivity instance,
      CacheRefresher cacheRefresher) {
  	instance.cacheRefresher = cacheRefresher;
  }

  public static void injectAnalyticsService(WithdrawWebViewActivity instance,
      AnalyticsService analyticsService) {
  	instance.analyticsService = analyticsService;
  }
}
