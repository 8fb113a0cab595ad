/*
 * Supplies an OkHttpClient by passing a Context and four interceptors to
 * ApiModule.INSTANCE.provideCoinsOkHttpClient. create stores the five providers, and get() reads
 * each one once per call in declaration order, casts it and forwards the values to the static
 * method, which fails on a null result. The factory holds no client of its own, so each get()
 * makes a fresh request to the module.
 */
package com.daltelor.muchbetter.api;

import android.content.Context;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideCoinsOkHttpClientFactory implements Factory {
  /**
   * Context comes first among the five providers, and create, the constructor and get() all rely
   * on this same positional order.
   */
  private final Provider contextProvider;
  private final Provider hasNetworkInterceptorProvider;
  /**
   * Three fields hold Interceptor providers of the same raw type. Swapping them in create would
   * still compile and would hand the module the wrong interceptor in each slot.
   */
  private final Provider headersInterceptorProvider;
  private final Provider apiFailedResponseInterceptorProvider;
  private final Provider loggingInterceptorProvider;

  private ApiModule_ProvideCoinsOkHttpClientFactory(
      Provider contextProvider,
      Provider hasNetworkInterceptorProvider,
      Provider headersInterceptorProvider,
      Provider apiFailedResponseInterceptorProvider,
      Provider loggingInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.hasNetworkInterceptorProvider = hasNetworkInterceptorProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.apiFailedResponseInterceptorProvider = apiFailedResponseInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  public static ApiModule_ProvideCoinsOkHttpClientFactory create(
      Provider contextProvider,
      Provider hasNetworkInterceptorProvider,
      Provider headersInterceptorProvider,
      Provider apiFailedResponseInterceptorProvider,
      Provider loggingInterceptorProvider) {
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
    // Throws NullPointerException when the module yields null, so get() either returns a client or
    // fails here.
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }

  @Override
  public OkHttpClient get() {
    return provideCoinsOkHttpClient(
        (Context) contextProvider.get(),
        (Interceptor) hasNetworkInterceptorProvider.get(),
        (Interceptor) headersInterceptorProvider.get(),
        (Interceptor) apiFailedResponseInterceptorProvider.get(),
        (HttpLoggingInterceptor) loggingInterceptorProvider.get());
  }
}
