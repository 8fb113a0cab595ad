/*
 * Keeps the saved state of an onProgressException call that suspended, including its exception,
 * iterator and index fields, so the dispatcher can restore it on resume.
 */
package ixrerex.core;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for B.onProgressException
public final class ProgressExceptionContinuation extends ContinuationImpl {
    public Exception exception;
    public Object state;
    public Iterator iterator;
    public Object current;
    public Object listener;
    public int index;
    public Object result;
    public int label;
    public final B dispatcher;

    public ProgressExceptionContinuation(B progressListenerDispatcher, Continuation continuation2) {
        super(continuation2);
        this.dispatcher = progressListenerDispatcher;
    }

    /**
     * Records the resume value in result, flags the sign bit of label, and calls
     * onProgressException again with this continuation. Its return value, which may be the
     * suspension marker, is passed straight back.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Object progressException;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        progressException = this.dispatcher.onProgressException(null, this);
        return progressException;
    }
}
