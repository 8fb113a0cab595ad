package unnamed;

public final class SuspendingInvoker extends ContinuationBase {
	public SuspendCallable fallbackCallable;

	public Message2 context;

	public final SuspendCallable callable;

	public Object resumeValue;

	public int stateFlags;

	public SuspendingInvoker(SuspendCallable callable, Continuation2 continuation) {
		super(continuation);
		this.callable = callable;
	}

	@Override
	public final Object invokeSuspend(Object value) {
		this.resumeValue = value;
		this.stateFlags |= 0x80000000;
		return callable.call(null, this);
	}
}
