// Stand-in for the push SDK's custom-event queue: the app queues named events in this session and
// a flush hands them on to the SDK's servers (DeliveryReceiptQueue), which pick the in-app
// messages that they trigger.
package unnamed

import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue

class EventQueue private constructor() {
    @JvmField val pendingEvents = LinkedBlockingQueue<QueuedEvent>()
    @JvmField val session: String = UUID.randomUUID().toString()

    fun flush() {
        val requests = DeliveryReceiptQueue.getInstance()
        while (true) {
            val event = pendingEvents.poll() ?: break
            requests.queue.offer(PushRequest(requests.context, "event", event.type, event.name, event.session))
        }
        requests.flush()
    }

    companion object {
        private val instance = EventQueue()

        @JvmStatic
        fun getInstance() = instance
    }
}

/** An event of a kind ("custom" for the app's own) with its name, in a session. */
class QueuedEvent(val session: String, val type: String, val name: String)
