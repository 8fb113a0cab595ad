/*
 * Carries the suspended state of GuardedCollector.collect so it can be resumed. The public fields
 * are slots that collect reads and writes across suspensions.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public GuardedCollector collector;
    public UserMetadata lock;
    public Object result;
    public int label;
    public final GuardedCollector flow;

    public FlowCollectContinuation(GuardedCollector flow, ContinuationImpl completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Records the resumed value and sets the sign bit of label before re-entering collect with
        // this continuation, which collect uses to tell a resume from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
