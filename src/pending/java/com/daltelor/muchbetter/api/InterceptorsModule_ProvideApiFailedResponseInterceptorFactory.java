package com.daltelor.muchbetter.api;

import com.daltelor.muchbetter.persistence.Cache;

import okhttp3.Interceptor;

import unnamed.ProvisionChecks;
import unnamed.Provider3;

/**
 * Builds the failed-response interceptor from whatever Cache the cacheProvider yields. Instances
 * come only from create(), since the constructor is private.
 */
public final class InterceptorsModule_ProvideApiFailedResponseInterceptorFactory implements Provider3 {
  private final Provider3 cacheProvider;

  private InterceptorsModule_ProvideApiFailedResponseInterceptorFactory(
      Provider3 cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Interceptor get() {
    // The cache is fetched again on every get(). The cast fails here if cacheProvider yields
    // anything but a Cache.
    return provideApiFailedResponseInterceptor((Cache) cacheProvider.get());
  }

  public static InterceptorsModule_ProvideApiFailedResponseInterceptorFactory create(
      Provider3 cacheProvider) {
    return new InterceptorsModule_ProvideApiFailedResponseInterceptorFactory(cacheProvider);
  }

  /** Proxies {@link InterceptorsModule#provideApiFailedResponseInterceptor(Cache)}. */
  public static Interceptor provideApiFailedResponseInterceptor(Cache cache) {
    Interceptor interceptor = InterceptorsModule.INSTANCE.provideApiFailedResponseInterceptor(cache);
    ProvisionChecks.checkNotNull(interceptor);
    return interceptor;
  }
}
