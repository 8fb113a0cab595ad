/*
 * Handles list fields addressed by raw object offsets. It reads the list stored at an offset in a
 * message and can swap in a writable list, freeze the list, or merge another message's list into
 * it. mutableListAt is the core routine, and mergeListsAt and mutableList both call it.
 * makeImmutableListAt goes the other way, marking or wrapping the list as read-only. Every read
 * and write goes through UnsafeAccess, so offset must locate a List-typed field in both messages.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldSchema extends AbstractListSchema {
   /**
    * This holds the runtime class of the JDK's unmodifiable wrapper over an empty list. Lists of
    * that class or a subclass are treated below as unable to grow.
    */
   public static final Class UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

   public static List mutableListAt(Object message, int extraCapacity, long offset) {
      List list = (List)UnsafeAccess.memory.getObject(message, offset);
      // An empty list is replaced rather than copied. The new list is sized to extraCapacity and
      // keeps the original's kind: lazy strings, a capacity list, or else an ArrayList.
      if (list.isEmpty()) {
         List newList;
         if (list instanceof LazyStrings) {
            newList = new LazyStringsList(extraCapacity);
         } else if (list instanceof IndexedCollection && list instanceof CapacityList) {
            newList = ((CapacityList)list).mutableCopyWithCapacity(extraCapacity);
         } else {
            newList = new ArrayList<>(extraCapacity);
         }

         UnsafeAccess.putObject(message, offset, newList);
         return newList;
      } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
         ArrayList newList = new ArrayList<>(list.size() + extraCapacity);
         newList.addAll(list);
         UnsafeAccess.putObject(message, offset, newList);
         return newList;
      } else if (list instanceof ReadOnlyStrings) {
         ReadOnlyStrings readOnly = (ReadOnlyStrings)list;
         LazyStringsList newList = new LazyStringsList(readOnly.size() + extraCapacity);
         newList.addAll(readOnly);
         UnsafeAccess.putObject(message, offset, newList);
         return newList;
      } else {
         // A CapacityList whose isMutable flag is false is copied with the extra room. Any other
         // list is returned as is and written to in place.
         if (list instanceof IndexedCollection && list instanceof CapacityList) {
            CapacityList capacityList = (CapacityList)list;
            if (!((ProtoListBase)capacityList).isMutable) {
               CapacityList copy = capacityList.mutableCopyWithCapacity(list.size() + extraCapacity);
               UnsafeAccess.putObject(message, offset, copy);
               return copy;
            }
         }

         return list;
      }
   }

   @Override
   public final void makeImmutableListAt(Object message, long offset) {
      List list = (List)UnsafeAccess.memory.getObject(message, offset);
      List immutable;
      if (!(list instanceof LazyStrings)) {
         if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            return;
         }

         if (list instanceof IndexedCollection && list instanceof CapacityList) {
            ProtoListBase protoList = (ProtoListBase)list;
            boolean mutable = protoList.isMutable;
            // The list is frozen by clearing its flag rather than by wrapping it, so the same
            // instance stays in the field.
            if (mutable && mutable) {
               protoList.isMutable = false;
            }

            return;
         }

         // Any other list gets an unmodifiable view, and that view replaces the field.
         immutable = Collections.unmodifiableList(list);
      } else {
         immutable = ((LazyStrings)list).getUnmodifiableView();
      }

      UnsafeAccess.putObject(message, offset, immutable);
   }

   @Override
   public final void mergeListsAt(Object message, Object other, long offset) {
      List otherList = (List)UnsafeAccess.memory.getObject(other, offset);
      // The receiving list is made writable with room for the other list's size. The other list is
      // appended only when both sides are non-empty. When this side was empty, the other message's
      // own list object is stored here, so both messages then hold the same list.
      List merged = mutableListAt(message, otherList.size(), offset);
      int size = merged.size();
      int otherSize = otherList.size();
      if (size > 0 && otherSize > 0) {
         merged.addAll(otherList);
      }

      if (size > 0) {
         otherList = merged;
      }

      UnsafeAccess.putObject(message, offset, otherList);
   }

   @Override
   public final List mutableList(Object message, long offset) {
      // Uses 10 as extraCapacity, so an empty field is replaced by a list with capacity 10.
      return mutableListAt(message, 10, offset);
   }
}
