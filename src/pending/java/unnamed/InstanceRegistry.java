/*
 * Caches one AnalyticsClient per string key and creates each one lazily from the shared store the
 * first time it is requested.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class InstanceRegistry {

    public final HashMap<String, AnalyticsClient> cache;
    public final AnalyticsStore store;

    public InstanceRegistry(Context context, AnalyticsStore analyticsStore) {
        this.cache = new HashMap<>();
        this.store = analyticsStore;
    }

    /**
     * Synchronized, so concurrent first calls for one key build only one client; a null key is
     * cached like any other, since HashMap accepts it.
     */
    public final synchronized AnalyticsClient getOrCreate(String str) {
        if (!this.cache.containsKey(str)) {
            this.cache.put(str, new AnalyticsClient(this.store, str));
        }
        return this.cache.get(str);
    }
}
