// Stand-in for the chat SDK's facade: the entry point the app calls (openHelp, the unread count)
// and the screen that hosts ChatFragment.
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

fun interface UnreadCountListener {
    fun onUnreadCountChanged(count: Int, previousCount: Int)
}

class SupportChat private constructor() {
    /** Told each time the number of the agent's messages not yet read changes. */
    var unreadCountListener: UnreadCountListener? = null
        set(value) {
            field = value
            ChatSdk.conversation.onUnreadCountChanged = { count, previous -> value?.onUnreadCountChanged(count, previous) }
        }

    fun openHelp(activity: Activity) {
        ChatSdk.initialize(activity)
        activity.startActivity(Intent(activity, ChatActivity::class.java))
    }

    companion object {
        @JvmStatic
        val instance = SupportChat()
    }
}

/** The chat screen: ChatFragment in a full-screen container. */
class ChatActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChatSdk.initialize(this)
        val container = FrameLayout(this).apply { id = android.R.id.content + 1 }
        setContentView(container)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(container.id, ChatFragment()).commitNow()
        }
    }
}
