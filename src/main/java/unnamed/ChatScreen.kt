/*
 * Connects the chat fragment to its state. BaseFragment inflates FragmentChatBinding, then calls
 * initialize, setupViews and observeViewModel in that order, and drops the binding when the view
 * is destroyed. ChatViewModel maps the conversation's messages to ChatItem rows and sends one-off
 * events through shared flows with a one-slot buffer, fed by tryEmit so callers never suspend.
 * ChatViewHandler applies those values to the views; most of its methods read the nullable
 * _binding, so they do nothing after the view is gone. The remaining listeners react to window
 * insets, global layout, layout size changes, list inserts and scrolling.
 */
package unnamed

import ai.priledex.R
import ai.priledex.ui.view.ChatInputView
import ai.priledex.ui.view.NotificationBar
import ai.priledex.ui.view.PriledexLogoView
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

// The chat SDK's screen plumbing around ChatFragment: its base fragment, view model, binding,
// theme and the listeners it registers.

/** The SDK's fragment base: inflates the binding and runs the subclass's set-up in order. */
abstract class BaseFragment<VM : ViewModel, B : FragmentChatBinding> : Fragment() {
    abstract val viewModel: VM
    var _binding: B? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView; code that can run after the view
     * is destroyed must read _binding instead.
     */
    val binding: B
        get() = _binding!!
    /**
     * Casts the fragment to ChatFragment on first access, so only a ChatFragment may use it.
     */
    val viewHandler by lazy { ChatViewHandler(this as ChatFragment) }

    /**
     * The model is created through the SDK's factory, scoped to this fragment, and not before it
     * is first read.
     */
    protected inline fun <reified T : ViewModel> viewModel(): Lazy<T> =
        lazy { ViewModelProvider(this, ChatSdk.viewModelFactory)[T::class.java] }

    abstract fun initialize()

    abstract fun setupViews()

    abstract fun observeViewModel()

    open fun onFocusChanged(hasFocus: Boolean) {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View {
        // Always inflates a FragmentChatBinding and casts it to B; that class is final, so B can
        // only be FragmentChatBinding itself.
        _binding = FragmentChatBinding.inflate(inflater, container, false) as B
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts last, so the first values the model delivers find the views already
        // set up.
        initialize()
        setupViews()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference is dropped to stop later code from
        // reaching views that are gone.
        _binding = null
    }

    fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    fun handleNavigation(navigation: ChatNavigation) {
        when (navigation) {
            // Close ends the whole host activity, not just this fragment.
            ChatNavigation.Close -> requireActivity().finish()
        }
    }
}

enum class ChatNavigation { Close }

class FragmentChatBinding(val root: ConstraintLayout) {
    /**
     * Each view is looked up once, when the binding is built.
     */
    internal val toolbar: PriledexLogoView = root.requireView(R.id.toolbar)
    val recycler: RecyclerView = root.requireView(R.id.recycler)
    val footer: View = root.requireView(R.id.footer)
    internal val chatInput: ChatInputView = root.requireView(R.id.chat_input)
    val progressLoader: ProgressBar = root.requireView(R.id.progress_loader)
    internal val chatAlert: NotificationBar = root.requireView(R.id.chat_alert)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentChatBinding(inflater.inflate(R.layout.priledex_fragment_chat, parent, attach) as ConstraintLayout)
    }
}

object Theme {
    class Colors(val header: Int, val brand: Int)

    class ThemeColors(val colors: Colors)

    fun headerColor() = Color.WHITE

    /**
     * The header is white and the brand colour comes from the shared palette.
     */
    fun themeColors() = ThemeColors(Colors(Color.WHITE, ColorScheme.PALETTE.brand))

    fun footerColor() = Color.WHITE
}

object ChatSettings {
    /** Whether the chat pads its footer above the keyboard and the navigation bar itself. */
    val applyWindowInsets = AtomicBoolean(true)
}

/** A file picked for upload. */
data class FileUpload(val uri: String, val name: String?, val mimeType: String?)

