/*
 * Continuation for SuspendTask.process: resuming stores the result, sets the sign bit of label,
 * and calls process again with a null first argument and this continuation, whose extra fields
 * process can fill.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
    public SuspendTask handle;
    public TaskScope scope;
    public TaskState state;
    public Object result;
    public int label;

    public final SuspendTask owner;

    public SuspendContinuation3(SuspendTask owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
