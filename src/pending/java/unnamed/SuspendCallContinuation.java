/*
 * Saves the state of a suspended call into owner.execute. Resuming stores the result and re-enters
 * execute with this same continuation.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public CoroutineState state;
    public SuspendFunction target;
    public final SuspendFunction owner;

    public SuspendCallContinuation(SuspendFunction owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering execute, so execute can test that bit to
        // tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
