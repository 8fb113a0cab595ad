/*
 * Continuation for a suspending call: each resume stores the result and re-enters the owner's run
 * with this object.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final SuspendingCall owner;

    public OwnerContinuation(SuspendingCall owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells run that this continuation is resuming, not starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(0, this);
    }
}
