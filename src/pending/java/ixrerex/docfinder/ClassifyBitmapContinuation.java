/*
 * Two-argument suspend lambda that scales a captured bitmap and runs the client's corner
 * classifier on it. The bitmap and client are fixed at construction. create and invoke each build
 * a fresh instance from them, and invoke runs it straight away. The body never suspends and always
 * returns a list.
 */
package ixrerex.docfinder;

import android.graphics.Bitmap;

import com.ixrerex.commons.camera.Size;
import com.ixrerex.commons.utils.BitmapUtilKt;
import com.ixrerex.core.extraction.docfinder.classifier.CornerDetectionClassifier;
import com.ixrerex.core.extraction.docfinder.extraction.DocFinderClient;

import java.util.List;

import unnamed.BinaryInvoker;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.EmptyList;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ClassifyBitmapContinuation extends SuspendLambda implements BinaryInvoker {

    public final Bitmap bitmap;

    public final DocFinderClient client;

    public ClassifyBitmapContinuation(DocFinderClient docFinderClient, Bitmap bitmap, Continuation continuation2) {
        super(2, continuation2);
        this.bitmap = bitmap;
        this.client = docFinderClient;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ClassifyBitmapContinuation(this.client, this.bitmap, continuation2);
    }

    /**
     * The scope argument is cast but otherwise unused; only the continuation is passed on.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        return new ClassifyBitmapContinuation(this.client, this.bitmap, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CornerDetectionClassifier cornerDetectionClassifier;
        List recognizeImage;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value is a failure, before any image work starts.
        ResultKt.throwOnFailure(obj);
        // corner detection runs on a 224x224 input
        Bitmap scale = BitmapUtilKt.scale(this.bitmap, new Size(224, 224), false);
        cornerDetectionClassifier = this.client.cornerClassifier;
        // A missing classifier or a null result yields an empty list rather than null, so callers
        // can iterate without checking for null.
        if (cornerDetectionClassifier != null && (recognizeImage = cornerDetectionClassifier.recognizeImage(scale)) != null) {
            return recognizeImage;
        }
        return EmptyList.INSTANCE;
    }
}
