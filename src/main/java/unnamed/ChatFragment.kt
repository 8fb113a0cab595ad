/*
 * Hosts a chat screen on a fragment: it builds the message list, input bar and footer, forwards
 * each user action to ChatViewModel, and renders what the view model's flows emit through
 * viewHandler. setupViews wires the views and listeners, and observeViewModel starts one collector
 * per flow on the view lifecycle. The listeners and the adapter observer that setupViews creates
 * are kept in fields so that onDestroyView can detach them before it clears the adapter and layout
 * manager. Activity results and permission results are handled only for their fixed request codes
 * and are passed on to the view model.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.util.Log
import androidx.core.view.ViewCompat
import kotlin.jvm.internal.Ref.BooleanRef
import androidx.core.view.updatePaddingRelative
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class ChatFragment : BaseFragment<ChatViewModel, FragmentChatBinding>() {

    override val viewModel: ChatViewModel by viewModel()

    /**
     * Each LazyValue wraps a Theme property reference; setupViews reads lazyThemeColors.value for
     * the footer background and the progress tint.
     */
    val lazyHeaderColor = LazyValue(Theme::headerColor)
    val lazyThemeColors = LazyValue(Theme::themeColors)
    val lazyFooterColor = LazyValue(Theme::footerColor)
    /**
     * These are kept only so onDestroyView can remove the exact instances registered in
     * setupViews.
     */
    var layoutChangeListener: ChatLayoutChangeListener? = null
    var dataObserver: FirstItemInsertedObserver? = null

    /**
     * The coroutine runs in viewLifecycleOwner.lifecycleScope, so collection stops when the view
     * is destroyed; each call launches its own coroutine, so the flows are collected independently
     * with no ordering between them.
     */
    fun <T> Flow<T>.collectFlow(action: (T) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            collect { action(it) }
        }
    }

    override fun initialize() {
    }

    override fun setupViews() {
        // This StateHolder is shared with RootLayoutListener, which fires on every global layout
        // of the root view.
        val layoutState = StateHolder()
        view?.let { rootView ->
            rootView.viewTreeObserver.addOnGlobalLayoutListener(RootLayoutListener(rootView, layoutState, this))
        }

        binding.apply {
            toolbar.onPriledexLogoButtonClick = { viewModel.onPriledexLogoButtonClick() }

            // The setting is read once here, so a later change takes effect only when the view is
            // set up again.
            val applyWindowInsets = ChatSettings.applyWindowInsets.get()
            ViewCompat.setOnApplyWindowInsetsListener(footer, FooterInsetsListener(applyWindowInsets, this@ChatFragment))
            // Posting waits until the footer has been measured, since measuredHeight is 0 before
            // layout; the padding keeps the last messages from sitting under the footer.
            footer.post { binding.recycler.updatePaddingRelative(bottom = binding.footer.measuredHeight) }

            chatInput.onSendTextButtonClick = { viewModel.onSendMessageButtonClick(it) }
            chatInput.onPickAttachmentButtonClick = { viewModel.onAddAttachment() }
            chatInput.onTextInputTouchActionUpInside = { viewModel.onTextInputClicked() }
            chatInput.afterTextChanged = { viewModel.onInputMessageChange(it) }

            // A mutable flag starting at true, shared by reference with ListChangesCallback so
            // that the callback can change it between calls.
            val animationState = BooleanRef()
            animationState.element = true

            recycler.apply {
                setHasFixedSize(true)

                adapter = ChatMessageAdapter(
                    reference = WeakReference(recycler),
                    onLeftErrorIconClick = { viewModel.onConfirmMessageSending(it) },
                    handleOnSuggestedActionClick = { message, action ->
                        viewModel.onSuggestedActionClick(message, action)
                    },
                    handleOnAnswerHelpfulnessClick = { message, isHelpful ->
                        viewModel.onAnswerHelpfulnessClick(message, isHelpful)
                    },
                    onAttachedToWindowListener = { message, position ->
                        viewModel.onMessageAttachedToWindow(message, position)
                    },
                    onCarouselDirectionButtonClick = { carousel, direction ->
                        viewModel.onCarouselDirectionButtonClick(carousel, direction)
                    },
                    openAttachmentUrl = { openUrl(it) },
                    openVideoUrl = { openUrl(it) },
                )

                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

                addOnScrollListener(ScrollVisibilityListener(recycler) { viewModel.onRecyclerScrolled() })
                addOnScrollListener(ArrowsScrollListener(this@ChatFragment))

                // The adapter was assigned just above, so the error branch is reached only if that
                // assignment yielded null.
                val animationIfNeeded = ListChangesCallback(1, animationState, this@ChatFragment)
                val recyclerAdapter = adapter
                    ?: error("recycler view adapter must be set before using addOnFirstItemInsertedListener")
                val observer = FirstItemInsertedObserver(recyclerAdapter, animationIfNeeded)
                // The observer is stored in dataObserver because onDestroyView must unregister it
                // from this same adapter.
                recyclerAdapter.registerAdapterDataObserver(observer)
                dataObserver = observer

                // Two listeners with separate StateHolders; they differ in their last argument, 0
                // or 1, and in whether they call onLoadMoreItems or onLoadMoreItemsReversed.
                addOnScrollListener(
                    LoadMoreScrollListener(recycler, StateHolder(), { viewModel.onLoadMoreItems(it) }, 0)
                )
                addOnScrollListener(
                    LoadMoreScrollListener(recycler, StateHolder(), { viewModel.onLoadMoreItemsReversed(it) }, 1)
                )
            }

            val headerColor = lazyThemeColors.value.colors.header
            footer.setBackgroundColor(headerColor)

            progressLoader.indeterminateTintList = ColorStateList.valueOf(lazyThemeColors.value.colors.brand)
            chatAlert.onCloseButtonClick = { viewModel.onAlertCloseClicked() }

            val layoutAnimationState = BooleanRef()
            layoutAnimationState.element = true

            // Gets its own flag, separate from the one given to ListChangesCallback, so the two
            // animation states do not affect each other.
            ChatLayoutChangeListener(
                chatView = this@ChatFragment,
                animationState = layoutAnimationState
            ).also {
                layoutChangeListener = it
                _binding?.chatInput?.addOnLayoutChangeListener(it)
            }
        }
    }

    override fun observeViewModel() {
        viewModel.chatState.collectFlow { viewHandler.handleChatState(it) }
        viewModel.chatError.collectFlow { viewHandler.handleChatError(it) }
        viewModel.userMessageDetails.collectFlow { viewHandler.handleUserDetails(it) }
        viewModel.userMessagesHistory.collectFlow { viewHandler.handleUserMessages(it) }
        viewModel.chatStates.collectFlow { viewHandler.handleChatStates(it) }
        viewModel.chatNavigation.collectFlow(::handleNavigation)
        viewModel.copy.collectFlow { viewHandler.handleCopy(it) }
        viewModel.pickImage.collectFlow { viewHandler.pickImage(it) }
        viewModel.showToast.collectFlow(::showToast)
        viewModel.checkPermission.collectFlow { viewHandler.checkPermission(it) }
        viewModel.checkPermissionResult.collectFlow { viewHandler.requestPermission(it) }
        viewModel.scrollToMessage.collectFlow { viewHandler.handleScrollToMessage(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the matching request code with RESULT_OK is handled; the URI comes from data.data,
        // or else from the first clipData item, where runCatching turns a failing lookup into
        // null. If createUpload returns null, nothing is sent to the view model.
        if (requestCode == 19284 && resultCode == Activity.RESULT_OK) {
            val url = data?.data ?: runCatching { data?.clipData?.getItemAt(0)?.uri }.getOrNull()
            url?.run {
                requireContext().createUpload(toString())?.also { uploadedData ->
                    viewModel.onFileChosen(uploadedData)
                }
            }
        }
    }

    override fun onDestroyView() {
        // The observer is unregistered before the adapter is set to null, since it must be removed
        // from the adapter it was registered on; super runs last, while the binding is still in
        // use.
        binding.apply {
            recycler.clearOnScrollListeners()
            recycler.clearOnChildAttachStateChangeListeners()
            runCatching {
                layoutChangeListener?.let { chatInput.removeOnLayoutChangeListener(it) }
            }.onFailure {
                Log.e("PriledexSdk", it.message, it)
            }
            // Any failure while unregistering is swallowed without logging, and dataObserver is
            // cleared regardless.
            runCatching {
                dataObserver?.also { observer ->
                    recycler.adapter?.unregisterAdapterDataObserver(observer)
                }
            }
            dataObserver = null
            recycler.adapter = null
            recycler.layoutManager = null
        }
        super.onDestroyView()
    }

    override fun onFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            viewModel.onTextInputFocused()
        } else {
            // Safe calls let this run without effect when the view is already gone.
            _binding?.chatInput?.clearFocus()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Empty grantResults are ignored. If every result is granted, the grant is reported.
        // Otherwise, only when no permission wants a rationale is it reported as permanently
        // denied; for example, one denial with a rationale shown leads to no call at all.
        if (requestCode == 19283 && grantResults.isNotEmpty()) {
            val isGranted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            val isAnyRational = permissions.any(::shouldShowRequestPermissionRationale)
            if (isGranted) {
                viewModel.onPermissionGranted()
            } else if (!isAnyRational) {
                viewModel.onPermissionPermanentlyDenied()
            }
        }
    }

    fun openUrl(url: String) {
        try {
            val browserIntent = Intent(Intent.ACTION_VIEW).also { intent -> intent.data = Uri.parse(url) }
            startActivity(browserIntent)
        } catch (exception: Throwable) {
            viewModel.onCouldNotOpenWebBrowser()
            Log.d("PriledexSdk", exception.message, exception)
        }
    }

    fun scrollToLatestMessage(delay: Int?) {
        // Returns early while a smooth scroll is running so the current scroll is not restarted.
        if ((binding.recycler.layoutManager as LinearLayoutManager).isSmoothScrolling) return
        val recycler = binding.recycler
        // The target is the last adapter position; for example, 10 messages give index 9.
        val lastMessageIndex = messageAdapter.currentList.size - 1
        try {
            val smoothScroller: RecyclerView.SmoothScroller = ChatSmoothScroller(
                requireNotNull(recycler.context),
                lastMessageIndex,
                delay
            )
            recycler.layoutManager?.startSmoothScroll(smoothScroller)
                ?: error("layout manager must be set before using startSmoothScrollToFirstMessage function")
        } catch (e: Throwable) {
            Log.d("PriledexSdk", e.message, e)
        }
    }

    /**
     * Throws if the adapter has been cleared, as onDestroyView does, so this is valid only while
     * the view exists.
     */
    val messageAdapter: ChatMessageAdapter
        get() = binding.recycler.adapter!! as ChatMessageAdapter
}
