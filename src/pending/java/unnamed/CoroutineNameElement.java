/*
 * Holds a single string name under a shared key, and bases its equality, hash and text form on
 * that name alone.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;

public final class CoroutineNameElement extends a1 {
   public static final yj2 KEY = new yj2(10);
   public final String name;

   public CoroutineNameElement(String name) {
      // Every instance passes the same static KEY to its superclass.
      super(KEY);
      this.name = name;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof CoroutineNameElement)) {
         return false;
      }
      CoroutineNameElement element = (CoroutineNameElement) other;
      // Intrinsics.areEqual compares with equals and treats two null names as equal.
      if (!Intrinsics.areEqual(this.name, element.name)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return this.name.hashCode();
   }

   @Override
   public final String toString() {
      return us0.k(new StringBuilder("CoroutineName("), this.name, ')');
   }
}
