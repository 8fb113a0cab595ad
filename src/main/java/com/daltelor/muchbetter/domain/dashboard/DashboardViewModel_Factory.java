/*
 * Constructs DashboardViewModel from six dependencies, each held as a Dagger Provider so that
 * nothing is resolved until get() runs. create() stores the providers. get() asks each provider
 * once, casts each result and passes all six to newInstance(), which calls the view model
 * constructor directly. The argument order in create(), the constructor, get() and newInstance()
 * must agree. Every provider has the same raw type, so swapping two of them would only fail at a
 * cast when get() runs.
 */
package com.daltelor.muchbetter.domain.dashboard;

import androidx.lifecycle.SavedStateHandle;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;
import com.daltelor.muchbetter.persistence.PreferencesService;
import com.daltelor.muchbetter.util.SaveUserPreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DashboardViewModel_Factory implements Factory {
  /**
   * Each field is a raw Provider, and only the matching cast in get() fixes the type it must
   * deliver.
   */
  private final Provider cacheProvider;

  private final Provider cacheRefresherProvider;

  private final Provider preferencesServiceProvider;

  private final Provider saveUserPreferencesHelperProvider;

  private final Provider analyticsServiceProvider;

  private final Provider savedStateHandleProvider;

  /**
   * Private, so instances come only through create().
   */
  private DashboardViewModel_Factory(Provider cacheProvider,
      Provider cacheRefresherProvider,
      Provider preferencesServiceProvider,
      Provider saveUserPreferencesHelperProvider,
      Provider analyticsServiceProvider,
      Provider savedStateHandleProvider) {
    this.cacheProvider = cacheProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.saveUserPreferencesHelperProvider = saveUserPreferencesHelperProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Providers are asked in field order, so one that throws stops the later ones from being
    // asked. SavedStateHandle is asked for last.
    return newInstance((Cache) cacheProvider.get(), (CacheRefresher) cacheRefresherProvider.get(), (PreferencesService) preferencesServiceProvider.get(), (SaveUserPreferencesHelper) saveUserPreferencesHelperProvider.get(), (AnalyticsService) analyticsServiceProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static DashboardViewModel_Factory create(Provider cacheProvider,
      Provider cacheRefresherProvider,
      Provider preferencesServiceProvider,
      Provider saveUserPreferencesHelperProvider,
      Provider analyticsServiceProvider,
      Provider savedStateHandleProvider) {
    return new DashboardViewModel_Factory(cacheProvider, cacheRefresherProvider, preferencesServiceProvider, saveUserPreferencesHelperProvider, analyticsServiceProvider, savedStateHandleProvider);
  }

  /**
   * Static, so a caller that already holds all six dependencies can build the view model without a
   * factory.
   */
  public static DashboardViewModel newInstance(Cache cache, CacheRefresher cacheRefresher,
      PreferencesService preferencesService,
      SaveUserPreferencesHelper saveUserPreferencesHelper, AnalyticsService analyticsService,
      SavedStateHandle savedStateHandle) {
    return new DashboardViewModel(cache, cacheRefresher, preferencesService, saveUserPreferencesHelper, analyticsService, savedStateHandle);
  }
}
