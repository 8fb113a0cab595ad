/*
 * Adapts either an Android Handler or another Executor to the Executor interface, with caseId
 * choosing which and how value is cast.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final int caseId;
    public final Object value;

    public HandlerExecutor(Object obj, int i) {
        this.caseId = i;
        this.value = obj;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        int i = this.caseId;
        Object obj = this.value;
        switch (i) {
            // Handler.post queues the task on the handler's looper thread.
            case 0:
                ((Handler) obj).post(runnable);
                return;
            // Every caseId other than 0 wraps the task in a SwitchRunnable with case 1 before the
            // delegate runs it.
            default:
                ((Executor) obj).execute(new SwitchRunnable(runnable, 1));
                return;
        }
    }
}
