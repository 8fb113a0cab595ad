package unnamed;

public final class SuspendCallContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public CoroutineState state;
    public SuspendFunction target;
    public final SuspendFunction owner;

    public SuspendCallContinuation(SuspendFunction owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
