package ixrerex.liveness;

import com.ixrerex.core.extraction.ExtractionUpdateInterface;
import com.ixrerex.core.overlay.Overlay;

import unnamed.fq0;
import unnamed.ho1;
import unnamed.jk4;
import unnamed.jw5;
import unnamed.o74;
import unnamed.wo0;

public final class OverlayUpdateCoroutine extends o74 implements ho1 {
    public final LivenessScanPart processor;
    public final ExtractionUpdateInterface updateInterface;

    public OverlayUpdateCoroutine(LivenessScanPart processor, ExtractionUpdateInterface updateInterface, wo0 completion) {
        // Arity 1: this coroutine takes only a completion, with no scope argument.
        super(1, completion);
        this.processor = processor;
        this.updateInterface = updateInterface;
    }

    @Override
    public final wo0 create(wo0 completion) {
        return new OverlayUpdateCoroutine(this.processor, this.updateInterface, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return new OverlayUpdateCoroutine(this.processor, this.updateInterface, (wo0) completion).invokeSuspend(jk4.a);
    }

    /**
     * Runs in one step. If the processor has no overlay, the update is dropped rather than queued.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        fq0 suspended = fq0.COROUTINE_SUSPENDED;
        jw5.l(result);
        Overlay overlay = this.processor.getOverlay();
        if (overlay != null) {
            overlay.update(this.updateInterface);
        }
        return jk4.a;
    }
}
