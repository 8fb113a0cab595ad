package com.daltelor.muchbetter.api;

import okhttp3.logging.HttpLoggingInterceptor;

import unnamed.ProvisionChecks;
import unnamed.Provider3;

/**
 * Has no dependencies, so one shared factory serves every caller.
 */
public final class InterceptorsModule_ProvideLoggingInterceptorFactory implements Provider3 {
  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor();
  }

  public static InterceptorsModule_ProvideLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link InterceptorsModule#provideLoggingInterceptor()}. */
  public static HttpLoggingInterceptor provideLoggingInterceptor() {
    HttpLoggingInterceptor interceptor = InterceptorsModule.INSTANCE.provideLoggingInterceptor();
    ProvisionChecks.checkNotNull(interceptor);
    return interceptor;
  }

  /**
   * The holder class is initialised on first use of create(), so INSTANCE is built lazily and
   * once, with no explicit locking.
   */
  public static final class InstanceHolder {
    static final InterceptorsModule_ProvideLoggingInterceptorFactory INSTANCE = new InterceptorsModule_ProvideLoggingInterceptorFactory();

    private InstanceHolder() {}
  }
}
