/*
 * Holds the suspended state of the BitmapUtilKt.use coroutine between suspensions: the bitmap, a
 * saved value, the resume result and the state label.
 */
package ixrerex.core;

import android.graphics.Bitmap;

import com.ixrerex.commons.utils.BitmapUtilKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BitmapUseContinuation extends ContinuationImpl {
    public Bitmap bitmap;
    public Object savedValue;
    public Object result;
    public int label;

    public BitmapUseContinuation(Continuation continuation2) {
        super(continuation2);
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // Following the Kotlin continuation pattern, the arguments are null and the state travels
        // in this object's fields.
        return BitmapUtilKt.use(null, null, this);
    }
}
