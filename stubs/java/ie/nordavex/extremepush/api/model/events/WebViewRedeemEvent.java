// Stand-in for the push SDK's event for an offer redeemed in one of its web views: the action's id.
package ie.nordavex.extremepush.api.model.events;

public class WebViewRedeemEvent {
    public final String mActionId;

    public WebViewRedeemEvent(String mActionId) {
        this.mActionId = mActionId;
    }
}
