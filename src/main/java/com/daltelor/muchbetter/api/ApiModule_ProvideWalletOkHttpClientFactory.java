/*
 * Supplies an OkHttpClient by forwarding a Context and four interceptors to
 * ApiModule.INSTANCE.provideWalletOkHttpClient. create wraps the five providers in a new factory,
 * and get() resolves all of them on every call, casts them to their declared types and hands them
 * to the static method, which rejects a null result. The factory caches no client, so each get()
 * yields whatever the module returns for that call.
 */
package com.daltelor.muchbetter.api;

import android.content.Context;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideWalletOkHttpClientFactory implements Factory {
  /**
   * Each field is a raw Provider, so the only type check happens at the casts in get(). A wrong
   * binding fails there with ClassCastException.
   */
  private final Provider contextProvider;
  private final Provider hasNetworkInterceptorProvider;
  /**
   * The headers and failed-response interceptor providers have the same cast type. Keeping them in
   * the same positions in create, the constructor and get() is the only thing that routes each one
   * to the right module parameter.
   */
  private final Provider headersInterceptorProvider;
  private final Provider apiFailedResponseInterceptorProvider;
  private final Provider loggingInterceptorProvider;

  private ApiModule_ProvideWalletOkHttpClientFactory(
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

  public static ApiModule_ProvideWalletOkHttpClientFactory create(
      Provider contextProvider,
      Provider hasNetworkInterceptorProvider,
      Provider headersInterceptorProvider,
      Provider apiFailedResponseInterceptorProvider,
      Provider loggingInterceptorProvider) {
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
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }

  @Override
  public OkHttpClient get() {
    return provideWalletOkHttpClient(
        (Context) contextProvider.get(),
        (Interceptor) hasNetworkInterceptorProvider.get(),
        (Interceptor) headersInterceptorProvider.get(),
        (Interceptor) apiFailedResponseInterceptorProvider.get(),
        (HttpLoggingInterceptor) loggingInterceptorProvider.get());
  }
}
