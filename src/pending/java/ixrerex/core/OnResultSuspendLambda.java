package ixrerex.core;

import com.ixrerex.core.model.Subscriber;

import unnamed.Continuation2;
import unnamed.CoroutineSingletons;
import unnamed.Function1;
import unnamed.ResultKt;
import unnamed.SuspendLambda;
import unnamed.Unit;

public final class OnResultSuspendLambda extends SuspendLambda implements Function1 {
    public final Subscriber subscriber;
    public final Object result;

    public OnResultSuspendLambda(Subscriber subscriber, Object result, Continuation2 continuation) {
        super(1, continuation);
        this.subscriber = subscriber;
        this.result = result;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation) {
        return new OnResultSuspendLambda(this.subscriber, this.result, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return new OnResultSuspendLambda(this.subscriber, this.result, (Continuation2) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.subscriber.onResult(this.result);
        return Unit.INSTANCE;
    }
}
