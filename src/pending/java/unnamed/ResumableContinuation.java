/*
 * Kotlin continuation that stores the resumed result and hands itself back to its owner's run.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
	public final SuspendingCall owner;
	public Object result;
	public int state;

	public ResumableContinuation(SuspendingCall suspendingCall, ContinuationImpl continuation) {
		super(continuation);
		this.owner = suspendingCall;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sets the top bit of state and keeps the lower bits before run sees this continuation
		// again.
		this.state |= Integer.MIN_VALUE;
		return this.owner.run(this);
	}
}
