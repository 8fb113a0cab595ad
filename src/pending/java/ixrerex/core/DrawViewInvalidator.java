package ixrerex.core;

import android.view.View;

import com.ixrerex.core.views.CameraScanView;

import unnamed.Continuation2;
import unnamed.CoroutineSingletons;
import unnamed.Function1;
import unnamed.ResultKt;
import unnamed.SuspendLambda;
import unnamed.Unit;

/**
 * One-shot suspend block that asks the scan view's draw view to redraw. It does nothing when no
 * draw view is present.
 */
public final class DrawViewInvalidator extends SuspendLambda implements Function1 {
    public final CameraScanView scanView;

    public DrawViewInvalidator(CameraScanView scanView, Continuation2 parent) {
        super(1, parent);
        this.scanView = scanView;
    }

    @Override
    public Continuation2 create(Continuation2 parent) {
        return new DrawViewInvalidator(this.scanView, parent);
    }

    @Override
    public Object invoke(Object p1) {
        Continuation2 parent = (Continuation2) p1;
        // A fresh instance runs for each invocation, so the block is reusable.
        return (new DrawViewInvalidator(this.scanView, parent)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        View view = this.scanView.getDrawView$ixrerex_core_release();
        if (view != null) {
            // View.invalidate must be called on the UI thread, so this block has to be dispatched
            // there.
            view.invalidate();
        }

        return Unit.INSTANCE;
    }
}