/**
 * The name comes from the provider's display-name column. A query that throws, returns no cursor
 * or returns no rows falls back to the uri's last path segment. The mime type is whatever the
 * resolver reports and may be null.
 */
fun Context.createUpload(uri: String): FileUpload? {
    val parsed = Uri.parse(uri)
    val name = runCatching {
        contentResolver.query(parsed, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            // use closes the cursor whether a row is read or not.
            if (it.moveToFirst()) it.getString(0) else null
        }
    }.getOrNull()
    return FileUpload(uri, name ?: parsed.lastPathSegment, contentResolver.getType(parsed))
}

/** The chat's state for ChatFragment: the conversation's rows, the input and the one-off events. */
class ChatViewModel(private val conversation: ChatConversation) : ViewModel() {
    val chatState = MutableStateFlow(false)
    /**
     * These event flows keep no replay, so a value sent while nothing collects is dropped. With a
     * slow collector one value waits, and further tryEmit calls return false.
     */
    val chatError = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val userMessageDetails = MutableStateFlow("")
    /**
     * Recomputed from scratch for every list the conversation emits.
     */
    val userMessagesHistory: Flow<List<ChatItem>> = conversation.messages.map { messages -> toItems(messages) }
    val chatStates = conversation.agentTyping
    val chatNavigation = MutableSharedFlow<ChatNavigation>(extraBufferCapacity = 1)
    val copy = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val pickImage = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val showToast = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val checkPermission = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val checkPermissionResult = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val scrollToMessage = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    /**
     * SENDING becomes LOADING, FAILED becomes ERROR and any other state SENT, but only user
     * messages keep that status; agent messages get NONE. A message with an attachment becomes a
     * file row whose name is the message text, marked as a downloaded document. Every row is
     * SINGLE, so no bubble runs form here.
     */
    private fun toItems(messages: List<ChatConversation.Message>): List<ChatItem> = messages.map { message ->
        val status = when (message.state) {
            ChatConversation.State.SENDING -> MessageDeliveryStatus.LOADING
            ChatConversation.State.FAILED -> MessageDeliveryStatus.ERROR
            else -> MessageDeliveryStatus.SENT
        }
        val author = if (message.fromUser) Author.USER else Author.AGENT
        if (message.attachment != null) {
            GenericFileItem(message.id, author, message.time, message.attachment, message.text, FileStatus.DOWNLOADED,
                FileKind.DOCUMENT, if (message.fromUser) status else MessageDeliveryStatus.NONE, BubbleStyle.SINGLE)
        } else {
            TextItem(message.id, author, message.time, message.text, if (message.fromUser) status else MessageDeliveryStatus.NONE)
        }
    }

    fun onSendMessageButtonClick(text: String) {
        // "  hi " is sent as "hi", while an all-blank input is ignored and leaves the input as it
        // was.
        if (text.isBlank()) return
        // Clearing the input state before sending lets ChatViewHandler empty the text field at
        // once.
        userMessageDetails.value = ""
        // The send runs in viewModelScope and is cancelled if the model is cleared first.
        viewModelScope.launch { conversation.send(text.trim()) }
    }

    fun onInputMessageChange(text: String) {
        userMessageDetails.value = text
    }

    /** A failed message is sent again. */
    fun onConfirmMessageSending(item: ChatItem) {
        // Resent by the row's id.
        viewModelScope.launch { conversation.resend(item.id) }
    }

    fun onSuggestedActionClick(message: ChatItem, action: Any) {
        // Only caption actions are sent, as the caption's text, which passes through the same
        // blank check and trim as typed input; other kinds of action are ignored.
        if (action is CaptionItem) onSendMessageButtonClick(action.caption)
    }

    fun onAnswerHelpfulnessClick(message: ChatItem, isHelpful: Boolean) {}

    /** A message shown on screen has been read. */
    fun onMessageAttachedToWindow(message: ChatItem, position: Int) {
        // Rows that are not messages are ignored; the message's timestamp is what is marked read.
        if (message is MessageItem) conversation.markRead(message.timestamp)
    }

