/*
 * Supplies the HttpLoggingInterceptor from InterceptorsModule. The factory needs no inputs, so
 * create() returns one shared instance from InstanceHolder, while each get() still calls the
 * module singleton again through provideLoggingInterceptor.
 */
package com.daltelor.muchbetter.api;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InterceptorsModule_ProvideLoggingInterceptorFactory implements Factory {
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
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }

  /**
   * Holds the one shared factory; the JVM initializes the field once, the first time the holder is
   * used.
   */
  public static final class InstanceHolder {
    static final InterceptorsModule_ProvideLoggingInterceptorFactory INSTANCE = new InterceptorsModule_ProvideLoggingInterceptorFactory();

    private InstanceHolder() {}
  }
}
