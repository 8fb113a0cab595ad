/*
 * Stops the owner's UX side by calling DefaultDaClient.stopUx as a coroutine body that never
 * suspends. create and invoke each build a new instance that carries only the owner, so several
 * launches act on the same DefaultDaClient.
 */
package ixrerex.liveness;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class ProcessorStopCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DefaultDaClient owner;

    public ProcessorStopCoroutine(DefaultDaClient owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProcessorStopCoroutine(this.owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new ProcessorStopCoroutine(this.owner, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Any exception from stopUx is not caught here and fails the coroutine.
        this.owner.stopUx();
        return Unit.INSTANCE;
    }
}
