package ixrerex.liveness;

import com.ixrerex.core.extraction.liveness.extraction.LivenessDataModel;

import unnamed.fq0;
import unnamed.jk4;
import unnamed.jw5;
import unnamed.lo1;
import unnamed.n62;
import unnamed.o74;
import unnamed.wo0;

public final class LivenessDataCoroutine extends o74 implements lo1 {
    public final DefaultDaClient owner;
    public final LivenessDataModel dataModel;

    public LivenessDataCoroutine(DefaultDaClient owner, LivenessDataModel dataModel, wo0 completion) {
        super(2, completion);
        this.owner = owner;
        this.dataModel = dataModel;
    }

    @Override
    public final wo0 create(Object value, wo0 completion) {
        return new LivenessDataCoroutine(this.owner, this.dataModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new LivenessDataCoroutine(this.owner, this.dataModel, (wo0) completion).invokeSuspend(jk4.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fq0 suspended = fq0.COROUTINE_SUSPENDED;
        jw5.l(result);
        // The client is stopped before the result is handed on, so no further client events arrive
        // during finishing.
        this.owner.stopClient();
        ProcessorCallback callback = this.owner.callback;
        // If no callback is set, this always ends in an exception and the data model is not
        // delivered.
        if (callback == null) {
            n62.s("livenessProcessorCallback");
            throw null;
        }
        new LivenessFinishHandler(callback.processor).invoke(this.dataModel);
        return jk4.a;
    }
}
