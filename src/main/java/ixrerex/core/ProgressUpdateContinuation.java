/*
 * Continuation object for a suspending onProgressUpdate call on B. When resumed, it records the
 * result value, sets the sign bit of labelBits, and calls processor.onProgressUpdate again with
 * progress 0.0 and itself as the continuation.
 */
package ixrerex.core;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProgressUpdateContinuation extends ContinuationImpl {

    public final B processor;

    public float progress;

    public Iterator iterator;

    public Object items;

    public Object current;

    public Object previous;

    public int index;

    public int labelBits;

    public Object result;

    public ProgressUpdateContinuation(B processor, Continuation completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // The resume value is stored before re-entry, so onProgressUpdate can read it from this
        // object.
        this.result = value;
        // ORing with Integer.MIN_VALUE sets only the top bit and leaves the low bits of labelBits
        // intact.
        this.labelBits |= Integer.MIN_VALUE;
        return processor.onProgressUpdate(0.0F, this);
    }
}
