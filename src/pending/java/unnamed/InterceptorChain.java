/*
 * RpcChannel decorator pairing a delegate channel with one CallInterceptor. Authority comes from
 * the delegate unchanged, while newCall chooses its path by the interceptor's kind: kind 0 defers
 * the call behind headers the interceptor supplies, and other kinds wrap a call the delegate
 * creates at once.
 */
package unnamed;

public final class InterceptorChain extends RpcChannel {
    public final RpcChannel delegate;
    public final CallInterceptor interceptor;

    public InterceptorChain(RpcChannel delegate, CallInterceptor interceptor) {
        this.delegate = delegate;
        MiscUtils.requireNonNullWithValue(interceptor, "interceptor");
        this.interceptor = interceptor;
    }

    @Override
    public final String authority() {
        return this.delegate.authority();
    }

    @Override
    public final RpcCall newCall(RpcMethod method, CallSettings options) {
        // For kind 0 the payload must be a ValueSupplier returning CallHeaders, or the casts throw
        // ClassCastException.
        switch (this.interceptor.kind) {
            case 0: {
                try {
                    CallHeaders headers = (CallHeaders) ((ValueSupplier) this.interceptor.payload).get();
                    AnalyticsHolder.verify(method, true);
                    AnalyticsHolder.verify(method, false);
                    PendingCallSetup setup = new PendingCallSetup(this.delegate, method, options, headers);
                    return new InterceptedCall(setup);
                } catch (RpcStatusException exception) {
                    RequestInfo status = RequestInfo.fromThrowable(exception);
                    return new FailedCall(status);
                }
            }
            default: {
                RpcCall call = this.delegate.newCall(method, options);
                CallInterceptor interceptor = this.interceptor;
                return new InterceptedCall(interceptor, call);
            }
        }
    }
}
