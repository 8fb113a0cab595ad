/*
 * Supplies an OkHttpClient by passing a Context and four interceptors to
 * ApiModule.INSTANCE.provideMarketingOkHttpClient. Providers given to create live in final fields,
 * and get() reads each of them on every call in the same order as the static method's parameters.
 * The static method null-checks what the module returns. Nothing is memoized, so two get() calls
 * make two module calls.
 */
package com.daltelor.muchbetter.api;

import android.content.Context;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideMarketingOkHttpClientFactory implements Factory {
  /**
   * The five providers are untyped, so create, the constructor and get() must list them in one
   * order. The three Interceptor slots in particular can be mixed up without any compile error.
   */
  private final Provider contextProvider;
  private final Provider hasNetworkInterceptorProvider;
  private final Provider headersInterceptorProvider;
  private final Provider apiFailedResponseInterceptorProvider;
  private final Provider loggingInterceptorProvider;

  private ApiModule_ProvideMarketingOkHttpClientFactory(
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

  public static ApiModule_ProvideMarketingOkHttpClientFactory create(
      Provider contextProvider,
      Provider hasNetworkInterceptorProvider,
      Provider headersInterceptorProvider,
      Provider apiFailedResponseInterceptorProvider,
      Provider loggingInterceptorProvider) {
    return new ApiModule_ProvideMarketingOkHttpClientFactory(
        contextProvider,
        hasNetworkInterceptorProvider,
        headersInterceptorProvider,
        apiFailedResponseInterceptorProvider,
        loggingInterceptorProvider);
  }

  /**
   * Static, so the client can be built from ready-made arguments without provider lookups. get()
   * is just this call with freshly read provider values.
   */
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
    // Turns a null from the module into a NullPointerException.
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }

  @Override
  public OkHttpClient get() {
    return provideMarketingOkHttpClient(
        (Context) contextProvider.get(),
        (Interceptor) hasNetworkInterceptorProvider.get(),
        (Interceptor) headersInterceptorProvider.get(),
        (Interceptor) apiFailedResponseInterceptorProvider.get(),
        (HttpLoggingInterceptor) loggingInterceptorProvider.get());
  }
}
