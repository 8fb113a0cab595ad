/*
 * Continuation that, when resumed, drops its delegate reference and keeps the resumed value in
 * result for later reading; its context is always the empty execution context.
 */
package unnamed;


import kotlin.coroutines.Continuation;

public final class ContinuationWrapper2 implements Continuation {
    public CoroutineStateHolder coroutineState;
    public Continuation delegate;
    public Object result;

    @Override
    public final ExecutionContext getContext() {
        return EmptyExecutionContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object value) {
        this.delegate = (Continuation) null;
        this.result = value;
    }
}
