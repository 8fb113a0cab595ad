/*
 * Delivers one stored result to a subscriber's onResult as a suspendable function that never
 * actually suspends.
 */
package ixrerex.core;

import com.ixrerex.core.model.Subscriber;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class OnResultSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public final Subscriber subscriber;
    public final Object result;

    public OnResultSuspendLambda(Subscriber subscriber, Object result, Continuation continuation) {
        super(1, continuation);
        this.subscriber = subscriber;
        this.result = result;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Builds a copy with the same subscriber and result, bound to the given continuation.
        return new OnResultSuspendLambda(this.subscriber, this.result, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Skips create and runs a fresh copy at once, so each call delivers the result again.
        return new OnResultSuspendLambda(this.subscriber, this.result, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the subscriber is called.
        ResultKt.throwOnFailure(obj);
        this.subscriber.onResult(this.result);
        return Unit.INSTANCE;
    }
}
