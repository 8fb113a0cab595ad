/*
 * Incomplete job state that is its own list head, always active and never cancelling.
 */
package unnamed;

public final class ActiveJob extends LinkedListHead implements IncompleteState {
   @Override
   public final ActiveJob getList() {
      return this;
   }

   @Override
   public final boolean isActive() {
      return true;
   }

   @Override
   public final boolean isCancelling() {
      return false;
   }
}
