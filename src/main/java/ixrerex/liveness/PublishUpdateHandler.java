/*
 * Wraps a CaptureProcessor as a one-argument Kotlin function that forwards each
 * ExtractionUpdateInterface update to publishUpdate and returns Unit.
 */
package ixrerex.liveness;

import com.ixrerex.core.extraction.ExtractionUpdateInterface;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

public final class PublishUpdateHandler extends FunctionReference implements Function1 {

    public PublishUpdateHandler(CaptureProcessor receiver) {
        super(1, receiver, CaptureProcessor.class, "publishUpdate", "publishUpdate(Lcom/ixrerex/core/extraction/ExtractionUpdateInterface;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        // A wrong argument type fails this cast and null fails the getClass check, so
        // publishUpdate never receives null.
        ExtractionUpdateInterface updateInterface = (ExtractionUpdateInterface) p1;
        updateInterface.getClass();
        ((CaptureProcessor) this.receiver).publishUpdate(updateInterface);
        return Unit.INSTANCE;
    }
}
