/*
 * Applies one extraction update to the processor's overlay, as a suspend lambda that takes only a
 * continuation. The overlay is looked up when the body runs, not when the coroutine is built, so a
 * later change of overlay is honoured. When there is no overlay, the update is dropped.
 */
package ixrerex.liveness;

import com.ixrerex.core.extraction.ExtractionUpdateInterface;
import com.ixrerex.core.overlay.Overlay;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class OverlayUpdateCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final LivenessScanPart processor;
    public final ExtractionUpdateInterface updateInterface;

    public OverlayUpdateCoroutine(LivenessScanPart processor, ExtractionUpdateInterface updateInterface, Continuation completion) {
        super(1, completion);
        this.processor = processor;
        this.updateInterface = updateInterface;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new OverlayUpdateCoroutine(this.processor, this.updateInterface, completion);
    }

    /**
     * Unlike the two-argument coroutines in this package, create and invoke here take no scope
     * argument; invoke builds a fresh instance and runs it at once.
     */
    @Override
    public final Object invoke(Object completion) {
        return new OverlayUpdateCoroutine(this.processor, this.updateInterface, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Overlay overlay = this.processor.getOverlay();
        if (overlay != null) {
            overlay.update(this.updateInterface);
        }
        return Unit.INSTANCE;
    }
}
