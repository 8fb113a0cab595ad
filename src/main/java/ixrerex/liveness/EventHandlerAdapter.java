/*
 * Wraps a DelegateCameraData as a one-argument Kotlin function that forwards each DaClient2.Event
 * it receives to handleEvent and returns Unit.
 */
package ixrerex.liveness;

import com.ixrerex.liveness.DaClient2;
import com.ixrerex.liveness.DelegateCameraData;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EventHandlerAdapter extends FunctionReference implements Function1 {
    public EventHandlerAdapter(DelegateCameraData cameraData) {
        super(1, cameraData, DelegateCameraData.class, "handleEvent", "handleEvent(Lcom/ixrerex/liveness/DaClient2$Event;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        // A non-Event argument fails this cast, and a null one fails the getClass call below, so
        // handleEvent never receives null.
        DaClient2.Event event = (DaClient2.Event) p1;
        event.getClass();
        ((DelegateCameraData) this.receiver).handleEvent(event);
        return Unit.INSTANCE;
    }
}
