/*
 * Continuation that resumes BufferedQueue.receiveSuspending and wraps any outcome that is not a
 * suspension in a ReceiveResult.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResumableContinuation2 extends ContinuationImpl {
   public Object result;
   public int label;
   public final BufferedQueue owner;

   public ResumableContinuation2(BufferedQueue owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The result is kept and the sign bit of label is set before receiveSuspending is called
      // again with this continuation.
      this.label |= Integer.MIN_VALUE;
      Object value = this.owner.receiveSuspending(null, 0, 0L, this);
      return value == CoroutineSingletons.COROUTINE_SUSPENDED?value:new ReceiveResult(value);
   }
}
