package ixrerex.core;

import com.ixrerex.core.Controller;
import com.ixrerex.sdk.interfaces.IxrerexControllerInterface;
import com.ixrerex.sdk.result.IxrerexResult;

import unnamed.Continuation2;
import unnamed.Function1;
import unnamed.ResultKt;
import unnamed.SuspendLambda;
import unnamed.Unit;

/**
 * One-shot suspend block that delivers the final result to the controller's interface. The
 * controller and result are captured at construction.
 */
public final class FinishedCallbackCoroutine extends SuspendLambda implements Function1 {
    public final Controller controller;
    public final IxrerexResult ixrerexResult;

    public FinishedCallbackCoroutine(Controller controller, IxrerexResult ixrerexResult, Continuation2 continuation2) {
        super(1, continuation2);
        this.controller = controller;
        this.ixrerexResult = ixrerexResult;
    }

    public final Continuation2 create(Continuation2 continuation2) {
        return new FinishedCallbackCoroutine(this.controller, this.ixrerexResult, continuation2);
    }

    public final Object invoke(Object obj) {
        // Each invoke makes a new instance through create, so repeated calls do not share state.
        return ((FinishedCallbackCoroutine) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The interface is read when the block runs, not when it is created. If it is null by
        // then, the result is dropped without error.
        IxrerexControllerInterface ixrerexControllerInterface = this.controller.controllerInterface;
        if (ixrerexControllerInterface != null) {
            ixrerexControllerInterface.onFinished(this.ixrerexResult);
        }
        return Unit.INSTANCE;
    }
}
