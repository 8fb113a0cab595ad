/*
 * Adapts a Callable posted to an Android Handler into a RunnableScheduledFuture backed by a
 * ListenableFuture from CallbackToFutureAdapter. The constructor stores the future's completer in
 * completerRef; run takes it out atomically and completes the future with the callable's result or
 * exception. Cancelling the future also takes the completer and removes this runnable from the
 * handler, so whichever of run or cancellation claims the completer first wins and the other does
 * nothing. Scheduled futures order by time left until deadlineMillis.
 */
package ixrerex.core;

import android.os.Handler;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;

public final class HandlerScheduledFuture implements RunnableScheduledFuture<Object> {

    /**
     * Absolute wall-clock deadline in milliseconds, compared against System.currentTimeMillis in
     * getDelay.
     */
    public final long deadlineMillis;

    public final Callable<Object> callable;

    /**
     * Holds the completer until run or cancellation claims it; null afterwards marks the task as
     * already run or cancelled.
     */
    public final AtomicReference<CallbackToFutureAdapter.Completer<Object>> completerRef;

    public final ListenableFuture<Object> future;

    public HandlerScheduledFuture(Handler handler, long j, Callable<Object> callable) {
        handler.getClass();
        callable.getClass();
        this.deadlineMillis = j;
        this.callable = callable;
        this.completerRef = new AtomicReference<>(null);
        // getFuture calls attachCompleter at once, so completerRef is set before the constructor
        // returns.
        ListenableFuture<Object> future = CallbackToFutureAdapter.getFuture(completer -> attachCompleter(this, handler, completer));
        future.getClass();
        this.future = future;
    }

    // Stores the completer and drops the pending callback once the future is cancelled.
    public static final Object attachCompleter(HandlerScheduledFuture scheduledFuture, Handler handler, CallbackToFutureAdapter.Completer<Object> completer) {
        completer.getClass();
        // With the direct executor, removeFromHandler runs on the thread that cancels.
        completer.addCancellationListener(() -> removeFromHandler(scheduledFuture, handler), CameraXExecutors.directExecutor());
        scheduledFuture.completerRef.set(completer);
        // The returned string only labels the future in its toString output.
        return "HandlerScheduledFuture-" + scheduledFuture.callable;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.future.cancel(mayInterruptIfRunning);
    }

    @Override
    public int compareTo(Delayed delayed) {
        delayed.getClass();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Example: deadlines 500 ms and 200 ms away give a positive result, so the 200 ms one
        // sorts first.
        return Intrinsics.compare(getDelay(timeUnit), delayed.getDelay(timeUnit));
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    @Override
    public long getDelay(TimeUnit unit) {
        unit.getClass();
        // Negative once the deadline has passed; a deadline 1000 ms ago gives -1 in SECONDS.
        return unit.convert(this.deadlineMillis - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override
    public boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public boolean isPeriodic() {
        return false;
    }

    @Override
    public void run() {
        // getAndSet(null) lets the callable run at most once, and not at all once cancellation has
        // taken the completer.
        CallbackToFutureAdapter.Completer<Object> completerAndSet = this.completerRef.getAndSet(null);
        if (completerAndSet != null) {
            try {
                completerAndSet.set(this.callable.call());
            } catch (Exception exc) {
                // Any Exception from the callable becomes the future's failure, which get reports
                // as ExecutionException; an Error is not caught and leaves run.
                completerAndSet.setException(exc);
            }
        }
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        unit.getClass();
        return this.future.get(timeout, unit);
    }

    public static final void removeFromHandler(HandlerScheduledFuture scheduledFuture, Handler handler) {
        // Removes the posted runnable only if run has not already claimed the completer.
        if (scheduledFuture.completerRef.getAndSet(null) != null) {
            handler.removeCallbacks(scheduledFuture);
        }
    }
}
