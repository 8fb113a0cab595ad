/*
 * Continuation that holds the state of a suspended LifecycleAwaiter.await call. Its fields keep
 * the collector, lifecycle and result between resumptions.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopedStateMachine extends ContinuationImpl {
    public ParentNode collector;
    public Object result;
    public int state;
    public Lifecycle lifecycle;

    public ScopedStateMachine(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of state marks a resumption, so await, re-entered with this object,
        // continues from its saved point instead of starting over.
        this.state |= Integer.MIN_VALUE;
        return LifecycleAwaiter.await(null, this);
    }
}
