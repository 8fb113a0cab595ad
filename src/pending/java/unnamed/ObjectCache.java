/*
 * Holds an initially empty ArrayMap cache and an empty AtomicReference for a pending value. It
 * also has a shared EMPTY_VALUE, built once at class load with Object.class in every type slot and
 * a single CacheItem.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ObjectCache {
   public static final CacheValue EMPTY_VALUE;
   public final ArrayMap cache;
   public final AtomicReference pendingRef;

   public ObjectCache() {
      super();
      this.cache = new ArrayMap();
      this.pendingRef = new AtomicReference();
   }

   static {
      CacheValue emptyValue = new CacheValue(Object.class, Object.class, Object.class, Collections.singletonList(new CacheItem(Object.class, Object.class, Object.class, Collections.EMPTY_LIST, new ReferenceFactory(4), null)), null);
      EMPTY_VALUE = emptyValue;
   }
}
