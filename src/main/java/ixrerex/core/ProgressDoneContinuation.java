/*
 * Holds the saved locals of an onProgressDone call on the dispatcher that suspended, so the call
 * can carry on from where it paused once it is resumed.
 */
package ixrerex.core;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for B.onProgressDone
public final class ProgressDoneContinuation extends ContinuationImpl {
    public Boolean flag;
    public Object state;
    public Iterator iterator;
    public Object current;
    public Object listener;
    public int index;
    public Object result;
    public int label;
    public final B dispatcher;

    public ProgressDoneContinuation(B progressListenerDispatcher, Continuation continuation2) {
        super(continuation2);
        this.dispatcher = progressListenerDispatcher;
    }

    /**
     * Stores the resumed value, sets the sign bit of label to mark a resumption, and re-enters
     * onProgressDone with a null first argument and this object as its continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Object progress;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        progress = this.dispatcher.onProgressDone(null, this);
        return progress;
    }
}
