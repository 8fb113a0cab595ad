/*
 * Flow collector that fails on every emit by rethrowing its stored error, whatever value arrives.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;


import kotlin.coroutines.Continuation;

public final class ErrorEmitter implements FlowCollector {
   public final Throwable error;

   public ErrorEmitter(Throwable error) {
      this.error = error;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      try {
         throw this.error;
      } catch (Throwable thrown) {
         // Rethrows checked throwables unchanged; the leading throw only tells Java that the call
         // never returns.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
