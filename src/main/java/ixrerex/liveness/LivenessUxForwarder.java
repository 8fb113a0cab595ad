/*
 * Hands a native event pointer to the owner's LivenessUX through onReceiveNativeEvent, in the same
 * way DaClientForwarder serves the client side. The pointer arrives boxed as a Number.
 */
package ixrerex.liveness;

import com.ixrerex.liveness.LivenessUX;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LivenessUxForwarder extends FunctionReferenceImpl implements Function1 {
    public LivenessUxForwarder(DefaultDaClient owner) {
        super(1, owner, DefaultDaClient.class, "forwardToLivenessUx", "forwardToLivenessUx(J)V", 0);
    }

    @Override
    public final Object invoke(Object value) {
        long eventPointer = ((Number) value).longValue();
        DefaultDaClient owner = (DefaultDaClient) this.receiver;
        Unit unit;
        // The null and closed checks and the delivery all run under uxLock, so they are serialized
        // with other code holding that lock. An event meant for a null or closed UX is dropped.
        synchronized (owner.uxLock) {
            LivenessUX livenessUX = owner.livenessUX;
            if (livenessUX != null && !livenessUX.isClosed()) {
                LivenessUX current = owner.livenessUX;
                if (current != null) {
                    current.onReceiveNativeEvent(eventPointer);
                }
            }
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
