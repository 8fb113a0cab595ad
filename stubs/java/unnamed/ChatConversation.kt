// Stand-in for the chat SDK's service (its servers can't be had): one support conversation kept
// in memory. Sent messages are kept and shown; the agent's messages arrive through receive() and
// count as unread until the chat screen has shown them.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import java.util.UUID

class ChatConversation {
    enum class State { SENDING, SENT, FAILED }

    data class Message(
        val id: String, val text: String, val fromUser: Boolean, val time: Long, val state: State, val attachment: String? = null,
    )

    val messages = MutableStateFlow<List<Message>>(emptyList())
    val agentTyping = MutableStateFlow(false)
    var onUnreadCountChanged: ((Int, Int) -> Unit)? = null
    private var lastReadTime = 0L
    private var lastTime = 0L

    val unreadCount: Int
        get() = messages.value.count { !it.fromUser && it.time > lastReadTime }

    @Synchronized
    private fun nextTime(): Long {
        lastTime = maxOf(System.currentTimeMillis(), lastTime + 1)
        return lastTime
    }

    private fun update(change: (List<Message>) -> List<Message>) {
        val before = unreadCount
        messages.value = change(messages.value)
        val after = unreadCount
        if (after != before) onUnreadCountChanged?.invoke(after, before)
    }

    /** The user's message; with nothing to send it through, it is delivered at once. */
    suspend fun send(text: String, attachment: String? = null) {
        val message = Message(UUID.randomUUID().toString(), text, true, nextTime(), State.SENT, attachment)
        update { it + message }
    }

    suspend fun resend(id: String) = update { list -> list.map { if (it.id == id) it.copy(state = State.SENT) else it } }

    /** A message from the support agent. */
    fun receive(text: String) {
        val message = Message(UUID.randomUUID().toString(), text, false, nextTime(), State.SENT)
        update { it + message }
    }

    /** Every message up to this time has been seen. */
    fun markRead(time: Long) {
        if (time > lastReadTime) update { lastReadTime = time; it }
    }
}
