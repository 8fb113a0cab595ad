package unnamed;

public final class FlowCollectContinuation extends ContinuationBase {
    public GuardedCollector collector;
    public UserMetadata lock;
    public Object result;
    public int label;
    public final GuardedCollector flow;

    public FlowCollectContinuation(GuardedCollector flow, ContinuationBase completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
