package unnamed

import ai.priledex.R
import ai.priledex.ui.view.ActionButtonsContainerView
import ai.priledex.ui.view.ImageWithLoadingView
import ai.priledex.ui.view.MessageDeliveryStatusView
import ai.priledex.ui.view.PriledexVectorView
import ai.priledex.ui.view.RoundedFrameLayout
import ai.priledex.ui.view.TextRoundedFrameLayout
import ai.priledex.ui.view.VideoThumbnailView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

// The chat SDK's view bindings: each holds the views of one layout that its code looks up.

fun <T : View> View.requireView(id: Int): T =
    ViewBindings.findChildViewById(this, id) ?: ErrorReporter.fail("Missing required view with ID: " + resources.getResourceName(id))

fun ViewGroup.layoutInflater(): LayoutInflater = LayoutInflater.from(context)

/** A root with one view of interest (a button's text, a bubble's text, the previewed image). */
class TypingBinding(val kind: Int, val root: View, val attached: Boolean, val primary: View)

/** A root with three views; in kind 20 it forwards an image request's stages to the first four. */
class ConfigHolder(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any? = null) :
    ImageRequest.Listener {
    override fun onStart(request: ImageRequest) {
        (first as? ImageRequest.Listener)?.onStart(request)
    }

    override fun onCancel(request: ImageRequest) {
        (second as? ImageRequest.Listener)?.onCancel(request)
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        (third as? ImageRequest.Listener)?.onError(request, result)
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        (fourth as? ImageRequest.Listener)?.onSuccess(request, result)
    }
}

/** Shows the progress bar while an image loads and hides it when the load ends. */
class ProgressBarCallback(private val progressBar: ProgressBar, val kind: Int) : ImageRequest.Listener {
    override fun onStart(request: ImageRequest) = progressBar.setVisible(true)

    override fun onCancel(request: ImageRequest) = progressBar.setVisible(false)

    override fun onError(request: ImageRequest, result: ErrorResult) = progressBar.setVisible(false)

    override fun onSuccess(request: ImageRequest, result: SuccessResult) = progressBar.setVisible(false)
}

class ConnectivityNetworkObserver(val root: View, val progressBar: View, val kind: Int, val imageView: View)

class PriledexLogoBinding(val root: View, val logoLayout: View, val logoSecondaryImage: View, val logoPrimaryImage: View)

class ActionButtonsBinding(
    val root: View, val primaryStatusLayout: View, val primaryStatusIcon: View, val primaryStatusLabel: View,
    val errorLayout: View, val errorIcon: View, val errorLabel: View, val errorLine: View,
    val secondaryStatusLayout: View, val secondaryStatusIcon: View, val secondaryStatusLabel: View, val retryLabel: View,
)

interface PriledexSdkImageLoader

/** Loads the chat's images with the app's Coil image loader. */
class PriledexSdkImageLoaderImpl : PriledexSdkImageLoader {
    val imageLoader by lazy { coil.Coil.imageLoader(ChatSdk.application) }
}

private fun inflate(inflater: LayoutInflater, layout: Int, parent: ViewGroup?, attach: Boolean) =
    inflater.inflate(layout, parent, attach) as ConstraintLayout

class ItemViewTextBinding(val root: ConstraintLayout) {
    val metaText: TextView = root.requireView(R.id.meta_text)
    internal val bubble: TextRoundedFrameLayout = root.requireView(R.id.bubble)
    internal val deliveryStatus: MessageDeliveryStatusView = root.requireView(R.id.delivery_status)

    companion object {
        fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = ItemViewTextBinding(inflate(i, R.layout.priledex_item_text, p, a))
    }
}

class ItemViewButtonBinding(val root: ConstraintLayout) {
    val metaText: TextView = root.requireView(R.id.meta_text)
    internal val bubble: TextRoundedFrameLayout = root.requireView(R.id.bubble)
    internal val deliveryStatus: MessageDeliveryStatusView = root.requireView(R.id.delivery_status)

    companion object {
        fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = ItemViewButtonBinding(inflate(i, R.layout.priledex_item_text, p, a))
    }
}

class ItemViewQuickButtonsBinding(val root: ConstraintLayout) {
    val metaText: TextView = root.requireView(R.id.meta_text)
    internal val bubble: TextRoundedFrameLayout = root.requireView(R.id.bubble)
    val list: RecyclerView = root.requireView(R.id.list)

    companion object {
        fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) =
            ItemViewQuickButtonsBinding(inflate(i, R.layout.priledex_item_quick_buttons, p, a))
    }
}

class ItemViewActionButtonsBinding(val root: ConstraintLayout) {
    val metaText: TextView = root.requireView(R.id.meta_text)
    internal val bubble: RoundedFrameLayout = root.requireView(R.id.bubble)
    val message: TextView = root.requireView(R.id.message)
    internal val actionButtons: ActionButtonsContainerView = root.requireView(R.id.action_buttons)

