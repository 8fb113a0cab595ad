/*
 * Connects a coroutine to the continuation that started it. When the coroutine finishes or
 * resumes, its raw result is wrapped as a Result and handed to completion. completion is also
 * exposed as the caller frame, so stack walks can continue past this wrapper.
 */
package unnamed;


import kotlin.coroutines.Continuation;

public class ContinuationWrapper extends BaseCoroutine implements StackFrame {
    public final Continuation completion;

    public ContinuationWrapper(Continuation continuation2, CoroutineContext coroutineContext) {
        super(coroutineContext, true, true);
        this.completion = continuation2;
    }

    // Resumes the completion through its intercepted (dispatched) form.
    @Override
    public void afterCompletion(Object obj) {
        // Unlike afterResume, which calls resumeWith directly on the raw completion, this path
        // goes through the intercepted form.
        ContinuationDispatch.resumeWithResult(ContinuationIntrinsics.intercepted(this.completion), ResultKt.toResult(obj));
    }

    @Override
    public void afterResume(Object obj) {
        Continuation continuation2 = this.completion;
        continuation2.resumeWith(ResultKt.toResult(obj));
    }

    @Override
    public final StackFrame getCallerFrame() {
        Continuation continuation2 = this.completion;
        // Returns null when completion is not itself a frame, which ends the walk here.
        if (continuation2 instanceof StackFrame) {
            return (StackFrame) continuation2;
        }
        return null;
    }

    public void onStart() {
    }

    @Override
    public final boolean isScoped() {
        return true;
    }
}
