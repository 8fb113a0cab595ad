/*
 * Coroutine body that asks the scan view's draw view to redraw itself; it completes in one step
 * and never suspends.
 */
package ixrerex.core;

import android.view.View;

import com.ixrerex.core.views.CameraScanView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class DrawViewInvalidator extends SuspendLambda implements Function1<Object, Object> {
    public final CameraScanView scanView;

    public DrawViewInvalidator(CameraScanView scanView, Continuation parent) {
        super(1, parent);
        this.scanView = scanView;
    }

    @Override
    public Continuation create(Continuation parent) {
        return new DrawViewInvalidator(this.scanView, parent);
    }

    @Override
    public Object invoke(Object p1) {
        Continuation parent = (Continuation) p1;
        // Each invoke builds a fresh instance bound to the caller's continuation and runs it with
        // Unit, so no per-run state is kept on the receiver.
        return (new DrawViewInvalidator(this.scanView, parent)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        View view = this.scanView.getDrawView();
        // A missing draw view is skipped; invalidate only schedules a redraw and does not draw
        // immediately.
        if (view != null) {
            view.invalidate();
        }

        return Unit.INSTANCE;
    }
}
