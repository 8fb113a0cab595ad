/*
 * Cancel handler bound to one CancellableOperation. On cancellation it derives an exception from
 * the job state and cancels the operation with it. It resumes dispatch only if the operation is
 * not cancelled afterwards.
 */
package unnamed;

public final class ContinuationCancelHandler extends CancelHandlerBase {
    public final CancellableOperation continuation;

    public ContinuationCancelHandler(CancellableOperation continuationImpl) {
        this.continuation = continuationImpl;
    }

    @Override
    public final boolean isCancellable() {return true;}

    @Override
    public final void cancelInternal(Throwable cause) {
        // The state is read once, so the derived exception reflects the job state at the moment
        // cancelInternal runs.
        JobState state = getJobState();
        CancellableOperation continuation = this.continuation;

        Throwable cannotSatisfy = continuation.getExceptionFromState(state);
        // Stops early when the operation is already cancelled and its parent handle accepts the
        // exception.
        if (continuation.isCancelled() && ((CancellationHandler) continuation.parentHandle).handlesException(cannotSatisfy)) return;
        continuation.cancelWithException(cannotSatisfy);
        if (continuation.isCancelled()) return;
        continuation.dispatchResume();
    }
}
