/*
 * Supplies one of two objects, chosen by the constructor that built it. With kind 0 it builds a
 * blocking service stub over an authenticated channel that is wrapped by an interceptor configured
 * from settings. With any other kind it builds a CachedDataSource from settings and a network
 * client. Each get() call reads both providers again and returns a new object.
 */
package unnamed;

import java.util.Arrays;

public final class BackendProvider implements Supplier2 {
  public final int kind;
  public final ScopedProvider first;
  public final ScopedProvider second;

  public BackendProvider(ScopedProvider runtimeProvider, ServiceSupplier moshiProvider) {
    this.kind = 1;
    this.first = runtimeProvider;
    this.second = moshiProvider;
  }

  /**
   * The appContainer argument is not stored. kind 0 pairs a Provider2 in first with a
   * SettingsProvider in second.
   */
  public BackendProvider(MultiTypeHolder appContainer, Provider2 repositoryProvider, SettingsProvider config) {
    this.kind = 0;
    this.first = repositoryProvider;
    this.second = config;
  }

  @Override
  public final Object get() {
    // The casts in each branch rely on the pairing that the matching constructor stored in first
    // and second.
    switch (kind) {
      case 0: {
        AuthTokenRefreshEventListener authenticatedClient =
            (AuthTokenRefreshEventListener) ((Provider2) first).get();
        ChannelInterceptor[] interceptors = new ChannelInterceptor[1];
        InterceptorSettings settings = (InterceptorSettings) ((SettingsProvider) second).get();
        interceptors[0] = new ChannelInterceptor(settings);
        // each interceptor wraps the channel built so far
        for (ChannelInterceptor interceptor : Arrays.asList(interceptors)) {
          authenticatedClient = new InterceptedChannel(authenticatedClient, interceptor);
        }
        // Starts from the default option set and marks the stub's call type as blocking.
        CallOptionSet options =
            CallOptionSet.DEFAULT.withOption(StubCallTypes.STUB_TYPE, BlockingUiTimeOnlyDebugData.BLOCKING);
        return new BlockingServiceStub(authenticatedClient, options);
      }
      default: {
        return new CachedDataSource(
            (Settings) first.get(),
            (NetworkClient) second.get());
      }
    }
  }
}
