/*
 * Delivers a native event pointer, passed in boxed as a Number, to the owner's DaClient2 through
 * sendNativeEvent. The null and closed checks and the send all run under the owner's clientLock,
 * so they are serialized with other code holding that lock. A missing or closed client drops the
 * event.
 */
package ixrerex.liveness;

import com.ixrerex.liveness.DaClient2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DaClientForwarder extends FunctionReferenceImpl implements Function1 {
    public DaClientForwarder(DefaultDaClient owner) {
        super(1, owner, DefaultDaClient.class, "forwardToDaClient", "forwardToDaClient(J)V", 0);
    }

    @Override
    public final Object invoke(Object value) {
        long eventPointer = ((Number) value).longValue();
        DefaultDaClient owner = (DefaultDaClient) this.receiver;
        Unit unit;
        synchronized (owner.clientLock) {
            DaClient2 client = owner.client;
            if (client != null && !client.isClosed()) {
                DaClient2 current = owner.client;
                if (current != null) {
                    current.sendNativeEvent(eventPointer);
                }
            }
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
