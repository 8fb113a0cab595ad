/*
 * Lays out and styles the chat's message rows. BubbleBinder pads each row and pushes its bubble to
 * the user's or the other side with a ConstraintSet bias. It rounds the bubble's corners by its
 * place in a run and turns a message's delivery state into the status view's state. The
 * ChatViewHolder subclasses only pair a view binding with the listeners the row's clicks go to,
 * and rows without clicks get a listener that does nothing. QuickButtonsAdapter and
 * CarouselButtonView draw CaptionItem captions as buttons, and ChatMessageAdapter turns the
 * fragment's callbacks into the adapter's listeners.
 */
package unnamed

import ai.priledex.ui.view.ActionButtonView
import ai.priledex.ui.view.MessageDeliveryStatusView
import ai.priledex.ui.view.RoundedFrameLayout
import android.content.Context
import android.content.res.ColorStateList
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// The chat SDK's row holders (ChatAdapter) and the helper that lays out and styles message bubbles.

/** Places bubbles (the user's at the end, the others at the start), rounds them and shows their state. */
class BubbleBinder(val colorScheme: ColorScheme) {
    /**
     * Converted from dp to pixels once per binder and used for both the start and end padding of
     * every row.
     */
    val sideMargin = 16.dpToPx()

    fun bindRoot(root: View) {
        // Relative padding puts sideMargin at start and end, so right-to-left layouts get the same
        // insets; the 2dp top and bottom padding leave 4dp between consecutive rows.
        root.setPaddingRelative(sideMargin, 2.dpToPx(), sideMargin, 2.dpToPx())
    }

    /** The header line (label or author, and the time) shows above the first bubble of a run. */
    fun bindHeader(author: Author, timestamp: Long, root: View, metaText: TextView, headerLabel: String?) {
        // listOfNotNull drops a missing label or time, so the separator appears only when both
        // exist: a label with a positive timestamp gives "label · time", timestamp 0 leaves only
        // the label, and with neither the text is empty.
        metaText.text = listOfNotNull(headerLabel, DateFormatter.getTime(timestamp)).joinToString(" · ")
        metaText.setTextColor(colorScheme.palette().subtitleColor)
        // The header aligns to the same side as the bubble, end for the user and start for
        // everyone else.
        metaText.textAlignment = if (author == Author.USER) View.TEXT_ALIGNMENT_VIEW_END else View.TEXT_ALIGNMENT_VIEW_START
    }

    /**
     * Copies the root's current constraints, changes only the bubble's horizontal bias and writes
     * them back; the bias only moves the bubble when the layout constrains it on both sides.
     */
    fun bindBubbleFrame(author: Author, root: ConstraintLayout, bubble: View) {
        val set = ConstraintSet()
        set.clone(root)
        set.setHorizontalBias(bubble.id, if (author == Author.USER) 1f else 0f)
        set.applyTo(root)
    }

    /**
     * A run's inner edges get the 4dp joined radius and its outer edges the 16dp round one. MIDDLE
     * and LAST join at the top, FIRST and MIDDLE at the bottom, and SINGLE is round everywhere;
     * for example, LAST gives top 4dp and bottom 16dp.
     */
    internal fun applyBubbleStyle(bubble: RoundedFrameLayout, author: Author, style: BubbleStyle) {
        val round = 16.dpToPx().toFloat()
        val joined = 4.dpToPx().toFloat()
        val top = if (style == BubbleStyle.MIDDLE || style == BubbleStyle.LAST) joined else round
        val bottom = if (style == BubbleStyle.FIRST || style == BubbleStyle.MIDDLE) joined else round
        // The user's bubble takes top and bottom in the second and fourth arguments, and everyone
        // else's in the first and third, so the joined corners sit on opposite sides for the two.
        if (author == Author.USER) {
            bubble.setCornerRadiiPx(CornerRadii(round, top, round, bottom))
        } else {
            bubble.setCornerRadiiPx(CornerRadii(top, round, bottom, round))
        }
    }

    /** The retry of a failed message goes to the listener. */
    internal fun bindDeliveryStatus(item: ChatItem, status: MessageDeliveryStatus, view: MessageDeliveryStatusView, listener: ItemListener) {
        // RECEIVED and NONE both fall to the else branch, so neither shows a status.
        view.setProcessingStatus(
            when (status) {
                MessageDeliveryStatus.LOADING -> DeliveryStatus.SENDING
                MessageDeliveryStatus.SENT -> DeliveryStatus.SENT
                MessageDeliveryStatus.ERROR -> DeliveryStatus.ERROR
                else -> DeliveryStatus.NONE
            }
        )
        // Reassigned on every bind, so a recycled view's retry always reports the item bound last,
        // with the status view as the click source.
        view.onRetryClickListener = { listener.onNext(view, item) }
    }

