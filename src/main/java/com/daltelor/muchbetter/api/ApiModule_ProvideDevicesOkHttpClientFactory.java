/*
 * Supplies an OkHttpClient by forwarding a Context and four interceptors to
 * ApiModule.INSTANCE.provideDevicesOkHttpClient. The providers given to create are kept in final
 * fields, and each get() reads every one of them, casts the values and calls the static method,
 * which throws if the module returns null. Because no client is stored, repeated get() calls each
 * ask the module for a client.
 */
package com.daltelor.muchbetter.api;

import android.content.Context;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideDevicesOkHttpClientFactory implements Factory {
  private final Provider contextProvider;
  /**
   * Raw Provider fields carry no type information, so the casts in get() are the only type check.
   * A provider that yields a non-Interceptor fails there with ClassCastException.
   */
  private final Provider hasNetworkInterceptorProvider;
  private final Provider headersInterceptorProvider;
  /**
   * This provider and the headers provider share a type, so their order across create, the
   * constructor and get() must be kept aligned by hand.
   */
  private final Provider apiFailedResponseInterceptorProvider;
  private final Provider loggingInterceptorProvider;

  private ApiModule_ProvideDevicesOkHttpClientFactory(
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

  public static ApiModule_ProvideDevicesOkHttpClientFactory create(
      Provider contextProvider,
      Provider hasNetworkInterceptorProvider,
      Provider headersInterceptorProvider,
      Provider apiFailedResponseInterceptorProvider,
      Provider loggingInterceptorProvider) {
    return new ApiModule_ProvideDevicesOkHttpClientFactory(
        contextProvider,
        hasNetworkInterceptorProvider,
        headersInterceptorProvider,
        apiFailedResponseInterceptorProvider,
        loggingInterceptorProvider);
  }

  public static OkHttpClient provideDevicesOkHttpClient(
      Context context,
      Interceptor hasNetworkInterceptor,
      Interceptor headersInterceptor,
      Interceptor apiFailedResponseInterceptor,
      HttpLoggingInterceptor loggingInterceptor) {
    OkHttpClient provided =
        ApiModule.INSTANCE.provideDevicesOkHttpClient(
            context,
            hasNetworkInterceptor,
            headersInterceptor,
            apiFailedResponseInterceptor,
            loggingInterceptor);
    // A null result from the module becomes a NullPointerException instead of a null client.
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }

  @Override
  public OkHttpClient get() {
    return provideDevicesOkHttpClient(
        (Context) contextProvider.get(),
        (Interceptor) hasNetworkInterceptorProvider.get(),
        (Interceptor) headersInterceptorProvider.get(),
        (Interceptor) apiFailedResponseInterceptorProvider.get(),
        (HttpLoggingInterceptor) loggingInterceptorProvider.get());
  }
}
