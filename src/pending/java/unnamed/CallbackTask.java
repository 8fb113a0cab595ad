/*
 * A task scheduled through SerializingTask that tells a CallObserver the given request has closed,
 * passing it a new Metadata2. There are two constructors: one takes its context from a CallHandler
 * and the other from a StreamHandler.
 */
package unnamed;

public final class CallbackTask extends SerializingTask {

    public final int kind;

    public final CallObserver observer;

    public final RequestInfo request;

    public CallbackTask(CallHandler callback, CallObserver observer, RequestInfo request) {
        super(callback.context, 2);
        this.kind = 0;
        this.observer = observer;
        this.request = request;
    }

    @Override
    public final void runInContext() {
        // Both branches make the same call, so kind only records which constructor built the task.
        switch (this.kind) {
            case 0:
                this.observer.onClose(this.request, new Metadata2());
                return;
            default:
                this.observer.onClose(this.request, new Metadata2());
        }
    }

    public CallbackTask(StreamHandler callback, CallObserver observer, RequestInfo request) {
        super(callback.context, 2);
        this.kind = 1;
        this.observer = observer;
        this.request = request;
    }
}
