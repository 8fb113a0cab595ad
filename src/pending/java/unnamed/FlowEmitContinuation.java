package unnamed;

public final class FlowEmitContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final EmittingCollector flow;

    public FlowEmitContinuation(EmittingCollector flow, Continuation2 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
