/*
 * Channel flow that collects its upstream flow d directly into the given collector. g builds a new
 * instance with a new context, capacity and overflow around the same upstream.
 */
package unnamed;


import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class FusedChannelFlow extends s90 {
    public FusedChannelFlow(Flow flow, CoroutineContext context, int i, BufferOverflow onBufferOverflow, int i2) {
        // Bits of i2 select defaults. Bit 2 gives the empty context, bit 4 gives capacity -3, and
        // bit 8 gives BufferOverflow.SUSPEND. For example, i2 of 6 keeps only the passed overflow.
        super((i2 & 4) != 0 ? -3 : i, (i2 & 8) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow, (i2 & 2) != 0 ? EmptyCoroutineContext.INSTANCE : context, flow);
    }

    public FusedChannelFlow(int i, BufferOverflow bufferOverflow, CoroutineContext context, Flow flow) {
        super(i, bufferOverflow, context, flow);
    }

    @Override
    public final p90 g(CoroutineContext context, int i, BufferOverflow bufferOverflow) {
        return new FusedChannelFlow(i, bufferOverflow, context, d);
    }

    @Override
    public final Flow h() {
        return this.d;
    }

    @Override
    public final Object j(FlowCollector flowCollector, Continuation continuation) {
        Object a = d.collect(flowCollector, continuation);
        // The suspended marker is returned as is so the caller suspends; any other completion is
        // reported as Unit.
        if (a == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return a;
        }
        return Unit.INSTANCE;
    }
}
