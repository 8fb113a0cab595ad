/*
 * Creates WebViewHelper objects for Dagger from an InstallIdProvider provider and a Cache
 * provider; each get resolves both and passes them to newInstance, which calls the WebViewHelper
 * constructor.
 */
package com.daltelor.muchbetter.util;

import com.daltelor.muchbetter.persistence.Cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WebViewHelper_Factory implements Factory<WebViewHelper> {
  /**
   * Despite its name, this holds a Dagger Provider of InstallIdProvider; get calls it to obtain
   * the InstallIdProvider object itself.
   */
  private final Provider<InstallIdProvider> installIdProvider;

  private final Provider<Cache> cacheProvider;

  private WebViewHelper_Factory(Provider<InstallIdProvider> installIdProvider,
      Provider<Cache> cacheProvider) {
    this.installIdProvider = installIdProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public WebViewHelper get() {
    return newInstance(installIdProvider.get(), cacheProvider.get());
  }

  public static WebViewHelper_Factory create(Provider<InstallIdProvider> installIdProvider,
      Provider<Cache> cacheProvider) {
    return new WebViewHelper_Factory(installIdProvider, cacheProvider);
  }

  public static WebViewHelper newInstance(InstallIdProvider installIdProvider, Cache cache) {
    return new WebViewHelper(installIdProvider, cache);
  }
}
