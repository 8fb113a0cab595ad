/*
 * Wraps an EventSink so that each result first notifies one of two callbacks from the owner's
 * config and then reaches the sink.
 */
package unnamed;

public final class DelegatingResultHandler extends DelegatingCallback {
    public final EventSink delegate;

    public final ResultTracer owner;

    public DelegatingResultHandler(ResultTracer owner, EventSink eventSink) {
        this.delegate = eventSink;
        this.owner = owner;
    }

    @Override
    public final void onResult(RequestInfo request, ResponseInfo responseInfo, Metadata2 metadata) {
        ConfigHolder configHolder = this.owner.context.config;
        // Successful requests use the config's third callback and all others use the fourth; the
        // delegate is called afterwards in both cases.
        if (request.isOk()) {
            ((Callback2) configHolder.third).onResult();
        } else {
            ((Callback2) configHolder.fourth).onResult();
        }
        this.delegate.onResult(request, responseInfo, metadata);
    }

    @Override
    public final EventSink delegate() {
        return this.delegate;
    }
}
