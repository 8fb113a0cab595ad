/*
 * Runs one callable as a task and completes an output future with its result. With kind 0 the
 * callable is an AsyncFutureCallable, and the target adopts the future it returns through
 * setFuture. With kind 1 a plain Callable's value is set directly. On failure, an
 * ExecutionException is unwrapped to its cause, a CancellationException cancels the output without
 * interrupting it, and any other throwable becomes the output's exception. Both outcome handlers
 * clear output.task before doing anything else.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class CallableFutureTask extends InterruptibleTaskBase {
    // 0: async callable that returns a future; 1: plain callable.
    public int kind;
    /**
     * Both full constructors set this to output; onSuccess writes the result here, while onFailure
     * writes to output directly.
     */
    public CombinedTaskFuture target;
    /**
     * Holds the callable itself, which is read through the cast that matches kind.
     */
    public Object future;
    public final CombinedTaskFuture output;
    public final Executor executor;

    public CallableFutureTask(CombinedTaskFuture output, Executor executor) {
        this.output = output;
        // Rejects a null executor with NullPointerException.
        executor.getClass();
        this.executor = executor;
    }

    @Override
    public final String describeTask() {
        switch (this.kind) {
            case 0:
                return ((AsyncFutureCallable) this.future).toString();
            default:
                return ((Callable) this.future).toString();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        this.output.task = null;
        switch (this.kind) {
            case 0:
                this.target.setFuture((ListenableFuture) obj);
                return;
            default:
                this.target.set(obj);
                return;
        }
    }

    @Override
    public final Object runTask() {
        try {
            switch (this.kind) {
                case 0:
                    AsyncFutureCallable callable = (AsyncFutureCallable) this.future;
                    ListenableFuture result = callable.call();
                    // A null future from the async callable is rejected here, with a message
                    // naming the callable.
                    MiscUtils.requireNonNullMessage(result, "AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", callable);
                    return result;
                default:
                    return ((Callable) this.future).call();
            }
        } catch (Throwable th) {
            // Rethrows the throwable unwrapped, checked ones included; the return statement only
            // satisfies the compiler.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        this.output.task = null;
        if (th instanceof ExecutionException) {
            // The output gets the underlying cause rather than the wrapper.
            this.output.setException(((ExecutionException) th).getCause());
        } else if (th instanceof CancellationException) {
            this.output.cancel(false);
        } else {
            this.output.setException(th);
        }
    }

    @Override
    public final boolean isTaskDone() {
        // The task counts as done once output is done, whoever completed it.
        return this.output.isDone();
    }

    public CallableFutureTask(CombinedTaskFuture output, AsyncFutureCallable callable, Executor executor) {
        this(output, executor);
        this.kind = 0;
        this.target = output;
        // A null callable fails here; the plain-callable constructor has no such check.
        callable.getClass();
        this.future = callable;
    }

    public CallableFutureTask(CombinedTaskFuture output, Callable callable) {
        // A plain callable runs on SameThreadExecutor.INSTANCE instead of an executor the caller
        // chooses.
        this(output, SameThreadExecutor.INSTANCE);
        this.kind = 1;
        this.target = output;
        this.future = callable;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