    /**
     * Empties the container first, so it holds only the given view after each call.
     */
    fun showLoading(view: View, holder: FrameLayout) {
        holder.removeAllViews()
        holder.addView(view)
    }
}

object DateFormatter {
    /**
     * A timestamp of zero or below gives null, which bindHeader then leaves out; otherwise only
     * the time of day is formatted, using the SDK's application context.
     */
    fun getTime(timestamp: Long): String? =
        if (timestamp <= 0) null else DateUtils.formatDateTime(ChatSdk.application, timestamp, DateUtils.FORMAT_SHOW_TIME)

    /**
     * Counted relative to the current clock with a one-day minimum resolution, so times within the
     * same day are not broken into hours or minutes.
     */
    fun getPrettyDate(timestamp: Long): String =
        DateUtils.getRelativeTimeSpanString(timestamp, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS).toString()
}

/** Sizes the view to the ratio inside its ConstraintLayout. */
fun applyAspectRatio(view: View, ratio: Ratio, layout: ConstraintLayout) {
    // Ratio(4, 3) becomes the string "4:3". ConstraintLayout applies a dimension ratio only when
    // one of the view's sides is sized by its constraints.
    val set = ConstraintSet()
    set.clone(layout)
    set.setDimensionRatio(view.id, "${ratio.width}:${ratio.height}")
    set.applyTo(layout)
}

/**
 * Base for every row holder. It carries the row's click listener and delivery-status listener, and
 * builds its colour scheme, bubble binder and strings lazily on first use, once per holder.
 */
open class ChatViewHolder(root: View, val listener: ItemListener, val deliveryStatusListener: ItemListener) :
    RecyclerView.ViewHolder(root) {
    val context: Context = root.context
    val colorSchemeLazy = lazy { ColorScheme() }
    /**
     * The binder is built from the same ColorScheme instance that colorSchemeLazy holds, so both
     * read one set of colours.
     */
    val bubbleBinderLazy = lazy { BubbleBinder(colorSchemeLazy.value) }
    val stringsLazy = lazy { StringsProvider() }
    val itemMargin = 8.dpToPx()

    /**
     * Builds a new indeterminate spinner on every call, tinted with the loading colour of the
     * item's author, for use with BubbleBinder.showLoading.
     */
    fun progressFor(item: ChatItem) = ProgressBar(context).apply {
        isIndeterminate = true
        indeterminateTintList = ColorStateList.valueOf(colorSchemeLazy.value.loadingColor(item.author))
    }
}

/**
 * Given to rows that have no clicks of that kind, so calls on them do nothing.
 */
private val noListener = ItemListener { _, _ -> }

/**
 * Takes the delivery-status listener before the item listener, the reverse of the base
 * constructor's order; ButtonViewHolder and GenericFileViewHolder do the same, so callers must
 * pass arguments by this order.
 */
class TextMessageViewHolder(val binding: ItemViewTextBinding, deliveryStatusListener: ItemListener, listener: ItemListener) :
    ChatViewHolder(binding.root, listener, deliveryStatusListener)

class ButtonViewHolder(val binding: ItemViewButtonBinding, deliveryStatusListener: ItemListener, listener: ItemListener) :
    ChatViewHolder(binding.root, listener, deliveryStatusListener)

class TypingOnViewHolder(val binding: ItemViewTypingOnBinding) : ChatViewHolder(binding.root, noListener, noListener)

class ImageFileViewHolder(context: Context, val binding: ItemViewImageFileBinding, listener: ItemListener, deliveryStatusListener: ItemListener) :
    ChatViewHolder(binding.root, listener, deliveryStatusListener)

class VideoFileViewHolder(context: Context, val binding: ItemViewVideoFileBinding, listener: ItemListener, deliveryStatusListener: ItemListener) :
    ChatViewHolder(binding.root, listener, deliveryStatusListener)

class CarouselViewHolder(context: Context, val binding: ItemViewCarouselBinding, listener: ItemListener) :
    ChatViewHolder(binding.root, listener, noListener)

class GenericFileViewHolder(context: Context, val binding: ItemViewGenericFileBinding, deliveryStatusListener: ItemListener, listener: ItemListener) :
    ChatViewHolder(binding.root, listener, deliveryStatusListener)

/**
 * Each colour is read from the palette on first access; the fill is a solid colour equal to the
 * stroke colour.
 */
class AnnouncementViewHolder(val binding: ItemViewAnnouncementBinding) : ChatViewHolder(binding.root, noListener, noListener) {
    val backgroundColorLazy = lazy { colorSchemeLazy.value.palette().infoBackgroundColor }
    val strokeColorLazy = lazy { colorSchemeLazy.value.palette().infoIconColor }
    val textColorLazy = lazy { colorSchemeLazy.value.palette().titleColor }
    val fillTypeLazy = lazy<ColorType> { SolidColorType(colorSchemeLazy.value.palette().infoIconColor) }
}

