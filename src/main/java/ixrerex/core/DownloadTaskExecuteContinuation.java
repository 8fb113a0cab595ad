/*
 * Holds the saved local and resume state for DownloadTask.execute while it is suspended.
 */
package ixrerex.core;

import com.ixrerex.core.network.DownloadTask;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadTaskExecuteContinuation extends ContinuationImpl {
    public Object firstLocal;
    public Object result;
    public int resultIndex;
    public final DownloadTask task;

    public DownloadTaskExecuteContinuation(DownloadTask downloadTask, Continuation continuation) {
        super(continuation);
        this.task = downloadTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value, sets the sign bit of resultIndex, and re-enters execute with
        // this same object.
        this.result = obj;
        this.resultIndex |= Integer.MIN_VALUE;
        return this.task.execute(this);
    }
}
