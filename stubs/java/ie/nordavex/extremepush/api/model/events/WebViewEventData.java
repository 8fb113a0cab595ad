// Stand-in for the push SDK's web-view button data: the message the button stands for, the button,
// its open value and whether it was pressed in the inbox.
package ie.nordavex.extremepush.api.model.events;

import ie.nordavex.extremepush.api.model.Message;

public class WebViewEventData {
    public final Message pm;
    public final String button;
    public final int open;
    public final boolean inboxMessage;
    public final String payload;

    public WebViewEventData(Message pm, String button, int open, boolean inboxMessage, String payload) {
        this.pm = pm;
        this.button = button;
        this.open = open;
        this.inboxMessage = inboxMessage;
        this.payload = payload;
    }
}
