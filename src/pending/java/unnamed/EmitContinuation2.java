/*
 * Suspension state for ValueCollector.emit: when resumed, invokeSuspend saves the result, sets the
 * top bit of label, and calls emit again with a null value and this continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {
   public Object result;
   public int label;
   public final ValueCollector collector;

   public EmitContinuation2(ValueCollector collector, Continuation continuation) {
      super(continuation);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
