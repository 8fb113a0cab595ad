/*
 * Supplies the interceptor that InterceptorsModule.provideHeadersInterceptor builds from three
 * inputs: a Context, an InstallIdProvider and a Cache. create() stores one provider per input.
 * get() reads all three, casts each one and forwards them in that order to the static
 * provideHeadersInterceptor, which calls the module singleton and throws rather than return null.
 */
package com.daltelor.muchbetter.api;

import android.content.Context;

import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.util.InstallIdProvider;

import okhttp3.Interceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class InterceptorsModule_ProvideHeadersInterceptorFactory implements Factory {
  private final Provider contextProvider;

  /**
   * This is a dagger Provider, not an InstallIdProvider; the value its get() returns is cast to
   * InstallIdProvider.
   */
  private final Provider installIdProvider;

  private final Provider cacheProvider;

  private InterceptorsModule_ProvideHeadersInterceptorFactory(
      Provider contextProvider,
      Provider installIdProvider,
      Provider cacheProvider) {
    this.contextProvider = contextProvider;
    this.installIdProvider = installIdProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Interceptor get() {
    // The providers are raw, so a provider bound to the wrong type fails here with a
    // ClassCastException at the first get().
    return provideHeadersInterceptor((Context) contextProvider.get(), (InstallIdProvider) installIdProvider.get(),
        (Cache) cacheProvider.get());
  }

  public static InterceptorsModule_ProvideHeadersInterceptorFactory create(
      Provider contextProvider,
      Provider installIdProvider,
      Provider cacheProvider) {
    return new InterceptorsModule_ProvideHeadersInterceptorFactory(contextProvider, installIdProvider, cacheProvider);
  }

  /** Proxies {@link InterceptorsModule#provideHeadersInterceptor(Context, InstallIdProvider, Cache)}. */
  public static Interceptor provideHeadersInterceptor(Context context, InstallIdProvider installIdProvider, Cache cache) {
    Interceptor interceptor = InterceptorsModule.INSTANCE.provideHeadersInterceptor(context, installIdProvider, cache);
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }
}
