/*
 * Collects non-null objects into a growable array. add and addAll first reserve room through
 * ensureCapacity, which asks newCapacity for a size and copies contents when it must grow or when
 * forceCopy is set. size counts the filled slots at the front of contents.
 */
package unnamed;

import java.util.Arrays;

public abstract class ArrayBuilder {
   public boolean forceCopy;
   public Object[] contents;
   public int size;

   public ArrayBuilder(int initialCapacity) {
      // A negative capacity is rejected here, before any array is allocated.
      MiscUtilsKt.requireNonNegative(initialCapacity, "initialCapacity");
      this.contents = (Object[])(new Object[initialCapacity]);
      this.size = 0;
   }

   /**
    * Returns oldCapacity if it already fits; otherwise grows by half plus one, or jumps to the
    * next power of two at or above minCapacity when that is larger. For example, old 10 and min 11
    * give 16, while old 0 and min 5 give 8. A result that overflows to a negative number is capped
    * at MAX_VALUE. A negative minCapacity, as when size plus extra overflows, goes to Check.fail
    * instead.
    */
   public static int newCapacity(int oldCapacity, int minCapacity) {
      if (minCapacity >= 0) {
      if (minCapacity <= oldCapacity) {
         return oldCapacity;
      } else {
         int grown = oldCapacity + (oldCapacity >> 1) + 1;
         int capacity = grown;
         if (grown < minCapacity) {
            capacity = Integer.highestOneBit(minCapacity - 1) << 1;
         }

         grown = capacity;
         if (capacity < 0) {
            grown = Integer.MAX_VALUE;
         }
         return grown;
      }
   } else {
      Check.fail("cannot store more than MAX_VALUE elements");
      return 0;
   }
   }

   public final void add(Object element) {
      // getClass throws a NullPointerException for a null element, so nothing is stored in that
      // case.
      element.getClass();
      ensureCapacity(1);
      Object[] array = this.contents;
      int index = this.size++;
      array[index] = element;
   }

   public final void addAll(int count, Object[] elements) {
      CollectionFactoryKt.checkElementsNotNull(count, elements);
      ensureCapacity(count);
      System.arraycopy(elements, 0, this.contents, this.size, count);
      this.size += count;
   }

   public final void ensureCapacity(int extra) {
      Object[] array = this.contents;
      int capacity = newCapacity(((Object[])array).length, this.size + extra);
      // forceCopy makes a fresh copy even when the current array is big enough, and is then
      // cleared, so only the next call pays for that copy.
      if (capacity > ((Object[])array).length || forceCopy) {
         this.contents = Arrays.copyOf(this.contents, capacity);
         forceCopy = false;
      }
   }
}
