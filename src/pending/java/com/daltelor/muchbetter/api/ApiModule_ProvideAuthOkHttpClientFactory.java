package com.daltelor.muchbetter.api;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import unnamed.ChannelFactory;
import unnamed.Provider3;

/**
 * Supplies the auth OkHttpClient from four interceptors. It is the only client factory here that
 * takes no Context.
 */
public final class ApiModule_ProvideAuthOkHttpClientFactory implements Provider3 {
  private final Provider3 hasNetworkInterceptorProvider;
  private final Provider3 headersInterceptorProvider;
  private final Provider3 apiFailedResponseInterceptorProvider;
  private final Provider3 loggingInterceptorProvider;

  private ApiModule_ProvideAuthOkHttpClientFactory(
      Provider3 hasNetworkInterceptorProvider,
      Provider3 headersInterceptorProvider,
      Provider3 apiFailedResponseInterceptorProvider,
      Provider3 loggingInterceptorProvider) {
    this.hasNetworkInterceptorProvider = hasNetworkInterceptorProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.apiFailedResponseInterceptorProvider = apiFailedResponseInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  public static ApiModule_ProvideAuthOkHttpClientFactory create(
      Provider3 hasNetworkInterceptorProvider,
      Provider3 headersInterceptorProvider,
      Provider3 apiFailedResponseInterceptorProvider,
      Provider3 loggingInterceptorProvider) {
    return new ApiModule_ProvideAuthOkHttpClientFactory(
        hasNetworkInterceptorProvider,
        headersInterceptorProvider,
        apiFailedResponseInterceptorProvider,
        loggingInterceptorProvider);
  }

  /**
   * Callable without a factory instance. The client from ApiModule goes through
   * ChannelFactory.checkNotNull before it is returned.
   */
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
    ChannelFactory.checkNotNull(provided);
    return provided;
  }

  @Override
  public OkHttpClient get() {
    // The providers are read left to right on every call, so each get() asks ApiModule for a
    // client again. A provider holding the wrong type fails here with ClassCastException.
    return provideAuthOkHttpClient(
        (Interceptor) hasNetworkInterceptorProvider.get(),
        (Interceptor) headersInterceptorProvider.get(),
        (Interceptor) apiFailedResponseInterceptorProvider.get(),
        (HttpLoggingInterceptor) loggingInterceptorProvider.get());
  }
}
