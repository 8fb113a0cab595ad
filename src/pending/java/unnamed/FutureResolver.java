/*
 * Adapts a ListenableFuture for CallbackToFutureAdapter by handing the future and the completer to
 * one of two Futures helpers, chosen by id.
 */
package unnamed;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

// Shared resolver; the id selects how the future is forwarded to the completer.
public final class FutureResolver implements CallbackToFutureAdapter.Resolver {
   public final int id;
   public final ListenableFuture future;

   public FutureResolver(ListenableFuture future, int id) {
      this.id = id;
      this.future = future;
   }

   @Override
   public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
      int id = this.id;
      ListenableFuture future = this.future;
      // Id 0 uses Futures.f, and every other id uses Futures.c. The adapter keeps whatever the
      // helper returns as the result of attachCompleter.
      switch (id) {
      case 0:
         return Futures.f(future, completer);
      default:
         return Futures.c(future, completer);
      }
   }
}
