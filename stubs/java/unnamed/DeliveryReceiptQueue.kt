// Stand-in for the push SDK's request queue to its own servers, which can't be had: requests are
// queued as the SDK's classes build them, and a flush hands them on in order to [sent], the record
// of what the servers would have been told (the device's token, receipts, events, inbox fetches).
package unnamed

import android.app.Activity
import android.content.Context
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue

class DeliveryReceiptQueue private constructor() {
    @JvmField val queue = LinkedBlockingQueue<PushRequest>()
    @JvmField var context: Context? = null
    /** What has been sent, oldest first. */
    val sent = CopyOnWriteArrayList<PushRequest>()

    fun flush() {
        while (true) {
            val request = queue.poll() ?: break
            sent.add(request)
            Log2.debug("DeliveryReceiptQueue", "Sent $request")
        }
    }

    fun processQueue() = flush()

    /** Connects the queue to the app's project on the SDK's servers and registers the device. */
    fun enqueue(activity: Activity, appKey: String?, appSecret: String?, projectId: String?, endpoint: String?, region: String?) {
        context = activity.applicationContext
        queue.offer(PushRequest(activity, "register", appKey, projectId, endpoint, region))
        flush()
    }

    /** Registers the device's message keys (the public one) once they have been made. */
    fun initialize(context: Context) {
        this.context = context.applicationContext
        queue.offer(PushRequest(context, "keys", PreferenceUtils.getString(context, "SHARED_PUSH_PUBLIC", null)))
        flush()
    }

    /** Sends the device's current push token. */
    fun syncToken(context: Context) {
        queue.offer(PushRequest(context, "token", PreferenceUtils.getString(context, "SHARED_PUSH_TOKEN", null), PreferenceUtils.getUserId(context)))
        flush()
    }

    fun onTokenRefreshed(context: Context) = syncToken(context)

    /** A message's action: opened (open 1), or a button of it. */
    fun enqueueReceipt(context: Context, id: String?, button: String?, open: Int, launched: Int?, inbox: Boolean) {
        queue.offer(PushRequest(context, if (inbox) "inboxActionHit" else "actionHit", id, button, open, launched))
        flush()
    }

    companion object {
        private val instance = DeliveryReceiptQueue()

        @JvmStatic
        fun getInstance() = instance
    }
}

/** One request to the SDK's servers: what it is and what it carries. */
open class PushRequest(context: Context?, val kind: String, vararg values: Any?) {
    val contextRef = WeakReference(context)
    val values = values.toList()

    override fun toString() = "$kind$values"
}

/** A message was delivered (type 0) or its offer redeemed (type 1). */
class DeliveryReceiptRequest(context: Context, type: Int, id: String?) :
    PushRequest(context, if (type == 1) "redeemed" else "delivered", id)

/** A delivery receipt to the app's own receipt address. */
class CustomDeliveryReceiptRequest(context: Context, id: String?, campaignId: String?) :
    PushRequest(context, "customDelivered", id, campaignId, PreferenceUtils.getString(context, "SHARED_ENABLE_DELIVERY_RECEIPTS_CUSTOM", ""))

/** Fetches the inbox for the activity that asked. */
class InboxRequestTask(context: Context?) : PushRequest(context, "inbox") {
    @JvmField var activityRef: WeakReference<*>? = null
}

/** Fetches the inbox again once the copy kept has gone stale. */
class InboxFetchTask(context: Context?) : PushRequest(context, "inboxRefresh")

/** Sends the settings and events kept while the device had no push id. */
class SettingsFetchTask(queue: DeliveryReceiptQueue, context: Context, type: Int) :
    PushRequest(context, "pending", PreferenceUtils.getPendingList(context))

/** An event: its name and value. */
class EventTask(context: Context?, name: String, value: String) : PushRequest(context, "event", name, value)