/**
 * Keeps a separate messageListener alongside the base listener. Its init gives every holder its
 * own horizontal list and a fresh QuickButtonsAdapter.
 */
class QuickButtonsViewHolder(val binding: ItemViewQuickButtonsBinding, listener: ItemListener, val messageListener: ItemListener) :
    ChatViewHolder(binding.root, listener, noListener) {
    init {
        binding.list.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.list.adapter = QuickButtonsAdapter()
    }
}

class SectionHeaderViewHolder(val binding: ItemViewSectionHeaderBinding) : ChatViewHolder(binding.root, noListener, noListener)

/**
 * Video and image taps have their own listeners, so one media template row can send each kind to a
 * different handler.
 */
class MediaTemplateViewHolder(
    val binding: ItemViewMediaTemplateBinding, val videoListener: ItemListener, val imageListener: ItemListener, listener: ItemListener,
) : ChatViewHolder(binding.root, listener, noListener)

class ActionButtonsViewHolder(val binding: ItemViewActionButtonsBinding, listener: ItemListener, val messageListener: ItemListener) :
    ChatViewHolder(binding.root, listener, noListener)

/** The suggested replies under a quick-buttons message, in a horizontal row. */
class QuickButtonsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Shown in the order given; setItems redraws every row through notifyDataSetChanged rather
     * than diffing.
     */
    private var items: List<CaptionItem> = emptyList()
    var itemClickListener: (CaptionItem) -> Unit = {}

    fun setItems(items: List<CaptionItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Every row is an ActionButtonView built in code with no attributes, which onBindViewHolder
     * relies on when it casts itemView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(ActionButtonView(parent.context, null)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as ActionButtonView).buttonText = item.caption
        // The lambda reads itemClickListener when the click happens, so assigning a new listener
        // later also applies to rows already bound.
        holder.itemView.setOnClickListener { itemClickListener(item) }
    }
}

/** One card of a carousel: its title and buttons. */
class CarouselButtonView(context: Context) : LinearLayout(context) {
    /**
     * A vertical stack of a title above a buttons container.
     */
    private val title = TextView(context)
    private val buttons = ai.priledex.ui.view.ActionButtonsContainerView(context, null)

    init {
        orientation = VERTICAL
        layoutParams = MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        addView(title)
        addView(buttons)
    }

    fun bind(author: Author, element: CarouselElement) {
        title.text = element.title
        // A new ColorScheme is made on each bind to pick the text colour for the author.
        title.setTextColor(ColorScheme().textColor(author))
        buttons.bindButtons(element.buttons, false)
    }

    fun setOnActionButtonClick(listener: (CaptionItem) -> Unit) {
        // Replaces any listener set before; the container's buttons report the CaptionItem that
        // was tapped.
        buttons.onActionButtonClick = listener
    }
}

/**
 * Subclasses that do not override toString print as the default class-and-hash string, so ChatItem
 * equality treats two caption objects with the same caption as different.
 */
abstract class CaptionItem {
    abstract val caption: String
}

/**
 * The factory function below shares this name. A video tap opens a VideoFileItem's url or else a
 * MediaTemplateItem's media url, and does nothing when neither gives one; quick and action buttons
 * both go to handleOnSuggestedActionClick with the button as the action.
 */
typealias ChatMessageAdapter = ChatAdapter

/** ChatFragment's form of the adapter: each row's clicks go to the fragment's callbacks. */
fun ChatMessageAdapter(
    reference: java.lang.ref.WeakReference<RecyclerView>,
    onLeftErrorIconClick: (ChatItem) -> Unit,
    handleOnSuggestedActionClick: (ChatItem, Any) -> Unit,
    handleOnAnswerHelpfulnessClick: (ChatItem, Boolean) -> Unit,
    onAttachedToWindowListener: (ChatItem, Int) -> Unit,
    onCarouselDirectionButtonClick: (ChatItem, Any) -> Unit,
    openAttachmentUrl: (String) -> Unit,
    openVideoUrl: (String) -> Unit,
) = ChatAdapter(
    reference,
    deliveryStatusListener = { _, item -> onLeftErrorIconClick(item) },
    quickButtonListener = { source, item -> handleOnSuggestedActionClick(item, source) },
    videoListener = { _, item -> ((item as? VideoFileItem)?.url ?: (item as? MediaTemplateItem)?.media?.url)?.let(openVideoUrl) },
    imageListener = { _, item -> ((item as? ImageFileItem)?.imageUrl ?: (item as? MediaTemplateItem)?.media?.url)?.let(openAttachmentUrl) },
    actionButtonListener = { source, item -> handleOnSuggestedActionClick(item, source) },
    fileListener = { _, item -> (item as? GenericFileItem)?.url?.let(openAttachmentUrl) },
    messageListener = { _, _ -> },
)
