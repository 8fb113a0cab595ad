package ixrerex.liveness;

import unnamed.fq0;
import unnamed.jk4;
import unnamed.jw5;
import unnamed.lo1;
import unnamed.o74;
import unnamed.wo0;

public final class ProcessorReleaseCoroutine extends o74 implements lo1 {
    public final LivenessScanPart processor;

    public ProcessorReleaseCoroutine(LivenessScanPart processor, wo0 completion) {
        super(2, completion);
        this.processor = processor;
    }

    @Override
    public final wo0 create(Object value, wo0 completion) {
        return new ProcessorReleaseCoroutine(this.processor, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is unused; only the completion is carried into the new instance.
        return new ProcessorReleaseCoroutine(this.processor, (wo0) completion).invokeSuspend(jk4.a);
    }

    /**
     * Completes in one step without suspending: it releases the processor and returns the unit
     * value.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        fq0 suspended = fq0.COROUTINE_SUSPENDED;
        jw5.l(result);
        LivenessScanPart.release(this.processor);
        return jk4.a;
    }
}
