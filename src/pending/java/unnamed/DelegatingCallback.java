/*
 * Forwards completion, error and response events to the listener that subclasses return from
 * delegate(), which is called again for each forwarded event.
 */
package unnamed;

public abstract class DelegatingCallback implements ListenerCallbacksBase {
    @Override
    public final void onComplete() {
        delegate().onComplete();
    }

    @Override
    public final void onError(ErrorValue errorValue) {
        delegate().onError(errorValue);
    }

    @Override
    public void onRequest(RequestId requestId, ResponseHandler responseHandler, ResponseValue responseValue) {
        throw null;
    }

    @Override
    public final void onResponse(ResponseValue responseValue) {
        delegate().onResponse(responseValue);
    }

    @Override
    public final String toString() {
        // The string form names this class and includes the delegate's own string, labelled
        // delegate.
        ToStringHelper helper = ObjectsEquality.toStringHelper(this);
        helper.add(delegate(), "delegate");
        return helper.toString();
    }

    public abstract ListenerCallbacksBase delegate();
}
