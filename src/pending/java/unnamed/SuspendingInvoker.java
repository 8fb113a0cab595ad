/*
 * Continuation frame for a suspending call. On resume it stores the value, sets the top bit of
 * stateFlags and calls the callable again, passing itself as the continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingInvoker extends ContinuationImpl {
	public SuspendCallable fallbackCallable;

	public Message2 context;

	public final SuspendCallable callable;

	public Object resumeValue;

	public int stateFlags;

	public SuspendingInvoker(SuspendCallable callable, Continuation continuation) {
		super(continuation);
		this.callable = callable;
	}

	@Override
	public final Object invokeSuspend(Object value) {
		this.resumeValue = value;
		// 0x80000000 is the sign bit, so stateFlags is negative after any resume. The bits set
		// earlier are kept.
		this.stateFlags |= 0x80000000;
		// Whatever the callable returns is passed straight back to the coroutine machinery.
		return callable.call(null, this);
	}
}
