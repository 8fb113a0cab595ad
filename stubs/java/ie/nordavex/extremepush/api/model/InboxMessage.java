// Stand-in for the push SDK's inbox event: the inbox page fetched (null when none was).
package ie.nordavex.extremepush.api.model;

public class InboxMessage {
    public final String mInbox;

    public InboxMessage(String mInbox) {
        this.mInbox = mInbox;
    }
}
