package com.daltelor.muchbetter.api;

import android.content.Context;

import okhttp3.Interceptor;

import unnamed.ProvisionChecks;
import unnamed.Provider3;

/**
 * Same shape as the other interceptor factories, with a Context as its only dependency.
 */
public final class InterceptorsModule_ProvideHasNetworkInterceptorFactory implements Provider3 {
  private final Provider3 contextProvider;

  private InterceptorsModule_ProvideHasNetworkInterceptorFactory(Provider3 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    // The Context is looked up on each get(). A provider yielding a non-Context throws
    // ClassCastException here.
    return provideHasNetworkInterceptor((Context) contextProvider.get());
  }

  public static InterceptorsModule_ProvideHasNetworkInterceptorFactory create(Provider3 contextProvider) {
    return new InterceptorsModule_ProvideHasNetworkInterceptorFactory(contextProvider);
  }

  /** Proxies {@link InterceptorsModule#provideHasNetworkInterceptor(Context)}. */
  public static Interceptor provideHasNetworkInterceptor(Context context) {
    Interceptor interceptor = InterceptorsModule.INSTANCE.provideHasNetworkInterceptor(context);
    ProvisionChecks.checkNotNull(interceptor);
    return interceptor;
  }
}
