/*
 * Calls the static LivenessScanPart.release on the captured processor as its whole body and
 * returns Unit. The body does not suspend. create and invoke each build a new instance that
 * carries only the processor reference.
 */
package ixrerex.liveness;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class ProcessorReleaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LivenessScanPart processor;

    public ProcessorReleaseCoroutine(LivenessScanPart processor, Continuation completion) {
        super(2, completion);
        this.processor = processor;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProcessorReleaseCoroutine(this.processor, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new ProcessorReleaseCoroutine(this.processor, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Reached only when throwOnFailure finds no failure; an exception from release propagates
        // to the launching scope.
        LivenessScanPart.release(this.processor);
        return Unit.INSTANCE;
    }
}
