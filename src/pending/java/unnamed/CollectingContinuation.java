/*
 * Resumption frame for a suspending collect on a flow source: each resume saves the incoming
 * result, sets the label's sign bit to mark a resumed call, and re-enters collect with this frame.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectingContinuation extends ContinuationImpl {

   public ValueCollector collector;
   public int label;
   public Object result;
   public final FlowSource this$0;


   public CollectingContinuation(FlowSource source, CoroutineFrame completion) {
      super(completion);
      this.this$0 = source;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.collect(null, this);
   }

}
