/*
 * Holds DNS providers in insertion order and picks a resolver from them. selectBestResolver puts
 * only the first provider into a map under the key "dns", then stores the resolver built from that
 * map along with a name. The method is synchronized, so the selected resolver and its name are
 * updated together.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.logging.Logger;

public final class DnsResolverSelector {
    public static final Logger LOGGER = Logger.getLogger(DnsResolverSelector.class.getName());
    public static DnsResolverSelector instance;
    public final LinkedHashSet providers = new LinkedHashSet();
    public DnsResolver selectedResolver = DnsResolverDefaults.DEFAULT;
    public String resolverName = "unknown";

    public final synchronized void selectBestResolver() {
        HashMap hashMap = new HashMap();
        Iterator it = this.providers.iterator();
        int priority = Integer.MIN_VALUE;
        String name = "unknown";
        while (it.hasNext()) {
            DnsProvider provider = (DnsProvider) it.next();
            // getClass throws NullPointerException if a provider entry is null.
            provider.getClass();
            // Later providers never replace the first one stored under "dns".
            if (((DnsProvider) hashMap.get("dns")) == null) {
                hashMap.put("dns", provider);
            }
            // The name becomes "dns" once any provider exists; with no providers the map stays
            // empty and the name stays "unknown".
            if (priority < 5) {
                priority = 5;
                name = "dns";
            }
        }
        this.selectedResolver = DnsResolver.fromMap(hashMap);
        this.resolverName = name;
    }
}
