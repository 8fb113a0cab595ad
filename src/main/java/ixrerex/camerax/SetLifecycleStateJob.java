/*
 * Suspendable job that sets a StateAwareLifecycleOwner's lifecycle registry to a chosen state when
 * it runs. It carries the owner and target state unchanged into every copy it makes for a new
 * continuation.
 */
package ixrerex.camerax;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class SetLifecycleStateJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StateAwareLifecycleOwner owner;

    public final Lifecycle.State targetState;

    public SetLifecycleStateJob(
            StateAwareLifecycleOwner owner,
            Lifecycle.State targetState,
            Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.targetState = targetState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each coroutine start gets a fresh instance with the same owner and state; only the
        // completion differs.
        return new SetLifecycleStateJob(owner, targetState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds and runs a new instance at once, so one call applies the state change
        // synchronously.
        return new SetLifecycleStateJob(owner, targetState, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // If the resume value carries a failure, this rethrows it before the registry is touched.
        ResultKt.throwOnFailure(value);
        owner.registry.setCurrentState(targetState);
        return Unit.INSTANCE;
    }
}
