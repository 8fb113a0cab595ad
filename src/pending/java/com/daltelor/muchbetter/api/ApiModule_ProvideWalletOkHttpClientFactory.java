package com.daltelor.muchbetter.api;

import android.content.Context;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import unnamed.ChannelFactory;
import unnamed.Provider3;

/**
 * Supplies the wallet OkHttpClient from a Context and the four interceptors, in the same order as
 * the coins and devices clients.
 */
public final class ApiModule_ProvideWalletOkHttpClientFactory implements Provider3 {
  private final Provider3 contextProvider;
  private final Provider3 hasNetworkInterceptorProvider;
  private final Provider3 headersInterceptorProvider;
  private final Provider3 apiFailedResponseInterceptorProvider;
  private final Provider3 loggingInterceptorProvider;

  /**
   * Private, so instances come only from create().
   */
  private ApiModule_ProvideWalletOkHttpClientFactory(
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
   * The five Provider3 arguments are distinguished only by position. Reordering them compiles and
   * then fails at the casts in get().
   */
  public static ApiModule_ProvideWalletOkHttpClientFactory create(
      Provider3 contextProvider,
      Provider3 hasNetworkInterceptorProvider,
      Provider3 headersInterceptorProvider,
      Provider3 apiFailedResponseInterceptorProvider,
      Provider3 loggingInterceptorProvider) {
    return new ApiModule_ProvideWalletOkHttpClientFactory(
        contextProvider,
        hasNetworkInterceptorProvider,
        headersInterceptorProvider,
        apiFailedResponseInterceptorProvider,
        loggingInterceptorProvider);
  }

  public static OkHttpClient provideWalletOkHttpClient(
      Context context,
      Interceptor hasNetworkInterceptor,
      Interceptor headersInterceptor,
      Interceptor apiFailedResponseInterceptor,
      HttpLoggingInterceptor loggingInterceptor) {
    OkHttpClient provided =
        ApiModule.INSTANCE.provideWalletOkHttpClient(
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
    // Each call reads the five providers left to right and has ApiModule build the client again.
    // No instance is reused by this factory.
    return provideWalletOkHttpClient(
        (Context) contextProvider.get(),
        (Interceptor) hasNetworkInterceptorProvider.get(),
        (Interceptor) headersInterceptorProvider.get(),
        (Interceptor) apiFailedResponseInterceptorProvider.get(),
        (HttpLoggingInterceptor) loggingInterceptorProvider.get());
  }
}
