/*
 * Map whose smallest keys sit in a sorted array of SmallSortedMapEntry objects, searched with
 * binarySearch, while larger keys go to an overflow TreeMap created on demand. Lookups and writes
 * try the array first and then the overflow. Writes keep every array key below every overflow key,
 * and leave the overflow empty unless the array holds 16 entries: putEntry moves the array's last
 * entry into the overflow when it inserts into a full array, and removeArrayEntry pulls the
 * smallest overflow entry back. clear, put, remove and their helpers call checkMutable first, so
 * once isImmutable is true they fail with an unsupported-operation error.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

// Sorted map keeping up to 16 entries in an array and the rest in an overflow map.
public final class SmallSortedMap extends AbstractMap {
   /**
    * Once this is true, checkMutable rejects every write.
    */
   public boolean isImmutable;
   /**
    * Slots 0 to size-1 are sorted by key. The array is allocated at 16 slots on the first insert
    * and set to null by clear.
    */
   public Object[] entries;
   /**
    * Counts array entries only; size() adds the overflow's count to it.
    */
   public int size;
   public volatile EntrySet entrySetView;
   /**
    * Starts as the immutable Collections.emptyMap() and becomes a TreeMap only when ensureOverflow
    * finds it empty and not yet a TreeMap.
    */
   public Map overflow;
   /**
    * Descending view of the overflow, replaced at the same time as the overflow in ensureOverflow.
    */
   public Map descendingOverflow;

   public SmallSortedMap() {
      this.overflow = Collections.emptyMap();
      this.descendingOverflow = Collections.emptyMap();
   }

   @Override
   public final int hashCode() {
      // Adds each array entry's hash to the overflow map's hash; since an AbstractMap hash is the
      // sum of its entry hashes, the total is a sum over all entries.
      int size = this.size;
      int totalSizeForIterable = 0;

      for (int i = 0; i < size; ++i) {
         totalSizeForIterable += this.entries[i].hashCode();
      }

      if (this.overflow.size() > 0) {
         totalSizeForIterable += this.overflow.hashCode();
      }

      return totalSizeForIterable;
   }

   @Override
   public final void clear() {
      this.checkMutable();
      // Drops the array entirely, so the next put allocates a fresh 16-slot array.
      if (this.size != 0) {
         this.entries = null;
         this.size = 0;
      }

      if (!this.overflow.isEmpty()) {
         this.overflow.clear();
      }

   }

   @Override
   public final boolean containsKey(final Object key) {
      // Keys must be Comparable, so any other key fails with ClassCastException here.
      Comparable comparable = (Comparable) key;
      return this.binarySearch(comparable) >= 0 || this.overflow.containsKey(comparable);
   }

   @Override
   public final Set entrySet() {
      if (this.entrySetView == null) {
         // The view is created on the first call and reused after that.
         EntrySet entrySet = new EntrySet(this, 2);
         this.entrySetView = entrySet;
      }

      return this.entrySetView;
   }

   @Override
   public final boolean equals(Object other) {
      // When both maps have the same total size and the same array size, the arrays hold the same
      // smallest keys in the same order, so a slot-by-slot check is enough. Otherwise the check
      // falls back to comparing entry sets.
      if (this != other) {
         if (!(other instanceof SmallSortedMap)) {
            return super.equals(other);
         }
         SmallSortedMap that = (SmallSortedMap) other;
         int totalSize = this.size();
         if (totalSize == that.size()) {
            int arraySize = this.size;
            if (arraySize == that.size) {
               for (int i = 0; i < arraySize; ++i) {
                  if (!this.getEntry(i).equals(that.getEntry(i))) {
                     return false;
                  }
               }

               // The overflow needs comparing only when some entries live there.
               if (arraySize != totalSize) {
                  return this.overflow.equals(that.overflow);
               }

               return true;
            }
            return this.entrySet().equals(that.entrySet());
         }
         return false;
      }

      return true;
   }

   @Override
   public final Object get(final Object key) {
      Comparable comparable = (Comparable) key;
      int index = this.binarySearch(comparable);
      if (index >= 0) {
         return ((SmallSortedMapEntry) this.entries[index]).value;
      }

      return this.overflow.get(comparable);
   }

   /**
    * The bounds check uses size, not the 16-slot capacity, so stale slots beyond size are never
    * returned.
    */
   public final SmallSortedMapEntry getEntry(int index) {
      if (index >= this.size) {
         throw new ArrayIndexOutOfBoundsException(index);
      } else {
         return (SmallSortedMapEntry) this.entries[index];
      }
   }

   @Override
   public final Object put(final Object key, Object value) {
      return this.putEntry((Comparable) key, value);
   }

   @Override
   public final Object remove(final Object key) {
      this.checkMutable();
      Comparable comparable = (Comparable) key;
      int index = this.binarySearch(comparable);
      if (index >= 0) {
         return this.removeArrayEntry(index);
      }

      if (this.overflow.isEmpty()) {
         return null;
      }

      return this.overflow.remove(comparable);
   }

   @Override
   public final int size() {
      int arraySize = this.size;
      return this.overflow.size() + arraySize;
   }

   /**
    * Returns a shared empty set while the overflow is empty, and the overflow's live entry set
    * otherwise.
    */
   public final Set overflowEntrySet() {
      Object entrySet;
      if (this.overflow.isEmpty()) {
         entrySet = Collections.EMPTY_SET;
      } else {
         entrySet = this.overflow.entrySet();
      }

      return (Set) entrySet;
   }

   public final void checkMutable() {
      if (this.isImmutable) {
         ExceptionThrower.throwUnsupportedOperation();
      }
   }

   // Returns the index of the key, or -(insertion point + 1) if it is not in the array.
   public final int binarySearch(final Comparable key) {
      int size = this.size;
      int high = size - 1;
      int low = 0;
      if (high >= 0) {
         // The last entry is checked first, so a key larger than every array key returns -(size+1)
         // after one comparison. Example: with 3 entries and a larger key, this returns -4,
         // meaning insertion point 3.
         int comparison = key.compareTo(((SmallSortedMapEntry) this.entries[high]).key);
         if (comparison > 0) {
            size++;
            return -size;
         }

         if (comparison == 0) {
            return high;
         }
      }

      // On a miss, low ends at the insertion point. Example: with keys 10, 20, 30 and key 15, mid
      // 1 sets high to 0, then mid 0 sets low to 1, and the method returns -2. With no entries it
      // returns -1.
      while (low <= high) {
         int mid = (low + high) / 2;
         int comparison = key.compareTo(((SmallSortedMapEntry) this.entries[mid]).key);
         if (comparison < 0) {
            high = mid - 1;
            continue;
         }

         if (comparison <= 0) {
            return mid;
         }

         low = mid + 1;
      }

      low++;
      return -low;
   }

   public final SortedMap ensureOverflow() {
      this.checkMutable();
      boolean isEmpty = this.overflow.isEmpty();
      // The placeholder is replaced only while the overflow is empty and not already a TreeMap, so
      // existing overflow entries are never lost; the descending view comes from the same TreeMap.
      if (isEmpty && !(this.overflow instanceof TreeMap)) {
         TreeMap map = new TreeMap();
         this.overflow = map;
         this.descendingOverflow = map.descendingMap();
      }

      return (SortedMap) this.overflow;
   }

   public final Object putEntry(final Comparable key, final Object value) {
      this.checkMutable();
      int index = this.binarySearch(key);
      // The key is already in the array, so its value is replaced in place and the old value is
      // returned.
      if (index >= 0) {
         return ((SmallSortedMapEntry) this.entries[index]).setValue(value);
      } else {
         this.checkMutable();
         if (this.entries == null) {
            this.entries = new Object[16];
         }

         // Reverses binarySearch's -(point+1) encoding. Example: an index of -4 gives insertion
         // point 3.
         int insertionPoint = -(index + 1);
         // A point of 16 means the key is above all 16 array keys, so it goes to the overflow; put
         // there returns any previous value stored for that key.
         if (insertionPoint >= 16) {
            return this.ensureOverflow().put(key, value);
         } else {
            // A full array moves its last entry into the overflow map
            if (this.size == 16) {
               // Moving the largest array key out first keeps every overflow key above every array
               // key and frees a slot. Example: inserting at point 3 into a full array sends slot
               // 15 to the overflow, shifts slots 3 to 14 up one, and writes the new entry at slot
               // 3.
               SmallSortedMapEntry last = (SmallSortedMapEntry) this.entries[15];
               this.size = 15;
               this.ensureOverflow().put(last.key, last.value);
            }

            Object[] entries = this.entries;
            // Shifts 15 - insertionPoint slots whatever the size, so unused slots move too; only
            // slots below size are ever read.
            System.arraycopy(entries, insertionPoint, entries, insertionPoint + 1, 15 - insertionPoint);
            this.entries[insertionPoint] = new SmallSortedMapEntry(this, key, value);
            this.size++;
            return null;
         }
      }
   }

   public final Object removeArrayEntry(final int index) {
      this.checkMutable();
      Object[] entries = this.entries;
      Object removedValue = ((SmallSortedMapEntry) entries[index]).value;
      // Closes the gap by moving the later entries down one slot; the old last slot now lies past
      // size.
      System.arraycopy(entries, index + 1, entries, index, this.size - index - 1);
      this.size--;
      // Refill the array with the smallest overflow entry
      if (!this.overflow.isEmpty()) {
         // The overflow is a non-empty TreeMap here, so its first entry has the smallest key,
         // which is larger than every array key and fits in the freed last slot without
         // re-sorting.
         Iterator iterator = this.ensureOverflow().entrySet().iterator();
         Map.Entry entry = (Map.Entry) iterator.next();
         this.entries[this.size] = new SmallSortedMapEntry(this, (Comparable) entry.getKey(), entry.getValue());
         this.size++;
         iterator.remove();
      }

      return removedValue;
   }
}
