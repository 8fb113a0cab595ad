/*
 * Sends each call to the next wh2 delegate in a non-empty list, taking turns through a shared
 * AtomicInteger. The constructor sums the delegates' hashes once. Two pickers are equal only when
 * they share the same counter object and hold the same delegates, in any order, with equal list
 * sizes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class RoundRobinPicker extends wh2 {
   public final ArrayList pickers;
   public final AtomicInteger index;
   public final int hash;

   public RoundRobinPicker(ArrayList pickers, AtomicInteger index) {
      // The list must not be empty, because method a uses its size as a modulus and a size of zero
      // would throw ArithmeticException.
      hr1.k(!pickers.isEmpty(), "empty list");
      this.pickers = pickers;
      hr1.o(index, "index");
      this.index = index;
      int size = pickers.size();
      int hash = 0;
      int position = 0;
      while (position < size) {
         Object picker = pickers.get(position);
         ++position;
         // A sum ignores order, which matches the set-based comparison in equals, and int overflow
         // simply wraps.
         hash += ((wh2) picker).hashCode();
      }

      this.hash = hash;
   }

   // Picks the next delegate in turn; the mask keeps the counter non-negative after overflow.
   @Override
   public final uh2 a(d93 args) {
      // For example, with 3 delegates a counter value of Integer.MAX_VALUE gives 2147483647 % 3 =
      // 1. The next value, MIN_VALUE, masks to 0 and picks the first delegate.
      int next = this.index.getAndIncrement() & 0x7fffffff;
      ArrayList pickers = this.pickers;
      return ((wh2) pickers.get(next % pickers.size())).a(args);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof RoundRobinPicker) {
         RoundRobinPicker picker = (RoundRobinPicker) other;
         ArrayList otherPickers = picker.pickers;
         if (picker != this) {
            // The counters are compared by identity, so pickers with separate AtomicIntegers
            // differ even when they hold the same delegates.
            if (this.hash != picker.hash || this.index != picker.index) {
               return false;
            }

            ArrayList pickers = this.pickers;
            if (pickers.size() != otherPickers.size() || !new HashSet<>(pickers).containsAll(otherPickers)) {
               return false;
            }
         }

         return true;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return this.hash;
   }

   @Override
   public final String toString() {
      ee helper = new ee(RoundRobinPicker.class.getSimpleName());
      helper.d(this.pickers, "subchannelPickers");
      return helper.toString();
   }
}
