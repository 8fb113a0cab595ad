/*
 * Supplies an OkHttpClient by handing four interceptors to
 * ApiModule.INSTANCE.provideAuthOkHttpClient. create stores the four providers, and get() reads
 * them in a fixed order, casts each to its interceptor type and passes them to the static method,
 * which rejects a null result. No client is kept here, so every get() asks the module again.
 * Unlike the other client factories shown, this one takes no Context.
 */
package com.daltelor.muchbetter.api;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideAuthOkHttpClientFactory implements Factory {
  /**
   * All four fields are raw Provider, so the compiler cannot catch two interceptor providers
   * swapped between create, the constructor and get(). The parameter order must stay the same in
   * all three.
   */
  private final Provider hasNetworkInterceptorProvider;
  private final Provider headersInterceptorProvider;
  private final Provider apiFailedResponseInterceptorProvider;
  private final Provider loggingInterceptorProvider;

  private ApiModule_ProvideAuthOkHttpClientFactory(
      Provider hasNetworkInterceptorProvider,
      Provider headersInterceptorProvider,
      Provider apiFailedResponseInterceptorProvider,
      Provider loggingInterceptorProvider) {
    this.hasNetworkInterceptorProvider = hasNetworkInterceptorProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.apiFailedResponseInterceptorProvider = apiFailedResponseInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  public static ApiModule_ProvideAuthOkHttpClientFactory create(
      Provider hasNetworkInterceptorProvider,
      Provider headersInterceptorProvider,
      Provider apiFailedResponseInterceptorProvider,
      Provider loggingInterceptorProvider) {
    return new ApiModule_ProvideAuthOkHttpClientFactory(
        hasNetworkInterceptorProvider,
        headersInterceptorProvider,
        apiFailedResponseInterceptorProvider,
        loggingInterceptorProvider);
  }

  public static OkHttpClient provideAuthOkHttpClient(
      Interceptor hasNetworkInterceptor,
      Interceptor headersInterceptor,
      Interceptor apiFailedResponseInterceptor,
      HttpLoggingInterceptor loggingInterceptor) {
    OkHttpClient provided =
        ApiModule.INSTANCE.provideAuthOkHttpClient(
            hasNetworkInterceptor,
            headersInterceptor,
            apiFailedResponseInterceptor,
            loggingInterceptor);
    // Throws NullPointerException if the module returned null, so callers of this method never see
    // a null client.
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }

  @Override
  public OkHttpClient get() {
    return provideAuthOkHttpClient(
        (Interceptor) hasNetworkInterceptorProvider.get(),
        (Interceptor) headersInterceptorProvider.get(),
        (Interceptor) apiFailedResponseInterceptorProvider.get(),
        (HttpLoggingInterceptor) loggingInterceptorProvider.get());
  }
}
