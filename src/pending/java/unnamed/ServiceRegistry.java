/*
 * Pairs a ServiceContainer with an initially empty, untyped HashMap of entries.
 */
package unnamed;

import java.util.HashMap;

public final class ServiceRegistry {
    public final ServiceContainer container;
    public final HashMap entries;

    public ServiceRegistry(ServiceContainer container) {
        this.entries = new HashMap<>();
        this.container = container;
    }
}
