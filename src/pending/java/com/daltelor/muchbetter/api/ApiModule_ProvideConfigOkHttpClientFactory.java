package com.daltelor.muchbetter.api;

import android.content.Context;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import unnamed.ChannelFactory;
import unnamed.Provider3;

/**
 * Supplies the config OkHttpClient. Unlike the coins, devices, marketing and wallet clients, it
 * takes no headers interceptor, only network, failure and logging ones.
 */
public final class ApiModule_ProvideConfigOkHttpClientFactory implements Provider3 {
  private final Provider3 contextProvider;
  private final Provider3 hasNetworkInterceptorProvider;
  private final Provider3 apiFailedResponseInterceptorProvider;
  private final Provider3 loggingInterceptorProvider;

  private ApiModule_ProvideConfigOkHttpClientFactory(
      Provider3 contextProvider,
      Provider3 hasNetworkInterceptorProvider,
      Provider3 apiFailedResponseInterceptorProvider,
      Provider3 loggingInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.hasNetworkInterceptorProvider = hasNetworkInterceptorProvider;
    this.apiFailedResponseInterceptorProvider = apiFailedResponseInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  /**
   * Argument order is context, network, failure, logging. Mixing them up compiles, because all are
   * Provider3, and fails at the casts in get().
   */
  public static ApiModule_ProvideConfigOkHttpClientFactory create(
      Provider3 contextProvider,
      Provider3 hasNetworkInterceptorProvider,
      Provider3 apiFailedResponseInterceptorProvider,
      Provider3 loggingInterceptorProvider) {
    return new ApiModule_ProvideConfigOkHttpClientFactory(
        contextProvider,
        hasNetworkInterceptorProvider,
        apiFailedResponseInterceptorProvider,
        loggingInterceptorProvider);
  }

  public static OkHttpClient provideConfigOkHttpClient(
      Context context,
      Interceptor hasNetworkInterceptor,
      Interceptor apiFailedResponseInterceptor,
      HttpLoggingInterceptor loggingInterceptor) {
    OkHttpClient provided =
        ApiModule.INSTANCE.provideConfigOkHttpClient(
            context, hasNetworkInterceptor, apiFailedResponseInterceptor, loggingInterceptor);
    ChannelFactory.checkNotNull(provided);
    return provided;
  }

  @Override
  public OkHttpClient get() {
    // Each call reads the four providers in order and builds the client through ApiModule again.
    return provideConfigOkHttpClient(
        (Context) contextProvider.get(),
        (Interceptor) hasNetworkInterceptorProvider.get(),
        (Interceptor) apiFailedResponseInterceptorProvider.get(),
        (HttpLoggingInterceptor) loggingInterceptorProvider.get());
  }
}
