/*
 * Saves the state of SuspendCalls.suspendCall between suspensions. invokeSuspend stores the
 * resumed value, sets the label's sign bit to mark a resumption, and re-enters suspendCall with
 * this object.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for the suspend function SuspendCalls.suspendCall.
public final class SuspendContinuation4 extends ContinuationImpl {
  public Object context;
  public int label;
  public Object suspendResult;

  public SuspendContinuation4(Continuation continuation2) {
    super(continuation2);
  }

  @Override
  public Object invokeSuspend(Object obj) {
    this.suspendResult = obj;
    this.label |= Integer.MIN_VALUE;
    return SuspendCalls.suspendCall(null, null, null, this);
  }
}
