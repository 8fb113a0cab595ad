package ixrerex.liveness;

import com.ixrerex.liveness.DaClient2;

import unnamed.ho1;
import unnamed.jk4;
import unnamed.wo1;

public final class DaClientForwarder extends wo1 implements ho1 {
    public DaClientForwarder(DefaultDaClient owner) {
        super(1, owner, DefaultDaClient.class, "forwardToDaClient", "forwardToDaClient(J)V", 0);
    }

    /**
     * Bound call to DefaultDaClient.forwardToDaClient. Under clientLock, events reach only a
     * client that is set and open. Any other event is dropped.
     */
    @Override
    public final Object invoke(Object value) {
        long eventPointer = ((Number) value).longValue();
        DefaultDaClient owner = (DefaultDaClient) this.receiver;
        jk4 unit;
        synchronized (owner.clientLock) {
            DaClient2 client = owner.client;
            if (client != null && !client.isClosed()) {
                DaClient2 current = owner.client;
                if (current != null) {
                    current.sendNativeEvent(eventPointer);
                }
            }
            unit = jk4.a;
        }
        return unit;
    }
}