    companion object {
        fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) =
            ItemViewActionButtonsBinding(inflate(i, R.layout.priledex_item_action_buttons, p, a))
    }
}

class ItemViewTypingOnBinding(val root: ConstraintLayout) {
    internal val bubble: RoundedFrameLayout = root.requireView(R.id.bubble)

    companion object {
        fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = ItemViewTypingOnBinding(inflate(i, R.layout.priledex_item_typing, p, a))
    }
}

class ItemViewImageFileBinding(val root: ConstraintLayout) {
    internal val bubble: RoundedFrameLayout = root.requireView(R.id.bubble)
    internal val image: ImageWithLoadingView = root.requireView(R.id.image)
    internal val status: MessageDeliveryStatusView = root.requireView(R.id.delivery_status)
    val loadingHolder: FrameLayout = root.requireView(R.id.loading_holder)

    companion object {
        fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = ItemViewImageFileBinding(inflate(i, R.layout.priledex_item_image, p, a))
    }
}

class ItemViewVideoFileBinding(val root: ConstraintLayout) {
    internal val bubble: RoundedFrameLayout = root.requireView(R.id.bubble)
    internal val thumbnail: VideoThumbnailView = root.requireView(R.id.thumbnail)
    internal val status: MessageDeliveryStatusView = root.requireView(R.id.delivery_status)
    val loadingHolder: FrameLayout = root.requireView(R.id.loading_holder)

    companion object {
        fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = ItemViewVideoFileBinding(inflate(i, R.layout.priledex_item_video, p, a))
    }
}

class ItemViewGenericFileBinding(val root: ConstraintLayout) {
    internal val bubble: RoundedFrameLayout = root.requireView(R.id.bubble)
    val title: TextView = root.requireView(R.id.title)
    internal val icon: PriledexVectorView = root.requireView(R.id.icon)
    internal val progressFirst: PriledexVectorView = root.requireView(R.id.progress_first)
    internal val progressSecond: PriledexVectorView = root.requireView(R.id.progress_second)
    val progressHolder: FrameLayout = root.requireView(R.id.progress_holder)
    internal val statusView: MessageDeliveryStatusView = root.requireView(R.id.delivery_status)
    val loadingHolder: FrameLayout = root.requireView(R.id.loading_holder)

    companion object {
        fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = ItemViewGenericFileBinding(inflate(i, R.layout.priledex_item_file, p, a))
    }
}

class ItemViewMediaTemplateBinding(val root: ConstraintLayout) {
    internal val bubble: RoundedFrameLayout = root.requireView(R.id.bubble)
    val container: ConstraintLayout = root.requireView(R.id.container)
    internal val image: ImageWithLoadingView = root.requireView(R.id.image)
    internal val thumbnail: VideoThumbnailView = root.requireView(R.id.thumbnail)
    internal val actionButtons: ActionButtonsContainerView = root.requireView(R.id.action_buttons)

    companion object {
        fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) =
            ItemViewMediaTemplateBinding(inflate(i, R.layout.priledex_item_media, p, a))
    }
}

class ItemViewCarouselBinding(val root: ConstraintLayout) {
    val scrollView: HorizontalScrollView = root.requireView(R.id.scroll_view)
    val container: LinearLayout = root.requireView(R.id.container)

    companion object {
        fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = ItemViewCarouselBinding(inflate(i, R.layout.priledex_item_carousel, p, a))
    }
}

class ItemViewAnnouncementBinding(val root: ConstraintLayout) {
    val container: LinearLayout = root.requireView(R.id.container)
    internal val icon: PriledexVectorView = root.requireView(R.id.icon)
    val announcementText: TextView = root.requireView(R.id.message)

    companion object {
        fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) =
            ItemViewAnnouncementBinding(inflate(i, R.layout.priledex_item_announcement, p, a))
    }
}

class ItemViewSectionHeaderBinding(val root: ConstraintLayout) {
    val headerContainer: LinearLayout = root.requireView(R.id.container)
    val headerIcon: ImageView = root.requireView(R.id.icon)
    val headerTitle: TextView = root.requireView(R.id.title)
    val headerDate: TextView = root.requireView(R.id.meta_text)

    companion object {
        fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) =
            ItemViewSectionHeaderBinding(inflate(i, R.layout.priledex_item_section_header, p, a))
    }
}

class ItemLoadingBinding(val root: ConstraintLayout) {
    val loadingIndicator: ProgressBar = root.requireView(R.id.loading_indicator)

    companion object {
        fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = ItemLoadingBinding(inflate(i, R.layout.priledex_item_loading, p, a))
    }
}
