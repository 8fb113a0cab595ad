/*
 * Supplies a value as an RxJava Maybe and builds timestamped CachedRecord objects. The only
 * mutable state is cachedMaybe, which starts as Maybe.empty().
 */
package unnamed;

import io.reactivex.Maybe;

public final class CachedDataSource {
   public static final CacheOptions DEFAULT_OPTIONS;
   public final NetworkClient clock;
   public final Settings store;
   public Maybe cachedMaybe;

   public CachedDataSource(Settings sharedPreferencesClient, NetworkClient clock) {
      this.store = sharedPreferencesClient;
      this.clock = clock;
      this.cachedMaybe = Maybe.empty();
   }

   /**
    * The field is read when this method is called, not at subscription. An empty cachedMaybe sends
    * subscribers to the FetchCallable, whose success goes to CacheCallback 0. An error from either
    * branch goes to CacheCallback 1.
    */
   public final Maybe fetchCached() {
      return this.cachedMaybe
              .switchIfEmpty(Maybe.fromCallable(new FetchCallable(11, this.store, CacheOptions.createFallback())).doOnSuccess(new CacheCallback(this, 0)))
              .doOnError(new CacheCallback(this, 1));
   }

   public final CachedRecord buildRecord() {
      RecordBuilder builder = CachedRecord.newBuilder();
      builder.ensureMutable();
      // The duration is always zero. The timestamp is wall-clock milliseconds read from System,
      // not from the clock field.
      CachedRecord.setDurationMillis((CachedRecord)builder.instance, (long)0);
      this.clock.getClass();
      long time = System.currentTimeMillis();
      builder.ensureMutable();
      CachedRecord.setTimestampMillis((CachedRecord)builder.instance, time);
      return (CachedRecord)builder.build();
   }

   static {
      DEFAULT_OPTIONS = CacheOptions.defaults();
   }
}
