/*
 * Holds the saved locals and resume state for DownloadTask.perform while it is suspended.
 */
package ixrerex.core;

import com.ixrerex.core.network.DownloadTask;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadTaskContinuation extends ContinuationImpl {
    public Object firstLocal;
    public Object result;
    public int resultIndex;
    public Object secondLocal;
    public Object thirdLocal;
    public int intLocal;
    public final DownloadTask task;

    public DownloadTaskContinuation(DownloadTask downloadTask, Continuation continuation) {
        super(continuation);
        this.task = downloadTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value, sets the sign bit of resultIndex while keeping its lower bits,
        // and re-enters perform with this same object.
        this.result = obj;
        this.resultIndex |= Integer.MIN_VALUE;
        return this.task.perform(this);
    }
}
