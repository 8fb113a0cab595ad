/*
 * Stands in for either an EventSink or a ListenerCallbacks delegate, which it stores untyped. Each
 * callback either calls the delegate at once when ready is set, or wraps its arguments in a small
 * runnable that runOrQueue or runWhenReady adds to pending under this object's lock. Those two
 * methods behave the same way, and each runs the runnable at once if ready is already set when it
 * takes the lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Queues calls until ready, then forwards them straight to the delegate.
public final class DeferredListener implements ListenerCallbacks, EventSink {
    /**
     * Volatile so the unlocked checks in the callbacks see a value set by another thread; the
     * locked recheck still decides between queuing and running.
     */
    public volatile boolean ready;
    public List pending = new ArrayList<>();
    /**
     * Cast to EventSink or ListenerCallbacks at each use, so calling a callback of the other
     * interface throws ClassCastException.
     */
    public final Object delegate;

    public DeferredListener(EventSink delegate) {
        this.delegate = delegate;
    }

    public DeferredListener(ListenerCallbacks delegate) {
        this.delegate = delegate;
    }

    public void runOrQueue(Runnable runnable) {
        synchronized (this) {
            if (!this.ready) {
                this.pending.add(runnable);
                return;
            }
        }
        // Runs outside the synchronized block, so the delegate's code never executes while this
        // object's monitor is held.
        runnable.run();
    }

    public void runWhenReady(Runnable runnable) {
        synchronized (this) {
            if (!this.ready) {
                this.pending.add(runnable);
                return;
            }
        }
        runnable.run();
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        if (this.ready) {
            ((EventSink) this.delegate).onError(errorInfo);
        }
        else {
            runOrQueue(new DeferredAction(26, this, errorInfo));
        }
    }

    /**
     * Unlike onError, this always goes through runOrQueue, which runs the call at once when ready.
     */
    @Override
    public void onRequest(RequestInfo request, ResponseInfo response, Metadata2 metadata) {
        runOrQueue(new DeferredCall(this, request, response, metadata, 6));
    }

    @Override
    public void onMetadata(Metadata2 metadata) {
        runOrQueue(new DeferredAction(27, this, metadata));
    }

    @Override
    public void onErrorCallback(ErrorCallback errorCallback) {
        runWhenReady(new DeferredTask(13, this, errorCallback));
    }

    @Override
    public void onErrorReceived(ErrorInfo errorInfo) {
        if (this.ready) {
            ((ListenerCallbacks) this.delegate).onErrorReceived(errorInfo);
        }
        else {
            runWhenReady(new DeferredTask(12, this, errorInfo));
        }
    }

    @Override
    public void onReady() {
        if (this.ready) {
            ((ListenerCallbacks) this.delegate).onReady();
        }
        else {
            runWhenReady(new TaskRunner2(this, 12));
        }
    }

    @Override
    public void onClosed(Status2 status, EventValue eventValue, ErrorCallback errorCallback) {
        runWhenReady(new DeferredCall(this, status, eventValue, errorCallback, 1));
    }

    @Override
    public void onComplete() {
        if (this.ready) {
            ((EventSink) this.delegate).onComplete();
        }
        else {
            runOrQueue(new CallbackRunner(this, 9));
        }
    }
}
