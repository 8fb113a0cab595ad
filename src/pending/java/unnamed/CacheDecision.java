/*
 * Holds the outcome of a cache check as two final fields, a network Request and a CachedResponse,
 * alongside one shared static companion instance.
 */
package unnamed;

import coil.network.CacheStrategy$Companion;

import okhttp3.Request;

public final class CacheDecision {
   public static final CacheStrategy$Companion companion = new CacheStrategy$Companion(null);
   public final Request networkRequest;
   public final CachedResponse cacheResponse;

   public CacheDecision(Request networkRequest, CachedResponse cacheResponse) {
      this.networkRequest = networkRequest;
      this.cacheResponse = cacheResponse;
   }
}
