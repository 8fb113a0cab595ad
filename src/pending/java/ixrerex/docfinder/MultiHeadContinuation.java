/*
 * Two-argument suspend lambda that takes a bitmap and returns the document classifier's multi-head
 * output for it, or null when the client has no document classifier. create and invoke both build
 * a new instance and store the incoming argument in input, which invokeSuspend reads. invoke runs
 * that new instance at once.
 */
package ixrerex.docfinder;

import android.graphics.Bitmap;

import com.ixrerex.core.extraction.docfinder.classifier.DocumentClassifier;
import com.ixrerex.core.extraction.docfinder.extraction.DocFinderClient;

import unnamed.BinaryInvoker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class MultiHeadContinuation extends SuspendLambda implements BinaryInvoker {
    /**
     * Set by create or invoke before invokeSuspend runs. The body casts it to Bitmap, so any other
     * type throws ClassCastException.
     */
    public Object input;
    public final DocFinderClient client;

    public MultiHeadContinuation(DocFinderClient docFinderClient, Continuation continuation2) {
        super(2, continuation2);
        this.client = docFinderClient;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        MultiHeadContinuation multiHeadContinuation = new MultiHeadContinuation(this.client, continuation2);
        multiHeadContinuation.input = obj;
        return multiHeadContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Bitmap bitmap = (Bitmap) obj;
        Continuation continuation2 = (Continuation) obj2;
        MultiHeadContinuation multiHeadContinuation = new MultiHeadContinuation(this.client, continuation2);
        multiHeadContinuation.input = bitmap;
        return multiHeadContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Bitmap bitmap = (Bitmap) this.input;
        DocumentClassifier documentClassifier;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        documentClassifier = this.client.documentClassifier;
        // The body never suspends. With no document classifier it returns null, so callers must
        // handle a null result.
        if (documentClassifier != null) {
            return documentClassifier.recognizeMultiHeadOutput(bitmap);
        }
        return null;
    }
}
