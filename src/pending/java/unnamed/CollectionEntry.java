/*
 * Live entry view over one slot of a CollectionMap, which keeps keys and values in parallel arrays
 * at the same index. Each read or write first compares the map's modCount with the count taken
 * when the entry was made, so any change to the map makes the entry fail fast. setValue writes
 * through to the map after the map confirms it is mutable, and creates the values array if the map
 * has none yet.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class CollectionEntry implements Map.Entry, MutableEntry {
   public final CollectionMap map;
   public final int index;
   public final int expectedModCount;

   public CollectionEntry(CollectionMap map, int index) {
      this.map = map;
      this.index = index;
      // Snapshot taken once; the entry stays valid only until the map's next structural change
      // bumps modCount.
      expectedModCount = map.modCount;
   }

   public void checkNotModified() {
      if (this.map.modCount != this.expectedModCount) {
         throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
      }
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof Map.Entry)) {
         return false;
      } else {
         Map.Entry entry = (Map.Entry) other;
         // Compares with any Map.Entry by key and value, so it can equal entries from other map
         // types.
         return Equality.areEqual(entry.getKey(), this.getKey()) && Equality.areEqual(entry.getValue(), this.getValue());
      }
   }

   @Override
   public Object getKey() {
      this.checkNotModified();
      return this.map.keysArray[this.index];
   }

   @Override
   public Object getValue() {
      this.checkNotModified();
      Object[] values = this.map.valuesArray;
      return values[this.index];
   }

   @Override
   public int hashCode() {
      Object value = this.getKey();
      // A null key or value counts as 0, so an entry with key null and value "a" hashes to
      // "a".hashCode().
      int hashCode = value != null ? value.hashCode() : 0;
      value = this.getValue();
      int valueHashCode = value != null ? value.hashCode() : 0;
      return hashCode ^ valueHashCode;
   }

   @Override
   public Object setValue(Object obj) {
      this.checkNotModified();
      CollectionMap map = this.map;
      map.checkIsMutable();
      Object[] values = map.valuesArray;
      if (values == null) {
         // the values array is created lazily, sized like the keys array
         int length = map.keysArray.length;
         if (length < 0) {
            ArgumentErrors.raise("capacity must be non-negative.");
            return null;
         }
         values = new Object[length];
         map.valuesArray = values;
      }

      int index = this.index;
      // The old value is returned; right after the array is created it is null.
      Object oldValue = values[index];
      values[index] = obj;
      return oldValue;
   }

   @Override
   public String toString() {
      return this.getKey() + "=" + this.getValue();
   }
}
