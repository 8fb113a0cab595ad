/*
 * Builds a new InAppMessagingClient on every get() call from values pulled out of the injected
 * providers. The settings instance also serves as a transport factory. It is cast to gh4 and asked
 * for a FIREBASE_INAPPMESSAGING transport with proto encoding, and the result is wrapped in
 * BadgeTarget. That wrapper is passed to the client with analytics, app, clock, a fresh
 * NetworkClient, scheduler and executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class InAppMessagingClientProvider implements ValueProvider {
   public final ApplicationProvider appProvider;
   public final SettingsProvider settingsProvider;
   public final Provider2 analyticsProvider;
   public final ApplicationProvider clockProvider;
   public final Provider2 schedulerProvider;
   public final Provider2 executorProvider;

   public InAppMessagingClientProvider(ApplicationProvider _appProvider, SettingsProvider _settingsProvider, Provider2 _analyticsProvider, ApplicationProvider _clockProvider, ProviderModule providerModule, Provider2 _schedulerProvider, Provider2 _executorProvider) {
      appProvider = _appProvider;
      settingsProvider = _settingsProvider;
      analyticsProvider = _analyticsProvider;
      clockProvider = _clockProvider;
      this.schedulerProvider = _schedulerProvider;
      this.executorProvider = _executorProvider;
   }

   @Override
   public final Object get() {
      qh1 app = (qh1)this.appProvider.holder.instance;
      SettingsStore settings = (SettingsStore)this.settingsProvider.instance;
      Analytics analytics = (Analytics)this.analyticsProvider.get();
      Clock clock = (Clock)this.clockProvider.get();
      // A new NetworkClient is made per call rather than taken from a provider, so two clients
      // never share one.
      var networkClient = new NetworkClient();
      var scheduler = (Scheduler)this.schedulerProvider.get();
      var executor = (Executor)this.executorProvider.get();
      final TransportOptions transportOptions = new TransportOptions(3);
      // This cast throws ClassCastException unless the settings instance also implements gh4.
      gh4 transportFactory = (gh4)settings;
      String string = "FIREBASE_INAPPMESSAGING";
      var protoEncoding = new ProtoEncoding("proto");
      TransportClient transport = transportFactory.a(string, protoEncoding, transportOptions);
      var protoTransport = new BadgeTarget(transport, 0);
      // Nothing is cached here, so each get() yields a separate client.
      return new InAppMessagingClient(protoTransport, analytics, app, clock, networkClient, scheduler, executor);
   }
}
