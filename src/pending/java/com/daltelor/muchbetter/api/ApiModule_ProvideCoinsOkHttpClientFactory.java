package com.daltelor.muchbetter.api;

import android.content.Context;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import unnamed.ChannelFactory;
import unnamed.Provider3;

/**
 * Supplies the coins OkHttpClient from a Context plus the same four interceptors the auth client
 * uses.
 */
public final class ApiModule_ProvideCoinsOkHttpClientFactory implements Provider3 {
  private final Provider3 contextProvider;
  private final Provider3 hasNetworkInterceptorProvider;
  private final Provider3 headersInterceptorProvider;
  private final Provider3 apiFailedResponseInterceptorProvider;
  private final Provider3 loggingInterceptorProvider;

  /**
   * Private, so instances come only from create().
   */
  private ApiModule_ProvideCoinsOkHttpClientFactory(
      Provider3 contextProvider,
      Provider3 hasNetworkInterceptorProvider,
      Provider3 headersInterceptorProvider,
      Provider3 apiFailedResponseInterceptorProvider,
      Provider3 loggingInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.hasNetworkInterceptorProvider = hasNetworkInterceptorProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.apiFailedResponseInterceptorProvider = apiFailedResponseInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  /**
   * All five arguments share the type Provider3. Passing them out of this order compiles and only
   * fails when get() casts them.
   */
  public static ApiModule_ProvideCoinsOkHttpClientFactory create(
      Provider3 contextProvider,
      Provider3 hasNetworkInterceptorProvider,
      Provider3 headersInterceptorProvider,
      Provider3 apiFailedResponseInterceptorProvider,
      Provider3 loggingInterceptorProvider) {
    return new ApiModule_ProvideCoinsOkHttpClientFactory(
        contextProvider,
        hasNetworkInterceptorProvider,
        headersInterceptorProvider,
        apiFailedResponseInterceptorProvider,
        loggingInterceptorProvider);
  }

  public static OkHttpClient provideCoinsOkHttpClient(
      Context context,
      Interceptor hasNetworkInterceptor,
      Interceptor headersInterceptor,
      Interceptor apiFailedResponseInterceptor,
      HttpLoggingInterceptor loggingInterceptor) {
    OkHttpClient provided =
        ApiModule.INSTANCE.provideCoinsOkHttpClient(
            context,
            hasNetworkInterceptor,
            headersInterceptor,
            apiFailedResponseInterceptor,
            loggingInterceptor);
    ChannelFactory.checkNotNull(provided);
    return provided;
  }

  @Override
  public OkHttpClient get() {
    // Every call reads all five providers in the listed order and asks ApiModule for a client
    // again. No client is kept between calls.
    return provideCoinsOkHttpClient(
        (Context) contextProvider.get(),
        (Interceptor) hasNetworkInterceptorProvider.get(),
        (Interceptor) headersInterceptorProvider.get(),
        (Interceptor) apiFailedResponseInterceptorProvider.get(),
        (HttpLoggingInterceptor) loggingInterceptorProvider.get());
  }
}
