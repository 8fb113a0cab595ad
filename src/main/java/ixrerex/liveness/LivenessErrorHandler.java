/*
 * Wraps a CaptureProcessor as a one-argument Kotlin function for liveness errors. It logs the
 * exception's class name and message with its stack trace, records a "livenessError" analytics
 * event carrying the message, and then switches the capture to fallback with the SCANNING_ERROR
 * reason.
 */
package ixrerex.liveness;

import com.ixrerex.analytics.Analytics;
import com.ixrerex.analytics.MetaInfo;
import com.ixrerex.analytics.MobileEvents;
import com.ixrerex.commons.log.Log;
import com.ixrerex.core.extraction.ExtractionClient;
import com.ixrerex.sdk.enums.IxrerexFallbackReason;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

public final class LivenessErrorHandler extends FunctionReference implements Function1 {

    public LivenessErrorHandler(Object receiver) {
        super(1, receiver, CaptureProcessor.class, "onLivenessError", "onLivenessError(Ljava/lang/Exception;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        Throwable e = (Exception) p1;
        e.getClass();
        // The receiver must be a CaptureProcessor even though the constructor accepts any Object;
        // otherwise this cast throws ClassCastException.
        ExtractionClient receiver = (CaptureProcessor) this.receiver;
        receiver.getClass();
        Log.e("LivenessExtractionClient", "Liveness error: " + Reflection.getOrCreateKotlinClass(e.getClass()).getSimpleName() + " | " + e.getMessage());
        Log.printStackTrace(e);
        MetaInfo metaInfo = new MetaInfo();
        metaInfo.put("message", e.getMessage());
        Analytics.add(MobileEvents.misc("livenessError", metaInfo));
        receiver.triggerFallback(IxrerexFallbackReason.SCANNING_ERROR);
        return Unit.INSTANCE;
    }
}
