// Stand-in for the push SDK's event for an in-app message shown: the message.
package ie.nordavex.extremepush.api.model.events;

import ie.nordavex.extremepush.api.model.Message;

public class InAppActionDeliveredEvent {
    private final Message data;

    public InAppActionDeliveredEvent(Message data) {
        this.data = data;
    }

    public Message getData() {
        return data;
    }
}
