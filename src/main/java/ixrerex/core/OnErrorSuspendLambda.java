/*
 * Delivers one stored error to a subscriber's onError as a suspendable function that never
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

public final class OnErrorSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public final Subscriber subscriber;
    public final Throwable error;

    public OnErrorSuspendLambda(Subscriber subscriber, Throwable error, Continuation continuation) {
        super(1, continuation);
        this.subscriber = subscriber;
        this.error = error;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Builds a copy with the same subscriber and error, bound to the given continuation.
        return new OnErrorSuspendLambda(this.subscriber, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Skips create and runs a fresh copy at once, so each call reports the error again.
        return new OnErrorSuspendLambda(this.subscriber, this.error, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the subscriber is called.
        ResultKt.throwOnFailure(obj);
        this.subscriber.onError(this.error);
        return Unit.INSTANCE;
    }
}
