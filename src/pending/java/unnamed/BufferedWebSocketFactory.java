/*
 * Wraps another WebSocket.Factory so that every socket it opens reports to a
 * WebSocketListenerProxy tied to this factory, instead of straight to the caller's listener. The
 * factory also holds a shared message flow. messageFlow wraps that same flow object.
 */
package unnamed;

import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class BufferedWebSocketFactory implements WebSocket.Factory {
    public final WebSocket.Factory delegate;
    public final MutableMessageFlow messages;
    public final ReadOnlyMessageFlow messageFlow;

    public BufferedWebSocketFactory(WebSocket.Factory factory) {
        // Calling getClass on the argument throws NullPointerException for a null factory before
        // any field is set.
        factory.getClass();
        this.delegate = factory;
        MutableMessageFlow flow = HashCapacity.createSharedFlow(0, 2, OverflowPolicy.DROP_OLDEST);
        this.messages = flow;
        this.messageFlow = new ReadOnlyMessageFlow(flow, null);
    }

    @Override
    public final WebSocket newWebSocket(Request request, WebSocketListener webSocketListener) {
        request.getClass();
        webSocketListener.getClass();
        // The delegate receives only the proxy, so all socket events pass through it before
        // reaching the caller's listener.
        WebSocketListenerProxy listenerProxy = new WebSocketListenerProxy(1, this, webSocketListener);
        return this.delegate.newWebSocket(request, listenerProxy);
    }
}
