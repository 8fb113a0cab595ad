package com.daltelor.muchbetter.util;

import com.daltelor.muchbetter.persistence.Cache;

import unnamed.Provider3;

/**
 * installIdProvider holds a provider of InstallIdProvider, not an InstallIdProvider itself; get()
 * asks it for an instance on every call.
 */
public final class WebViewHelper_Factory implements Provider3<WebViewHelper> {
  private final Provider3<InstallIdProvider> installIdProvider;

  private final Provider3<Cache> cacheProvider;

  private WebViewHelper_Factory(Provider3<InstallIdProvider> installIdProvider,
      Provider3<Cache> cacheProvider) {
    this.installIdProvider = installIdProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public WebViewHelper get() {
    return newInstance(installIdProvider.get(), cacheProvider.get());
  }

  public static WebViewHelper_Factory create(Provider3<InstallIdProvider> installIdProvider,
      Provider3<Cache> cacheProvider) {
    return new WebViewHelper_Factory(installIdProvider, cacheProvider);
  }

  public static WebViewHelper newInstance(InstallIdProvider installIdProvider, Cache cache) {
    return new WebViewHelper(installIdProvider, cache);
  }
}
