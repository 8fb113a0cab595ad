/*
 * Wraps a CaptureProcessor as a one-argument Kotlin function that completes a liveness capture
 * once. It marks the result as set, stamps each returned frame with the camera position taken from
 * the processor's camera settings, and publishes the LivenessDataModel.
 */
package ixrerex.liveness;

import com.ixrerex.commons.camera.ImageData;
import com.ixrerex.commons.log.Log;
import com.ixrerex.commons.log.LogLevel;
import com.ixrerex.core.extraction.liveness.extraction.LivenessDataModel;
import com.ixrerex.core.util.ExtensionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

public final class LivenessFinishHandler extends FunctionReference implements Function1 {

    public LivenessFinishHandler(CaptureProcessor receiver) {
        super(1, receiver, CaptureProcessor.class, "finish", "finish(Lcom/ixrerex/core/extraction/liveness/extraction/LivenessDataModel;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        LivenessDataModel livenessDataModel = (LivenessDataModel) p1;
        livenessDataModel.getClass();
        CaptureProcessor receiver = (CaptureProcessor) this.receiver;
        // Only the first finish call publishes a result
        if (!receiver.finished.getAndSet(true)) {
            // getAndSet reads and sets the flag in one step, so every call after the first returns
            // Unit without touching the model.
            receiver.setResult(true);
            Log.i("LivenessExtractionClient", "Finished image capturing");
            LogLevel level = LogLevel.OFF;
            ImageData[] imageData = livenessDataModel.getFrames();

            // A model without frames is still published; only the stamping is skipped.
            if (imageData != null) {
                int len = imageData.length;
                for (int idx = 0; idx < len; ++idx) {

                    ImageData imageDatum = imageData[idx];

                    imageDatum.setCameraPosition(ExtensionsKt.getCameraPosition(receiver.getCameraSettings()));
                }
            }
            receiver.publishResult(livenessDataModel);
        }
        return Unit.INSTANCE;
    }
}
