/*
 * Wraps a StateFlow together with a job handle. Collection and getValue pass straight to the
 * upstream flow, and buffer requests that would change nothing return the wrapper itself.
 */
package unnamed;


import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class DelegatingFlow implements ValueHolder2, Flow, CancellableFlowMarker {
    private final JobHandle job;
    public final StateFlow upstream;

    public DelegatingFlow(StateFlow upstream, ActiveJob job) {
        this.upstream = upstream;
        this.job = job;
    }

    @Override
    public final Flow buffer(CoroutineContext context, int capacity, OverflowPolicy onBufferOverflow) {
        // Capacity 0, 1 or -2 combined with DROP_OLDEST returns this unchanged. Any other pair,
        // such as capacity 5 or SUSPEND, goes through FlowFusion.fuse.
        return (capacity >= 0 && capacity < 2 || capacity == -2) && onBufferOverflow == OverflowPolicy.DROP_OLDEST ? this : FlowFusion.fuse(this, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return this.upstream.collect(collector, continuation);
    }

    @Override
    public final Object getValue() {
        return this.upstream.getValue();
    }
}
