/*
 * Transport provider whose every new stream is a FailingStream built from one fixed error and
 * tracer factory. It reports no attributes.
 */
package unnamed;

public final class ErrorTransportProvider implements TransportProvider {
    public final RequestInfo error;
    public final ResponseInfo tracerFactory;

    public ErrorTransportProvider(RequestInfo error, ResponseInfo clientTransportTracer) {
        // Refuses an OK status at construction, through MiscUtils.checkArgumentMessage with the
        // message shown.
        MiscUtils.checkArgumentMessage(!error.isOk(), "error must not be OK");
        this.error = error;
        this.tracerFactory = clientTransportTracer;
    }

    @Override
    public final Listener newStream(MethodInfo callOptions, Metadata2 headers, CallConfig tracers, StreamTracer[] context) {
        // The call options, headers and call config are ignored, and only the tracer array is
        // passed on.
        return new FailingStream(this.error, this.tracerFactory, context);
    }

    @Override
    public final TransportAttributes getAttributes() {
        // Always throws, so callers must not ask this provider for attributes.
        throw new UnsupportedOperationException("Not a real transport");
    }
}
