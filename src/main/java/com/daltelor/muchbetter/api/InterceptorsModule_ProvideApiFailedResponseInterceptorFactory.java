/*
 * Supplies the interceptor that InterceptorsModule builds from a Cache to the injection graph:
 * get() takes a Cache from the stored provider, casts it, and hands it to the static
 * provideApiFailedResponseInterceptor, which calls the module singleton.
 */
package com.daltelor.muchbetter.api;

import com.daltelor.muchbetter.persistence.Cache;

import okhttp3.Interceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class InterceptorsModule_ProvideApiFailedResponseInterceptorFactory implements Factory {
  private final Provider cacheProvider;

  private InterceptorsModule_ProvideApiFailedResponseInterceptorFactory(
      Provider cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Interceptor get() {
    // Nothing is kept between calls, so each get() reads the provider and runs the module method
    // again.
    return provideApiFailedResponseInterceptor((Cache) cacheProvider.get());
  }

  public static InterceptorsModule_ProvideApiFailedResponseInterceptorFactory create(
      Provider cacheProvider) {
    return new InterceptorsModule_ProvideApiFailedResponseInterceptorFactory(cacheProvider);
  }

  /** Proxies {@link InterceptorsModule#provideApiFailedResponseInterceptor(Cache)}. */
  public static Interceptor provideApiFailedResponseInterceptor(Cache cache) {
    Interceptor interceptor = InterceptorsModule.INSTANCE.provideApiFailedResponseInterceptor(cache);
    // Throws if the module method returned null, so get() never hands back a null interceptor.
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }
}
