/*
 * Function reference bound to a DefaultDaClient. It hands each DaClient2.Event, together with the
 * bound owner, to the static DefaultDaClient.handleAttributes, then returns Unit.
 */
package ixrerex.liveness;

import com.ixrerex.liveness.DaClient2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LivenessUxEventDispatcher extends FunctionReferenceImpl implements Function1 {
    public LivenessUxEventDispatcher(DefaultDaClient owner) {
        super(1, owner, DefaultDaClient.class, "handleLivenessUxEvent", "handleLivenessUxEvent(Lcom/ixrerex/liveness/DaClient2$Event;)V",
                0);
    }

    @Override
    public final Object invoke(Object value) {
        DaClient2.Event event = (DaClient2.Event) value;
        // receiver is the owner given to the constructor; an argument that is not an Event fails
        // the cast above.
        DefaultDaClient.handleAttributes((DefaultDaClient) this.receiver, event);
        return Unit.INSTANCE;
    }
}
