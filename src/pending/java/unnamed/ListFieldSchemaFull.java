/*
 * Reads and replaces repeated-field lists stored in a message object at a raw field offset,
 * through UnsafeMemory. An immutable list is never changed in place: mergeList and mutableListAt
 * copy it to a mutable list first and write the copy back at the same offset.
 */
package unnamed;

import java.util.List;

public final class ListFieldSchemaFull extends ListFieldSchema {
   /**
    * Only clears the isMutable flag; any later change must go through a copy.
    */
   @Override
   public final void makeImmutable(Object message, long offset) {
      ((AbstractProtoList)(ProtoList)UnsafeMemory.ACCESSOR.getObject(message, offset)).isMutable = false;
   }

   @Override
   public final void mergeList(Object message, Object other, long offset) {
      MemoryAccessor accessor = UnsafeMemory.ACCESSOR;
      ProtoList mine = (ProtoList)accessor.getObject(message, offset);
      ProtoList theirs = (ProtoList)accessor.getObject(other, offset);
      int size = mine.size();
      int otherSize = theirs.size();
      // For sizes 3 and 2, an immutable list is copied with capacity 5 and then gets the other
      // list appended. When mine is empty, the other message's list object itself is stored, so
      // both messages then share it.
      if (size > 0 && otherSize > 0) {
         ProtoList merged = mine;
         if (!((AbstractProtoList)mine).isMutable) {
            merged = mine.mutableCopyWithCapacity(size + otherSize);
         }

         merged.addAll(theirs);
         mine = merged;
      }

      if (size > 0) {
         theirs = mine;
      }

      UnsafeMemory.putObject(message, offset, theirs);
   }

   @Override
   public final List mutableListAt(Object message, long offset) {
      ProtoList current = (ProtoList)UnsafeMemory.ACCESSOR.getObject(message, offset);
      ProtoList list = current;
      if (!((AbstractProtoList)current).isMutable) {
         int capacity = current.size();
         // An empty list gets capacity 10, and any other list doubles its size, so 4 elements give
         // 8.
         if (capacity == 0) {
            capacity = 10;
         } else {
            capacity *= 2;
         }

         list = current.mutableCopyWithCapacity(capacity);
         UnsafeMemory.putObject(message, offset, list);
      }

      return (List)list;
   }
}
