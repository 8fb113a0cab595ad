/*
 * Carries the suspended state of EmittingCollector.emit, meaning the resumed result and the label.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EmittingCollector flow;

    public FlowEmitContinuation(EmittingCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and re-enters emit with this continuation, so emit can tell a
        // resume from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
