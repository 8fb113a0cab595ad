/*
 * Adapts a ScheduledFuture to the coroutine DisposableHandle interface, so disposing the handle
 * cancels the scheduled task.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

import java.util.concurrent.ScheduledFuture;

public final class FutureDisposableHandle implements DisposableHandle {
    public final ScheduledFuture future;

    public FutureDisposableHandle(ScheduledFuture scheduledFuture) {
        this.future = scheduledFuture;
    }

    @Override
    public final void dispose() {
        // Passing false lets a task that has already started run to completion instead of being
        // interrupted.
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DisposableFutureHandle[");
        sb.append(this.future);
        sb.append(']');
        return sb.toString();
    }
}
