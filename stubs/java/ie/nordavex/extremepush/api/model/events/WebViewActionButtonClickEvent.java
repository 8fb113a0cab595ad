// Stand-in for the push SDK's event for a button pressed in one of its web views (inbox or in-app
// message): the message it stands for is made from its id, URL, deep link and in-app payload.
package ie.nordavex.extremepush.api.model.events;

import ie.nordavex.extremepush.api.model.Message;

public class WebViewActionButtonClickEvent {
    private final WebViewEventData data;

    public WebViewActionButtonClickEvent(String id, String url, String deeplink, String inapp, String button, int open, boolean inboxMessage, String payload) {
        Message message = new Message();
        message.id = id;
        message.url = url;
        message.deeplink = deeplink;
        message.inapp = inapp;
        message.type = inboxMessage ? "inbox" : "push";
        this.data = new WebViewEventData(message, button, open, inboxMessage, payload);
    }

    public WebViewEventData getData() {
        return data;
    }
}
