/*
 * Reports a user action on a push message to the server as an asynchronous HTTP POST. sendHit
 * takes the context from the inherited reference and picks the endpoint and body builder from
 * inboxMessage. It then enqueues the request on the shared MessageDispatcher client with a
 * MultiRoleCallback. Errors while building the body are only logged, and no request is sent.
 */
package unnamed;

import android.content.Context;

import java.io.UnsupportedEncodingException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;

public final class ActionHitTask extends ContextTask {
    public final String data;
    public final String label;
    public final Integer campaignId;
    public final Integer messageId;
    public final Integer extraId;
    public final boolean inboxMessage;
    public ActionHitTask(Context context, String data, String label, Integer campaignId, Integer messageId, boolean inboxMessage) {
        super(context);
        this.data = data;
        this.label = label;
        this.campaignId = campaignId;
        this.messageId = messageId;
        // This constructor always sends 0 as the extra id; no parameter sets it.
        this.extraId = 0;
        this.inboxMessage = inboxMessage;
    }
    @Override
    public final void sendHit() {
        String urlString;
        // If the reference no longer yields a context, the hit is dropped without logging.
        Context context = (Context) this.contextRef.get();
        if (context == null) {
            return;
        }
        String str = this.data;

        MultiRoleCallback callback = new MultiRoleCallback(context, new ServiceTask(18));
        OkHttpClient client = MessageDispatcher.httpClient;
        if (this.inboxMessage) {
            urlString = PreferenceUtils.getServerUrl(context) + "/push/api/inboxMessageActionsHit";
        } else {
            urlString = PreferenceUtils.getServerUrl(context) + "/push/api/actionHit";
        }
        try {
            // Runs before either body builder, so the dispatcher is initialised before the request
            // is built.
            MessageDispatcher.initialize(context);
            RequestBody body;
            if (this.inboxMessage) {
                body = MessageFactory.buildInboxActionHitBody(context, str, this.label, this.campaignId, this.messageId, this.extraId);
            } else {
                body = MessageFactory.buildActionHitBody(context, str, this.label, this.campaignId, this.messageId, this.extraId);
            }
            Request request = new Request.Builder().url(urlString).post(body).build();
            // OkHttp's enqueue returns at once; the response or failure is handled by the callback
            // on the client's own threads.
            client.newCall(request).enqueue(callback);
            Log2.d("xv4", "Sent request to: " + urlString + " with data: " + str);
        } catch (JSONException e) {
            Log2.d("xv4", e.toString());
        } catch (UnsupportedEncodingException e2) {
            Log2.d("xv4", e2.toString());
        } catch (NullPointerException e3) {
            Log2.d("xv4", e3.toString());
        }
    }
}
