package ixrerex.liveness;

import unnamed.fq0;
import unnamed.jk4;
import unnamed.jw5;
import unnamed.lo1;
import unnamed.o74;
import unnamed.wo0;

public final class ProcessorCallbackCoroutine extends o74 implements lo1 {
    public final LivenessScanPart processor;

    public ProcessorCallbackCoroutine(LivenessScanPart processor, wo0 completion) {
        super(2, completion);
        this.processor = processor;
    }

    @Override
    public final wo0 create(Object value, wo0 completion) {
        return new ProcessorCallbackCoroutine(this.processor, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new ProcessorCallbackCoroutine(this.processor, (wo0) completion).invokeSuspend(jk4.a);
    }

    /**
     * Completes in one step without suspending: it releases the processor, the same action as
     * ProcessorReleaseCoroutine, and returns the unit value.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        fq0 suspended = fq0.COROUTINE_SUSPENDED;
        jw5.l(result);
        LivenessScanPart.release(this.processor);
        return jk4.a;
    }
}
