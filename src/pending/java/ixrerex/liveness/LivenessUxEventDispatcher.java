package ixrerex.liveness;

import com.ixrerex.liveness.DaClient2;

import unnamed.ho1;
import unnamed.jk4;
import unnamed.wo1;

public final class LivenessUxEventDispatcher extends wo1 implements ho1 {
    public LivenessUxEventDispatcher(DefaultDaClient owner) {
        super(1, owner, DefaultDaClient.class, "handleLivenessUxEvent", "handleLivenessUxEvent(Lcom/ixrerex/liveness/DaClient2$Event;)V",
                0);
    }

    @Override
    public final Object invoke(Object value) {
        // Bound to handleLivenessUxEvent. Every event goes to handleAttributes, whatever its name.
        DaClient2.Event event = (DaClient2.Event) value;
        DefaultDaClient.handleAttributes((DefaultDaClient) this.receiver, event);
        return jk4.a;
    }
}
