/*
 * Suspend lambda that takes a Boolean and gives it back as its result without ever suspending.
 * create and invoke each build a fresh instance that holds the argument in value, and
 * invokeSuspend then returns that value after checking the resume result for failure.
 */
package ixrerex.core;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class BooleanSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean value;

    public BooleanSuspendLambda(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BooleanSuspendLambda booleanSuspendLambda = new BooleanSuspendLambda(continuation);
        // Unboxing throws NullPointerException on a null argument and ClassCastException on
        // anything that is not a Boolean.
        booleanSuspendLambda.value = ((Boolean) obj).booleanValue();
        return booleanSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        obj.getClass();
        Continuation continuation2 = (Continuation) obj2;
        BooleanSuspendLambda booleanSuspendLambda = new BooleanSuspendLambda(continuation2);
        booleanSuspendLambda.value = ((Boolean) obj).booleanValue();
        // invokeSuspend runs on the new instance, so the value of the instance invoke was called
        // on is never changed.
        return booleanSuspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = this.value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if obj is a failed Result; Unit.INSTANCE from invoke passes
        // straight through.
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(z);
    }
}
