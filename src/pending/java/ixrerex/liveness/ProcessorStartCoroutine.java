package ixrerex.liveness;

import unnamed.fq0;
import unnamed.jk4;
import unnamed.jw5;
import unnamed.lo1;
import unnamed.o74;
import unnamed.wo0;

public final class ProcessorStartCoroutine extends o74 implements lo1 {
    public final DefaultDaClient owner;

    public ProcessorStartCoroutine(DefaultDaClient owner, wo0 completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final wo0 create(Object value, wo0 completion) {
        return new ProcessorStartCoroutine(this.owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new ProcessorStartCoroutine(this.owner, (wo0) completion).invokeSuspend(jk4.a);
    }

    /**
     * Completes in one step. Starting the processor means resetting its owner; nothing else is
     * done here.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        fq0 suspended = fq0.COROUTINE_SUSPENDED;
        jw5.l(result);
        this.owner.reset();
        return jk4.a;
    }
}