    fun onCarouselDirectionButtonClick(carousel: ChatItem, direction: Any) {}

    fun onRecyclerScrolled() {}

    fun onLoadMoreItems(count: Int) {}

    fun onLoadMoreItemsReversed(count: Int) {}

    fun onAlertCloseClicked() {}

    fun onAddAttachment() {
        pickImage.tryEmit(Unit)
    }

    fun onFileChosen(upload: FileUpload) {
        // The file's name, or its uri when there is no name, goes as the message text with the uri
        // as the attachment.
        viewModelScope.launch { conversation.send(upload.name ?: upload.uri, upload.uri) }
    }

    fun onPriledexLogoButtonClick() {
        chatNavigation.tryEmit(ChatNavigation.Close)
    }

    fun onTextInputClicked() {}

    fun onTextInputFocused() {}

    fun onPermissionGranted() {
        // A granted permission goes straight on to the picker.
        pickImage.tryEmit(Unit)
    }

    fun onPermissionPermanentlyDenied() {
        showToast.tryEmit("Allow access to files in the settings to send attachments")
    }

    fun onCouldNotOpenWebBrowser() {
        showToast.tryEmit("No browser to open the link")
    }
}

/** Applies the view model's outputs to ChatFragment's views. */
class ChatViewHandler(private val fragment: ChatFragment) {
    fun handleChatState(connected: Boolean) {
        // Any state update hides the loader; attachments are enabled only while connected.
        fragment._binding?.progressLoader?.setVisible(false)
        fragment._binding?.chatInput?.attachmentButtonEnabled = connected
    }

    fun handleChatError(message: String) {
        // The error text itself is not shown; every error brings up the same Failed notification.
        fragment._binding?.chatAlert?.showNotification(NotificationModel.Failed)
    }

    /** The input follows the view model's text: cleared once a message is sent. */
    fun handleUserDetails(text: String) {
        // Returns quietly if the view is gone or the text field is not found.
        val input = fragment._binding?.chatInput?.findViewById<EditText>(2131428585) ?: return
        // Writing only when the text differs stops the field from being reset by the echo of its
        // own typing, which would also move the cursor back on every keystroke.
        if (input.text.toString() != text) input.setText(text)
    }

    fun handleUserMessages(items: List<ChatItem>) {
        // Hands the new rows to the fragment's adapter.
        fragment.messageAdapter.submitList(items)
        // Every message the list now holds is on screen once it is laid out.
        items.lastOrNull { it is MessageItem }?.let { last ->
            fragment.binding.recycler.post { fragment.viewModel.onMessageAttachedToWindow(last, items.size - 1) }
        }
    }

    fun handleChatStates(typing: Boolean) {}

    fun handleCopy(text: String) {
        val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is plain text labelled "message".
        clipboard.setPrimaryClip(ClipData.newPlainText("message", text))
    }

    fun pickImage(unit: Unit) {
        // Accepts any file type that can be opened as a stream.
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
        // runCatching swallows the failure when no app can handle the picker intent.
        @Suppress("DEPRECATION")
        runCatching { fragment.startActivityForResult(intent, 19284) }
    }

    fun checkPermission(unit: Unit) {}

    fun requestPermission(unit: Unit) {
        @Suppress("DEPRECATION")
        fragment.requestPermissions(arrayOf("android.permission.READ_EXTERNAL_STORAGE"), 19283)
    }

    fun handleScrollToMessage(position: Int) {
        // Jumps straight to the position, with no animation.
        fragment.binding.recycler.scrollToPosition(position)
    }
}

/** Pads the footer above the keyboard and the navigation bar. */
class FooterInsetsListener(private val apply: Boolean, private val fragment: ChatFragment) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        if (apply) {
            // The keyboard and navigation-bar insets are combined into one value, so the footer is
            // lifted by the larger of the two; for example, a 48px bar under an 800px keyboard
            // gives 800px.
            val bottom = insets.getInsets(WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.navigationBars()).bottom
            v.updatePadding(bottom = bottom)
        }
        // Returned unconsumed, so other views still receive the same insets.
        return insets
    }
}

