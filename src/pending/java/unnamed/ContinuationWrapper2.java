package unnamed;

public final class ContinuationWrapper2 implements Continuation2 {
    public CoroutineStateHolder coroutineState;
    public Continuation2 delegate;
    public Object result;

    @Override
    public final ExecutionContext getContext() {
        return EmptyExecutionContext.INSTANCE;
    }

    /**
     * Resuming drops the delegate and only stores the value. Nothing is forwarded to the delegate.
     */
    @Override
    public final void resumeWith(Object value) {
        this.delegate = (Continuation2) null;
        this.result = value;
    }
}
