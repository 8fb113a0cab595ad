/*
 * Receives DaClient2 callbacks and fans them out. Raw native event pointers go to the UX
 * forwarder. Responses are turned into an Event by copy, logged at debug level, and passed first
 * to the dispatcher and then to the optional secondary listener.
 */
package ixrerex.liveness;

import com.ixrerex.commons.log.Log;
import com.ixrerex.commons.log.LogLevel;
import com.ixrerex.liveness.DaClient2;

public final class DefaultDaClientEventHandler implements DaClient2.EventHandler {

    public EventHandlerAdapter secondaryListener;

    public final LivenessUxForwarder eventForwarder;

    public final DaClientEventDispatcher responseHandler;

    public DefaultDaClientEventHandler(LivenessUxForwarder eventForwarder, DaClientEventDispatcher responseHandler) {
        this.eventForwarder = eventForwarder;
        this.responseHandler = responseHandler;
    }

    @Override
    public final void onEventForForwarding(long eventPointer) {
        this.eventForwarder.invoke(Long.valueOf(eventPointer));
    }

    @Override
    public final void onResponse(DaClient2.EventView eventView) {
        DaClient2.Event event = eventView.copy();
        Log.INSTANCE.logThreadInfoWithMessage("onResponse: " + event, "DefaultDaClient", LogLevel.DEBUG);

        this.responseHandler.invoke(event);
        // The public field is read once into a local, so a change to null between the check and
        // the call cannot cause a NullPointerException.
        EventHandlerAdapter listener = this.secondaryListener;
        if (listener != null) {
            listener.invoke(event);
        }
    }
}