/** Keeps the last visible height of the root; a keyboard opening or closing changes the input's focus. */
class SettingsState(var visibleHeight: Int = 0, var loading: Boolean = false)

class RootLayoutListener(private val root: View, private val state: StateHolder, private val fragment: ChatFragment) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // The first layout only records the visible height. After that, a shrink (for example,
        // 2000px to 1200px when the keyboard opens) calls onFocusChanged(true), and any growth
        // calls it with false.
        val rect = Rect()
        root.getWindowVisibleDisplayFrame(rect)
        // The holder's settings are created here if no listener has created them yet.
        val settings = state.settings ?: SettingsState(rect.height()).also { state.settings = it }
        if (settings.visibleHeight != rect.height()) {
            fragment.onFocusChanged(rect.height() < settings.visibleHeight)
            settings.visibleHeight = rect.height()
        }
    }
}

/** Moves the list's bottom padding with the chat input's height. */
class ChatLayoutChangeListener(private val chatView: ChatFragment, private val animationState: Ref.BooleanRef) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
        // Reacts only when the view's height changes, not its width or position, and pads the list
        // by the footer's measured height so the last row stays above it.
        if (b - t != ob - ot) {
            val binding = chatView._binding ?: return
            binding.recycler.updatePaddingRelative(bottom = binding.footer.measuredHeight)
        }
    }
}

/** Calls the callback when rows are added to the list. */
class FirstItemInsertedObserver(private val adapter: RecyclerView.Adapter<*>, private val callback: () -> Unit) :
    RecyclerView.AdapterDataObserver() {
    /**
     * Fires on every insert, whatever its position or size.
     */
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = callback()
}

/** Scrolls to the newest message when rows are added. */
class ListChangesCallback(val kind: Int, private val state: Ref.BooleanRef, private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        // Does nothing once the view is destroyed; otherwise it passes null when the flag is set
        // and 0 when it is not.
        if (fragment._binding != null) fragment.scrollToLatestMessage(if (state.element) null else 0)
    }
}

class ScrollVisibilityListener(private val recycler: RecyclerView, private val onScrolled: () -> Unit) :
    RecyclerView.OnScrollListener() {
    /**
     * Runs on every scroll step, whether from the user or from code.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = onScrolled()
}

/** Dragging the list closes the keyboard. */
class ArrowsScrollListener(private val fragment: ChatFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only the start of a finger drag closes the keyboard; flings and scrolls from code do
        // not.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) fragment.onFocusChanged(false)
    }
}

/** Asks for more rows when the list reaches its top (direction 0) or its bottom (direction 1). */
class LoadMoreScrollListener(
    private val recycler: RecyclerView, private val state: StateHolder, private val loadMore: (Int) -> Unit, val direction: Int,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val count = layoutManager.itemCount
        // Any direction other than 0 checks the bottom edge. On an empty list the last visible
        // position (-1) equals count - 1, so the bottom counts as reached, while the top check
        // fails.
        val atEdge = if (direction == 0) layoutManager.findFirstVisibleItemPosition() == 0
        else layoutManager.findLastVisibleItemPosition() == count - 1
        val settings = state.settings ?: SettingsState().also { state.settings = it }
        // The loading flag latches the edge, so loadMore runs once on arriving at the edge. For
        // example, it is called with 40 at the top of a 40-row list and not again until the list
        // leaves the edge and comes back.
        if (atEdge && !settings.loading) loadMore(count)
        settings.loading = atEdge
    }
}

class ChatSmoothScroller(context: Context, position: Int, private val delay: Int?) : LinearSmoothScroller(context) {
    init {
        // Negative positions are clamped to 0, the first row.
        targetPosition = position.coerceAtLeast(0)
    }

    /**
     * The target row's bottom is aligned with the list's bottom edge.
     */
    override fun getVerticalSnapPreference() = SNAP_TO_END
}
