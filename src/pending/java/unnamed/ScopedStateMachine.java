package unnamed;

import androidx.lifecycle.Lifecycle;

public final class ScopedStateMachine extends ContinuationBase {
    public ParentNode collector;
    public Object result;
    public int state;
    public Lifecycle lifecycle;

    public ScopedStateMachine(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit tells await it is being resumed rather than freshly called.
        this.state |= Integer.MIN_VALUE;
        return LifecycleAwaiter.await(null, this);
    }
}
