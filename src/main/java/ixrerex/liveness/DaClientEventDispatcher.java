/*
 * Routes each DaClient2 event to the DefaultDaClient bound as receiver of a one-argument function
 * reference to its handleDaClientEvent. The event's name selects the branch: "server_data_blob"
 * launches a ServerDataCoroutine and returns at once, and other names return Unit without further
 * work here.
 */
package ixrerex.liveness;

import com.ixrerex.commons.log.Log;
import com.ixrerex.commons.log.LogLevel;
import com.ixrerex.liveness.DaClient2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DaClientEventDispatcher extends FunctionReferenceImpl implements Function1 {
    public DaClientEventDispatcher(DefaultDaClient owner) {
        super(1, owner, DefaultDaClient.class, "handleDaClientEvent", "handleDaClientEvent(Lcom/ixrerex/liveness/DaClient2$Event;)V", 0);
    }

    @Override
    public final Object invoke(Object value) {
        DaClient2.Event event = (DaClient2.Event) value;
        DefaultDaClient owner = (DefaultDaClient) this.receiver;
        String name = event.getName();
        if (Intrinsics.areEqual(name, "server_data_blob")) {
            // The launch goes to the owner's IO scope with the default start, so the callback
            // thread does not wait for the server data to be handled. The owner and the event are
            // handed to the coroutine.
            BuildersKt.launch(owner.scopeProvider.getIoScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServerDataCoroutine(owner, event, null));
        } else if (Intrinsics.areEqual(name, "pose")) {
            Log log = Log.INSTANCE;
            LogLevel level = LogLevel.OFF;
        }
        return Unit.INSTANCE;
    }
}
