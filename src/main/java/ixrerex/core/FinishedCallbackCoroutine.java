/*
 * One-shot suspend lambda that reports a finished result to the controller's callback interface.
 * invoke creates a fresh instance bound to the continuation it receives and runs the body
 * immediately; the body never suspends.
 */
package ixrerex.core;

import com.ixrerex.core.Controller;
import com.ixrerex.sdk.interfaces.IxrerexControllerInterface;
import com.ixrerex.sdk.result.IxrerexResult;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class FinishedCallbackCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final Controller controller;
    public final IxrerexResult ixrerexResult;

    public FinishedCallbackCoroutine(Controller controller, IxrerexResult ixrerexResult, Continuation continuation2) {
        super(1, continuation2);
        this.controller = controller;
        this.ixrerexResult = ixrerexResult;
    }

    public final Continuation create(Continuation continuation2) {
        return new FinishedCallbackCoroutine(this.controller, this.ixrerexResult, continuation2);
    }

    public final Object invoke(Object obj) {
        return ((FinishedCallbackCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The interface is read when the body runs, not when the lambda is built, so a callback
        // set or cleared in between takes effect; with none set the result is dropped without
        // notice.
        IxrerexControllerInterface ixrerexControllerInterface = this.controller.controllerInterface;
        if (ixrerexControllerInterface != null) {
            ixrerexControllerInterface.onFinished(this.ixrerexResult);
        }
        return Unit.INSTANCE;
    }
}
