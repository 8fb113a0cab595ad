/*
 * Runs one of two asynchronous POST requests using a context held by ContextTask's weak reference.
 * The context-only constructor selects an inbox badge request, and the Location constructor
 * selects a location check. doWork resolves the context, builds the body, initialises the shared
 * OkHttp client and enqueues the call with a callback object that handles the response. Nothing is
 * returned to the caller.
 */
package unnamed;

import android.content.Context;
import android.location.Location;

import ie.nordavex.extremepush.api.model.InboxBadge;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;

public final class AsyncRequestTask extends ContextTask {
    /**
     * Holds the Location for a location check. The badge branch instead casts it to a
     * WeakReference and passes it to InboxBadge.
     */
    public Object payload;
    /**
     * 0 selects the inbox badge request and 1 the location check; the value is fixed by whichever
     * constructor was used.
     */
    public final int taskType;

    public AsyncRequestTask(Context context, Location location) {
        super(context);
        this.taskType = 1;
        this.payload = location;
    }

    @Override // unnamed.ContextTask
    public final void doWork() {
        switch (this.taskType) {
            case 0:
                // Returns without a request once the context has been garbage collected.
                Context context = (Context) this.contextReference.get();
                if (context != null) {
                    WeakReference weakReference = (WeakReference) this.payload;
                    RequestCallbackData callbackData = new RequestCallbackData(5, false);
                    callbackData.contextReference = new WeakReference(context);
                    callbackData.payload = new InboxBadge(weakReference);
                    InboxBadgeCallback callback = new InboxBadgeCallback(context, callbackData);
                    OkHttpClient client = HttpClientProvider.client;
                    String badgeUrl = PreferencesHelper.getServerUrl(context) + "/push/api/inboxBadge";
                    try {
                        if (false) {
                            throw (UnsupportedEncodingException) null;
                        }
                        // HttpClientProvider.init runs before each use of
                        // HttpClientProvider.client.
                        HttpClientProvider.init(context);
                        RequestBody body = RequestBodies.inboxBadgeBody(context);
                        Request request = new Request.Builder().url(badgeUrl).post(body).build();
                        HttpClientProvider.client.newCall(request).enqueue(callback);
                        Logger3.logDebug("", "Sent request to: ".concat(badgeUrl));
                    } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
                        Logger3.logDebug("", e.toString());
                    }
                }
                return;
            default:
                // Any taskType other than 0 lands here. A missing context or location ends the
                // task without a request.
                Location location = (Location) this.payload;
                Context context2 = (Context) this.contextReference.get();
                if (context2 == null || location == null) {
                    return;
                }
                LocationEvent locationEvent = new LocationEvent(context2, new CampaignTracker(context2));
                locationEvent.requestType = "locationCheck";
                locationEvent.location = location;
                OkHttpClient locationClient = HttpClientProvider.client;
                String locationUrl = PreferencesHelper.getServerUrl(context2) + "/push/api/locationsCheck";
                try {
                    if (false) {
                        throw (UnsupportedEncodingException) null;
                    }
                    HttpClientProvider.init(context2);
                    RequestBody body = RequestBodies.locationCheckBody(context2, location);
                    // A null body means no request is sent and nothing is logged.
                    if (body != null) {
                        Request request = new Request.Builder().url(locationUrl).post(body).build();
                        // The LocationEvent, marked as a locationCheck for this location, is the
                        // response callback.
                        HttpClientProvider.client.newCall(request).enqueue(locationEvent);
                        Logger3.logDebug("", "Sent request to: " + locationUrl + " with location: " + location.getLatitude() + "," + location.getLongitude());
                    }
                } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
                    Logger3.logDebug("", e.toString());
                }
                return;
        }
    }

    public AsyncRequestTask(Context context) {
        super(context);
        this.taskType = 0;
    }
}
