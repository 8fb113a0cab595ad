/*
 * A job listener that resumes a stored continuation once the job finishes. It resumes with a
 * failure result carrying the cause when the job's state is FailedState, and otherwise with the
 * unboxed state value.
 */
package unnamed;

public final class ContinuationResumer extends JobListenerNode {
    public final ResumableContinuation continuation;

    public ContinuationResumer(ResumableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean isOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable th) {
        // The Throwable argument is ignored; the outcome comes only from getJob().getState().
        Object state = getJob().getState();
        int i = ResultSupport.FLAG;
        if (state instanceof FailedState) {
            this.continuation.resumeWith(Results.failure(((FailedState) state).cause));
        } else {
            this.continuation.resumeWith(JobStates.unbox(state));
        }
    }
}
