// Stand-in for the chat SDK's facade (its global state and set-up types): the SDK's service can't
// be had, so the chat runs on the ChatConversation stand-in beside this file.
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.util.concurrent.atomic.AtomicBoolean

object ChatSdk {
    val initialized = AtomicBoolean(false)
    lateinit var application: Context
    val conversation = ChatConversation()
    val scope = lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main) }

    /** The chat's configuration, set by the host before the chat screen opens. */
    var configuration: ChatConfiguration? = null

    /** The user the support agent sees, set by the host before the chat screen opens. */
    var userDetails: UserDetails? = null

    val viewModelFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ChatViewModel(conversation) as T
    }

    fun initialize(context: Context) {
        application = context.applicationContext
        initialized.set(true)
    }
}

/** The chat's configuration; the defaults are the only one. */
class ChatConfiguration

/** The chat's one mode: a conversation with support. */
object ChatMode

/** The user the support agent sees. */
data class UserDetails(val firstName: String?, val lastName: String?, val phone: String?, val email: String?)

class UserDetailsBuilder {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var phone: String? = null
}
