/*
 * Supplies the interceptor that InterceptorsModule.provideHasNetworkInterceptor builds from a
 * Context: get() takes the Context from the stored provider, casts it, and passes it through the
 * static method, which calls the module singleton and rejects a null result.
 */
package com.daltelor.muchbetter.api;

import android.content.Context;

import okhttp3.Interceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class InterceptorsModule_ProvideHasNetworkInterceptorFactory implements Factory {
  private final Provider contextProvider;

  private InterceptorsModule_ProvideHasNetworkInterceptorFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    // No interceptor is kept here; every get() asks the provider again and calls the module method
    // again.
    return provideHasNetworkInterceptor((Context) contextProvider.get());
  }

  public static InterceptorsModule_ProvideHasNetworkInterceptorFactory create(Provider contextProvider) {
    return new InterceptorsModule_ProvideHasNetworkInterceptorFactory(contextProvider);
  }

  /** Proxies {@link InterceptorsModule#provideHasNetworkInterceptor(Context)}. */
  public static Interceptor provideHasNetworkInterceptor(Context context) {
    Interceptor interceptor = InterceptorsModule.INSTANCE.provideHasNetworkInterceptor(context);
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }
}
