/*
 * Holds the suspended state of execute for SuspendingCall; each resumption stores the result and
 * re-enters execute with this object.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
   public SpilledValue spilled;

   public Object result;

   public int label;

   public final SuspendingCall owner;

   public SuspendContinuation2(SuspendingCall owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the call as a resumption, while the lower bits keep the saved
      // state.
      this.label = Integer.MIN_VALUE | this.label;
      return this.owner.execute(this);
   }
}
