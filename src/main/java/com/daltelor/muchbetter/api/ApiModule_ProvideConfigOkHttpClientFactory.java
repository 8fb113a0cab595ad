/*
 * Supplies an OkHttpClient by passing a Context and three interceptors to
 * ApiModule.INSTANCE.provideConfigOkHttpClient. Unlike the wallet, coins, devices and marketing
 * client factories, it has no headers interceptor provider, so the module method receives only
 * these four arguments. get() reads all providers on every call, and no client is kept here.
 */
package com.daltelor.muchbetter.api;

import android.content.Context;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideConfigOkHttpClientFactory implements Factory {
  private final Provider contextProvider;
  private final Provider hasNetworkInterceptorProvider;
  /**
   * This provider is third in create, the constructor and get(). The sibling factories put the
   * headers interceptor in this slot, so copying an argument list from them would pass the wrong
   * interceptor without a compile error.
   */
  private final Provider apiFailedResponseInterceptorProvider;
  private final Provider loggingInterceptorProvider;

  private ApiModule_ProvideConfigOkHttpClientFactory(
      Provider contextProvider,
      Provider hasNetworkInterceptorProvider,
      Provider apiFailedResponseInterceptorProvider,
      Provider loggingInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.hasNetworkInterceptorProvider = hasNetworkInterceptorProvider;
    this.apiFailedResponseInterceptorProvider = apiFailedResponseInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  public static ApiModule_ProvideConfigOkHttpClientFactory create(
      Provider contextProvider,
      Provider hasNetworkInterceptorProvider,
      Provider apiFailedResponseInterceptorProvider,
      Provider loggingInterceptorProvider) {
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
    // A null client from the module is turned into a NullPointerException here.
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }

  @Override
  public OkHttpClient get() {
    return provideConfigOkHttpClient(
        (Context) contextProvider.get(),
        (Interceptor) hasNetworkInterceptorProvider.get(),
        (Interceptor) apiFailedResponseInterceptorProvider.get(),
        (HttpLoggingInterceptor) loggingInterceptorProvider.get());
  }
}
