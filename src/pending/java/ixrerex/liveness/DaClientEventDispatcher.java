package ixrerex.liveness;

import com.ixrerex.commons.log.Log;
import com.ixrerex.commons.log.LogLevel;
import com.ixrerex.liveness.DaClient2;

import unnamed.ho1;
import unnamed.jk4;
import unnamed.n62;
import unnamed.pu0;
import unnamed.wo1;

public final class DaClientEventDispatcher extends wo1 implements ho1 {
    public DaClientEventDispatcher(DefaultDaClient owner) {
        super(1, owner, DefaultDaClient.class, "handleDaClientEvent", "handleDaClientEvent(Lcom/ixrerex/liveness/DaClient2$Event;)V", 0);
    }

    @Override
    public final Object invoke(Object value) {
        DaClient2.Event event = (DaClient2.Event) value;
        DefaultDaClient owner = (DefaultDaClient) this.receiver;
        String name = event.getName();
        // Server data blobs are handled on the IO scope, so this callback returns without waiting.
        if (n62.b(name, "server_data_blob")) {
            pu0.k(owner.scopeProvider.getIoScope(), null, null, new ServerDataCoroutine(owner, event, null), 3);
        } else if (n62.b(name, "pose")) {
            Log log = Log.INSTANCE;
            LogLevel level = LogLevel.OFF;
        }
        return jk4.a;
    }
}
