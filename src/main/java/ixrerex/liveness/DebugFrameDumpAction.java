/*
 * Wraps a CaptureProcessor as a zero-argument Kotlin function that, when invoked, only raises its
 * debugFrameRequested flag and returns Unit.
 */
package ixrerex.liveness;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

public final class DebugFrameDumpAction extends FunctionReference implements Function0 {
    public DebugFrameDumpAction(CaptureProcessor receiver) {
        super(0, receiver, CaptureProcessor.class, "dumpDebugFrame", "dumpDebugFrame()V", 0);
    }

    @Override
    public final Object invoke() {
        ((CaptureProcessor) this.receiver).debugFrameRequested.set(true);
        return Unit.INSTANCE;
    }
}
