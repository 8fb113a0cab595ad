/*
 * Caches one EventBackend per name. A backend is created on the first request from a
 * CctBackendFactory found by BackendFactoryLookup, together with a BackendCreationContext built
 * from the application context, the wall clock and the monotonic clock held in the factory
 * context.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class TransportRegistry {
  public final HashMap factories;
  public final BackendContextFactory factoryContext;
  public final BackendFactoryLookup backendFactory;

  public TransportRegistry(Context context, BackendContextFactory factoryContext) {
    BackendFactoryLookup backendFactory = new BackendFactoryLookup(context);
    this.factories = new HashMap();
    this.backendFactory = backendFactory;
    this.factoryContext = factoryContext;
  }

  public final EventBackend getBackend(String name) {
    // The lookup, creation and store all run under this instance's lock, so concurrent first
    // requests for one name create a single backend.
    synchronized (this) {
      if (!this.factories.containsKey(name)) {
        CctBackendFactory factory = this.backendFactory.find(name);
        // When no factory is found, null is returned and nothing is cached, so each later call
        // repeats the lookup.
        if (factory == null) {
          return null;
        }

        BackendContextFactory contextFactory = this.factoryContext;
        Context context = (Context)contextFactory.applicationContext;
        TimeSource wallClock = (TimeSource)contextFactory.wallClock;
        TimeSource monotonicClock = (TimeSource)contextFactory.monotonicClock;
        BackendCreationContext cfg = new BackendCreationContext(context, wallClock, monotonicClock, name);
        EventBackend backend = factory.create(cfg);
        this.factories.put(name, backend);
        return backend;
      } else {
        return (EventBackend)this.factories.get(name);
      }
    }
  }
}
