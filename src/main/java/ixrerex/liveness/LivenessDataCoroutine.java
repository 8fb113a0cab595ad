/*
 * Finishes a liveness session with a result model. It stops the owner's client, then passes the
 * model to a LivenessFinishHandler built from the processor held by the owner's processor
 * callback. The body runs in a single step without suspending.
 */
package ixrerex.liveness;

import com.ixrerex.core.extraction.liveness.extraction.LivenessDataModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class LivenessDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DefaultDaClient owner;
    public final LivenessDataModel dataModel;

    public LivenessDataCoroutine(DefaultDaClient owner, LivenessDataModel dataModel, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.dataModel = dataModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LivenessDataCoroutine(this.owner, this.dataModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance directly instead of going through create; both copy the same two
        // fields.
        return new LivenessDataCoroutine(this.owner, this.dataModel, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // stopClient runs before the callback check, so the client is stopped even when a missing
        // callback makes the coroutine fail.
        this.owner.stopClient();
        ProcessorCallback callback = this.owner.livenessProcessorCallback;
        // If livenessProcessorCallback was never assigned, this throws
        // UninitializedPropertyAccessException naming the property, and the throw after it is
        // never reached.
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("livenessProcessorCallback");
            throw null;
        }
        new LivenessFinishHandler(callback.processor).invoke(this.dataModel);
        return Unit.INSTANCE;
    }
}
