package com.daltelor.muchbetter.api;

import android.content.Context;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import unnamed.ChannelFactory;
import unnamed.Provider3;

/**
 * Supplies the marketing OkHttpClient from a Context plus network, headers, failure and logging
 * interceptors.
 */
public final class ApiModule_ProvideMarketingOkHttpClientFactory implements Provider3 {
  private final Provider3 contextProvider;
  private final Provider3 hasNetworkInterceptorProvider;
  private final Provider3 headersInterceptorProvider;
  private final Provider3 apiFailedResponseInterceptorProvider;
  private final Provider3 loggingInterceptorProvider;

  /**
   * Private, so create() is the only way to get an instance.
   */
  private ApiModule_ProvideMarketingOkHttpClientFactory(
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
   * Every argument is a Provider3, so the compiler cannot catch a swapped pair. The error appears
   * only when get() casts the results.
   */
  public static ApiModule_ProvideMarketingOkHttpClientFactory create(
      Provider3 contextProvider,
      Provider3 hasNetworkInterceptorProvider,
      Provider3 headersInterceptorProvider,
      Provider3 apiFailedResponseInterceptorProvider,
      Provider3 loggingInterceptorProvider) {
    return new ApiModule_ProvideMarketingOkHttpClientFactory(
        contextProvider,
        hasNetworkInterceptorProvider,
        headersInterceptorProvider,
        apiFailedResponseInterceptorProvider,
        loggingInterceptorProvider);
  }

  public static OkHttpClient provideMarketingOkHttpClient(
      Context context,
      Interceptor hasNetworkInterceptor,
      Interceptor headersInterceptor,
      Interceptor apiFailedResponseInterceptor,
      HttpLoggingInterceptor loggingInterceptor) {
    OkHttpClient provided =
        ApiModule.INSTANCE.provideMarketingOkHttpClient(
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
    // Reads all five providers in order on each call and asks ApiModule for a new client every
    // time. Nothing is cached.
    return provideMarketingOkHttpClient(
        (Context) contextProvider.get(),
        (Interceptor) hasNetworkInterceptorProvider.get(),
        (Interceptor) headersInterceptorProvider.get(),
        (Interceptor) apiFailedResponseInterceptorProvider.get(),
        (HttpLoggingInterceptor) loggingInterceptorProvider.get());
  }
}
