package unnamed

import ai.priledex.ui.view.RoundedFrameLayout
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.daltelor.muchbetter.domain.account.SupportActivity
import com.daltelor.muchbetter.start.Screens
import com.daltelor.muchbetter.testing.AppGraph
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RobolectricTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** D16: the Wallet's mail icon opens the support chat; what is sent shows, the agent's replies count as unread until shown. */
// A sandbox of its own: the chat SDK keeps its state in a process-wide object, and an earlier
// screen test that opened the chat leaves it behind in a shared sandbox.
@Config(instrumentedPackages = ["unnamed"])
@RunWith(RobolectricTestRunner::class)
class SupportChatTest {

    private fun shownTexts(recycler: RecyclerView): List<String> {
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1080, 1920)
        return (0 until recycler.childCount).mapNotNull {
            recycler.getChildAt(it).findViewById<TextView>(ai.priledex.R.id.message_text)?.text?.toString()
        }
    }

    @Test
    fun sentMessageIsShownAndUnreadCountFollowsTheAgentsMessages() {
        AppGraph().signUpAndLogIn() // reached by a logged-in user: without a session the app's guard sends them to the passcode login
        val wallet = Robolectric.buildActivity(Activity::class.java).setup().get()
        val counts = mutableListOf<Int>()
        SupportChat.instance.unreadCountListener = UnreadCountListener { count, _ -> counts += count }
        ChatSdk.conversation.receive("Hello, how can we help?")
        assertEquals(listOf(1), counts)

        SupportChat.instance.openHelp(wallet)
        val intent = shadowOf(wallet).nextStartedActivity
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val recycler = chat.findViewById<RecyclerView>(ai.priledex.R.id.recycler)!!
        assertEquals(listOf("Hello, how can we help?"), shownTexts(recycler))
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(1, 0), counts)

        chat.findViewById<EditText>(2131428585)!!.setText("Where is my card?")
        chat.findViewById<android.view.View>(2131428469)!!.performClick()
        ShadowLooper.idleMainLooper()
        // the list takes the new row once its diff, worked out in the background, comes back
        assertEquals(listOf("Hello, how can we help?", "Where is my card?"), Screens.waitFor("the sent message") { shownTexts(recycler).takeIf { it.size == 2 } })
        assertEquals("the input is cleared once sent", "", chat.findViewById<EditText>(2131428585)!!.text.toString())
        assertEquals(0, ChatSdk.conversation.unreadCount)
    }

    @Test
    fun supportScreenHandsTheChatItsConfigurationAndTheUser() {
        val app = AppGraph()
        app.signUpAndLogIn()
        val profile = app.cache.userProfile
        Robolectric.buildActivity(SupportActivity::class.java).setup()
        assertNotNull(ChatSdk.configuration)
        assertEquals(UserDetails("Alex", "Tester", profile.phonePrimary, profile.emailPrimary), ChatSdk.userDetails)
    }

    @Test
    fun bubbleDrawnBeforeItHasASizeDoesNotCrash() {
        RoundedFrameLayout(RuntimeEnvironment.getApplication()).draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
    }
}
