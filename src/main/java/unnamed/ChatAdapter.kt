/*
 * Binds a mixed list of chat items to RecyclerView rows. getItemViewType maps each ChatItem
 * subtype to an ItemType and returns its ordinal. onCreateViewHolder turns that ordinal back into
 * an ItemType and inflates the matching binding and view holder, passing in the listeners that row
 * type needs. onBindViewHolder casts the holder to the type that matches the item and fills its
 * views. Holders are recycled, so each bind branch sets or clears the visibility, click listeners
 * and added child views a previous item may have left behind. The RecyclerView is held only weakly
 * and is read only to size carousel cards.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.CircleCropTransformation

import java.lang.ref.WeakReference

/**
 * Each listener is handed to the view holders of specific row types in onCreateViewHolder, and the
 * holders call listener.onNext with the clicked view and the bound item. recyclerViewRef is weak,
 * so the adapter does not keep the list view alive; when it has been cleared, carousel sizing
 * falls back to a width of 0. ListAdapter compares old and new lists with DiffCallback and calls
 * onBindViewHolder only for rows that changed.
 */
class ChatAdapter(
    val recyclerViewRef: WeakReference<RecyclerView>,
    val deliveryStatusListener: ItemListener,
    val quickButtonListener: ActionListener,
    val videoListener: ActionListener,
    val imageListener: ActionListener,
    val actionButtonListener: ActionListener,
    val fileListener: ItemListener,
    val messageListener: ItemListener,
) : ListAdapter<ChatItem, RecyclerView.ViewHolder>(DiffCallback() as DiffUtil.ItemCallback<ChatItem>) {

    /**
     * The returned view type is the ItemType ordinal. onCreateViewHolder reverses it by searching
     * ItemType.values() for that ordinal, so both methods must use the same ItemType enum. An item
     * of any subtype not listed here throws NoWhenBranchMatchedException while the list is laid
     * out.
     */
    override fun getItemViewType(position: Int): Int {
        val chatItem = getItem(position)
        return when (chatItem) {
            is AnnouncementItem -> ItemType.Announcement
            is ButtonItem -> ItemType.Button
            is CarouselItem -> ItemType.CarouselTemplate
            is GenericFileItem -> ItemType.GenericFile
            is ImageFileItem -> ItemType.ImageFile
            is MediaTemplateItem -> ItemType.MediaTemplate
            is QuickButtonsItem -> ItemType.QuickButtonsTemplate
            is SectionHeaderItem -> ItemType.SectionHeader
            is TextItem -> ItemType.Text
            is TypingOnItem -> ItemType.TypingOn
            is VideoFileItem -> ItemType.VideoFile
            is ActionButtonsItem -> ItemType.ActionButtonsTemplate
            is LoadingItem -> ItemType.Loading
            else -> throw NoWhenBranchMatchedException()
        }.ordinal
    }

    /**
     * Each branch casts the holder without checking it. The cast only holds because
     * onCreateViewHolder built the holder for the view type that getItemViewType returned for this
     * same item. Adding a ChatItem subtype therefore needs a matching entry in all three methods.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val chatItem = getItem(position)) {
            is AnnouncementItem -> {
                val viewHolder = holder as AnnouncementViewHolder
                with(viewHolder.binding) {
                    with(container) {
                        // The rounded background is built only on the first bind of this view.
                        // Later binds of a recycled holder keep the existing drawable and only
                        // update the text, text colour and icon fill.
                        if (background == null) {
                            background = GradientDrawable().apply {
                                // Radius 12dp and a 1dp stroke are converted to pixels, so on a
                                // density of 3 they become 36f and 3 px.
                                cornerRadius = DimensionUtils.dpToPx(12).toFloat()
                                setColor(ColorStateList.valueOf(viewHolder.backgroundColorLazy.value))
                                setStroke(
                                    DimensionUtils.dpToPx(1),
                                    ColorStateList.valueOf(viewHolder.strokeColorLazy.value)
                                )
                            }
                        }
                    }
                    announcementText.apply {
                        text = chatItem.text
                        setTextColor(viewHolder.textColorLazy.value)
                    }
                    icon.setFillColorType(viewHolder.fillTypeLazy.value)
                }
            }

            is ButtonItem -> {
                val viewHolder = holder as ButtonViewHolder
                val author = chatItem.author
                with(viewHolder.binding) {
                    // Root setup, the header (author, timestamp, label) and the click listener run
                    // on every bind, because a recycled holder may still show a different message.
                    viewHolder.bubbleBinderLazy.value.bindRoot(root)
                    viewHolder.bubbleBinderLazy.value.bindHeader(
                        chatItem.author, chatItem.timestamp, root, metaText, chatItem.headerLabel
                    )
                    bubble.setOnClickListener {
                        viewHolder.listener.onNext(it, chatItem)
                    }
                    // The delivery status view and its click handling come from the shared bubble
                    // binder. The holder's deliveryStatusListener receives the status taps.
                    viewHolder.bubbleBinderLazy.value.bindDeliveryStatus(
                        chatItem,
                        chatItem.deliveryStatus,
                        deliveryStatus,
                        viewHolder.deliveryStatusListener,
                    )
                    // The bubble shape is applied before the colours, and the colour type, text
                    // colour and link colour are all looked up by author in the holder's colour
                    // scheme.
                    viewHolder.bubbleBinderLazy.value.applyBubbleStyle(bubble, author, chatItem.bubbleStyle)
                    bubble.setBackgroundColorType(viewHolder.colorSchemeLazy.value.colorType(author))
                    val textColor = viewHolder.colorSchemeLazy.value.textColor(author)
                    val linkColor = viewHolder.colorSchemeLazy.value.linkColor(author)
                    val colorType = viewHolder.colorSchemeLazy.value.colorType(author)
                    bubble.messageTextColor = textColor
                    bubble.setBackgroundColorType(colorType)
                    bubble.message = chatItem.text
                    bubble.setLinksTextColor(linkColor)
                }
            }

            is CarouselItem -> {
                val viewHolder = holder as CarouselViewHolder
                // The measured width of the RecyclerView sets the card width. If the view is gone
                // or not yet measured, the value is 0 and the cards are measured at width 0.
                val contentWidth = recyclerViewRef.get()?.measuredWidth ?: 0
                viewHolder.bubbleBinderLazy.value.bindRoot(viewHolder.binding.root)
                // Card views are rebuilt on every bind. Without removeAllViews, a recycled holder
                // would append new cards after the old ones.
                viewHolder.binding.container.removeAllViews()
                chatItem.elements.also {
                    // One CarouselButtonView is created per element. A tap on one of its action
                    // buttons reports the tapped button together with the whole carousel item.
                    it.forEachIndexed { index, element ->
                        CarouselButtonView(viewHolder.context).let { carouselItem ->
                            carouselItem.bind(chatItem.author, element)
                            carouselItem.setOnActionButtonClick { carouselButton ->
                                viewHolder.listener.onNext(carouselButton, chatItem)
                            }
                            viewHolder.binding.container.addView(carouselItem)
                            // The margin params exist only after addView, which supplies the
                            // container's default layout params. Every card except the last gets
                            // viewHolder.itemMargin at its end, so with 3 elements, indices 0 and
                            // 1 get the margin and index 2 gets 0.
                            val layoutParams = carouselItem.layoutParams as ViewGroup.MarginLayoutParams
                            layoutParams.marginEnd = if (index == it.size - 1) 0 else viewHolder.itemMargin
                            carouselItem.layoutParams = layoutParams
                        }
                    }
                }
                // Each card takes 78% of the list width, so a 1080 px list gives (1080 *
                // 0.78).toInt() = 842 px.
                val listItemWidth = (contentWidth * 0.78).toInt()
                val widthSpec = View.MeasureSpec.makeMeasureSpec(listItemWidth, View.MeasureSpec.EXACTLY)
                // With an unspecified height, each card is measured at its natural height for the
                // fixed width. The tallest of those heights is then used for every card.
                val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

                // Find the maximum height and apply it to all views
                viewHolder.binding.container.children.map {
                    // maxOrNull is null only when there are no elements, and in that case no
                    // layout params are changed.
                    it.measure(widthSpec, heightSpec)
                    return@map it.measuredHeight
                }.maxOrNull()?.let { maxHeight ->
                    viewHolder.binding.container.children.forEach {
                        // Every card is forced to the same width and to the tallest measured
                        // height, so cards with less content line up with the largest one.
                        it.updateLayoutParams<ViewGroup.LayoutParams> {
                            height = maxHeight
                            width = listItemWidth
                        }
                    }
                }
                // Scrolling back to the start stops a recycled holder from opening at the scroll
                // position of a previous carousel.
                viewHolder.binding.scrollView.scrollTo(0, 0)
            }

            is GenericFileItem -> {
                val viewHolder = holder as GenericFileViewHolder
                val binding = viewHolder.binding
                val contentFrame = binding.root
                val bubble = binding.bubble
                // The bubble frame and style are applied before the background colour type, which
                // is chosen by author.
                viewHolder.bubbleBinderLazy.value.bindRoot(contentFrame)
                viewHolder.bubbleBinderLazy.value.bindBubbleFrame(chatItem.author, contentFrame, bubble)
                viewHolder.bubbleBinderLazy.value.bindBubbleFrame(chatItem.author, contentFrame, bubble)
                viewHolder.bubbleBinderLazy.value.applyBubbleStyle(bubble, chatItem.author, chatItem.bubbleStyle)
                val colorType = viewHolder.colorSchemeLazy.value.colorType(chatItem.author)
                bubble.setBackgroundColorType(colorType)

                binding.title.apply {
                    // When the item has no file name, the default name from the current strings is
                    // shown.
                    text = chatItem.fileName ?: viewHolder.stringsLazy.value.current().defaultName
                    setTextColor(viewHolder.colorSchemeLazy.value.textColor(chatItem.author))
                }
                // the bubble is clickable only in the first and third file states
                when (chatItem.status.ordinal) {
                    0, 2 ->
                        bubble.setOnClickListener {
                            viewHolder.listener.onNext(it, chatItem)
                        }

                    // Clearing the listener in these states stops a recycled holder from keeping a
                    // click handler from an earlier item in a clickable state.
                    1, 3 ->
                        bubble.setOnClickListener(null)
                }

                // icon
                val iconDrawable = when (chatItem.deliveryKind.ordinal) {
                    0 -> 2131231596
                    1 -> 2131231595
                    2 -> 2131231597
                    3 -> 2131231593
                    4, 5 -> 2131231594
                    else -> throw NoWhenBranchMatchedException()
                }
                binding.icon.apply {
                    setVectorDrawableResourceId(iconDrawable)
                    val colorScheme = viewHolder.colorSchemeLazy.value
                    setFillColorType(
                        if (chatItem.author == Author.PRILEDEX) {
                            SolidColorType(colorScheme.palette().accent)
                        } else {
                            colorScheme.palette().fillDefault
                        }
                    )
                }

                // progress & indeterminate progress
                binding.progressFirst.isVisible = false
                binding.progressHolder.removeAllViews()
                binding.progressSecond.isVisible = false
                when (chatItem.status.ordinal) {
                    // Ordinal 0 shows the first progress view, tinted with the accent colour for
                    // Author.PRILEDEX and with fileProgressTint for other authors.
                    0 -> binding.progressFirst.apply {
                        setVisibleOrGone(true)
                        val colorScheme = viewHolder.colorSchemeLazy.value
                        val colorType: ColorType = if (chatItem.author == Author.PRILEDEX) {
                            SolidColorType(colorScheme.palette().accent)
                        } else {
                            SolidColorType(colorScheme.palette().fileProgressTint)
                        }
                        setFillColorType(colorType)
                    }

                    // Ordinal 1 asks the holder for a progress view for this item and lets the
                    // bubble binder place it in progressHolder.
                    1 ->
                        viewHolder.bubbleBinderLazy.value.showLoading(
                            viewHolder.progressFor(chatItem),
                            binding.progressHolder
                        )

                    // Ordinal 2 shows the second progress view, tinted with the accent colour or
                    // with progressTintAlt.
                    2 ->
                        binding.progressSecond.apply {
                            setVisibleOrGone(true)
                            val colorScheme = viewHolder.colorSchemeLazy.value
                            val colorType: ColorType = if (chatItem.author == Author.PRILEDEX) {
                                SolidColorType(colorScheme.palette().accent)
                            } else {
                                SolidColorType(colorScheme.palette().progressTintAlt)
                            }
                            setFillColorType(colorType)
                        }
                }

                // status text
                viewHolder.bubbleBinderLazy.value.bindDeliveryStatus(
                    chatItem,
                    chatItem.deliveryStatus,
                    binding.statusView,
                    viewHolder.deliveryStatusListener,
                )

                // A loading indicator is added to loadingHolder while the delivery status is
                // LOADING or RECEIVED. For every other status the holder is emptied, which also
                // clears an indicator left from a previous item.
                when (chatItem.deliveryStatus) {
                    MessageDeliveryStatus.LOADING,
                    MessageDeliveryStatus.RECEIVED ->
                        viewHolder.bubbleBinderLazy.value.showLoading(
                            viewHolder.progressFor(chatItem),
                            binding.loadingHolder
                        )

                    else ->
                        binding.loadingHolder.removeAllViews()
                }
            }

            is ImageFileItem -> {
                val viewHolder = holder as ImageFileViewHolder
                val binding = viewHolder.binding
                val contentFrame = binding.root
                val bubble = binding.bubble
                val author = chatItem.author

                viewHolder.bubbleBinderLazy.value.bindRoot(contentFrame)
                viewHolder.bubbleBinderLazy.value.bindBubbleFrame(author, contentFrame, bubble)
                // The bubble is sized from the item's ratio relative to the content frame before
                // the style and background are applied.
                applyAspectRatio(bubble, chatItem.ratio, contentFrame)
                viewHolder.bubbleBinderLazy.value.applyBubbleStyle(bubble, author, chatItem.bubbleStyle)
                val colorType = viewHolder.colorSchemeLazy.value.colorType(author)
                bubble.setBackgroundColorType(colorType)

                // A downloaded model is preferred over the remote URL. When there is neither, the
                // image is cleared, its click listener is removed, and it becomes invisible rather
                // than gone, so the bubble keeps its size.
                val cachedImage = chatItem.download
                binding.image.apply {
                    if (cachedImage != null) {
                        loadImageFromModel(cachedImage)
                        setScaleType(ImageView.ScaleType.CENTER_CROP)
                        setLoadingViewColorTint(viewHolder.colorSchemeLazy.value.loadingColor(author))
                        setBackgroundColor(viewHolder.colorSchemeLazy.value.backgroundColor(author))
                        setOnClickListener {
                            viewHolder.listener.onNext(it, chatItem)
                        }
                        // The click listener is set in both loaded cases, so a tap opens the image
                        // whichever source was used.
                        setVisibleOrInvisible(true)
                    } else {
                        val imageUrl = chatItem.imageUrl
                        if (imageUrl != null) {
                            loadImage(imageUrl)
                            setScaleType(ImageView.ScaleType.CENTER_CROP)
                            setLoadingViewColorTint(viewHolder.colorSchemeLazy.value.loadingColor(author))
                            setBackgroundColor(viewHolder.colorSchemeLazy.value.backgroundColor(author))
                            setOnClickListener {
                                viewHolder.listener.onNext(it, chatItem)
                            }
                            setVisibleOrInvisible(true)
                        } else {
                            (this.binding.imageView as ImageView).setImageResource(android.R.color.transparent)
                            setOnClickListener(null)
                            isInvisible = true
                        }
                    }
                }

                viewHolder.bubbleBinderLazy.value.bindDeliveryStatus(
                    chatItem,
                    chatItem.deliveryStatus,
                    binding.status,
                    viewHolder.deliveryStatusListener,
                )

                // For images, only LOADING shows the overlay. RECEIVED and all other statuses
                // remove whatever loadingHolder contains.
                when (chatItem.deliveryStatus) {
                    MessageDeliveryStatus.LOADING -> {
                        val bubbleBinder = viewHolder.bubbleBinderLazy.value
                        val context = viewHolder.context
                        // overlay with a centered indeterminate progress bar
                        val overlay = FrameLayout(context)
                        overlay.setBackgroundColor(ContextCompat.getColor(context, 2131101365))
                        val progressTint = viewHolder.bubbleBinderLazy.value.colorScheme.palette().imageProgressTint
                        val progressBar = ProgressBar(context)
                        progressBar.isIndeterminate = true
                        progressBar.indeterminateTintList = ColorStateList.valueOf(progressTint)
                        overlay.addView(progressBar)
                        // updateLayoutParams needs layoutParams to be non-null, so it must run
                        // after addView, which gives the ProgressBar default FrameLayout params.
                        // Setting gravity to CENTER and both sizes to WRAP_CONTENT centres it in
                        // the overlay.
                        progressBar.updateLayoutParams<FrameLayout.LayoutParams> {
                            gravity = Gravity.CENTER
                            width = FrameLayout.LayoutParams.WRAP_CONTENT
                            height = FrameLayout.LayoutParams.WRAP_CONTENT
                        }
                        // A new overlay and progress bar are built on every bind while loading,
                        // and the bubble binder takes care of putting them into loadingHolder.
                        bubbleBinder.showLoading(overlay, binding.loadingHolder)
                    }

                    else ->
                        binding.loadingHolder.removeAllViews()
                }
            }

            is MediaTemplateItem -> {
                val viewHolder = holder as MediaTemplateViewHolder
                val author = chatItem.author
                with(viewHolder.binding) {
                    viewHolder.bubbleBinderLazy.value.bindRoot(root)
                    // Both media views are hidden first, and then only the one matching the media
                    // type is shown. A media value that is neither ImageMedia nor VideoMedia
                    // leaves both hidden.
                    image.isVisible = false
                    thumbnail.isVisible = false
                    val media = chatItem.media
                    val ratio = chatItem.ratio
                    if (media is ImageMedia) {
                        image.setScaleType(ImageView.ScaleType.CENTER_CROP)
                        image.setOnClickListener {
                            viewHolder.listener.onNext(it, chatItem)
                        }
                        image.setBackgroundColor(viewHolder.colorSchemeLazy.value.backgroundColor(author))
                        image.setLoadingViewColorTint(viewHolder.colorSchemeLazy.value.loadingColor(author))
                        // The image is sized from the item ratio relative to the container before
                        // loading starts, so the space is reserved while the URL loads.
                        applyAspectRatio(image, ratio, container)
                        image.loadImage(chatItem.media.url)
                        image.setVisibleOrGone(true)
                    } else if (media is VideoMedia) {
                        // The video thumbnail reports itself, not a clicked child view, together
                        // with the item.
                        thumbnail.onPlayVideoAction = {
                            viewHolder.listener.onNext(thumbnail, chatItem)
                        }
                        applyAspectRatio(thumbnail, ratio, container)
                        thumbnail.setVisibleOrGone(true)
                    }
                    // The action button row shows only when there are buttons. resetState clears
                    // the buttons of an earlier item when this one has none.
                    val isEmpty = chatItem.buttons.isEmpty()
                    actionButtons.setVisibleOrGone(!isEmpty)
                    if (!isEmpty) {
                        actionButtons.bindButtons(chatItem.buttons, false)
                        actionButtons.onActionButtonClick = {
                            viewHolder.listener.onNext(it, chatItem)
                        }
                    } else {
                        actionButtons.resetState()
                    }
                    viewHolder.bubbleBinderLazy.value.applyBubbleStyle(bubble, author, chatItem.bubbleStyle)
                    val colorType = viewHolder.colorSchemeLazy.value.colorType(author)
                    bubble.setBackgroundColorType(colorType)
                }
            }

            is QuickButtonsItem -> {
                val viewHolder = holder as QuickButtonsViewHolder
                val author = chatItem.author
                with(viewHolder.binding) {
                    viewHolder.bubbleBinderLazy.value.bindRoot(root)
                    viewHolder.bubbleBinderLazy.value.bindHeader(
                        author, chatItem.timestamp, root, metaText, chatItem.headerLabel
                    )
                    bubble.setOnClickListener {
                        viewHolder.listener.onNext(it, chatItem)
                    }
                    viewHolder.colorSchemeLazy.value.let { colorScheme ->
                        val textColor = colorScheme.textColor(author)
                        val linkColor = colorScheme.linkColor(author)
                        bubble.messageTextColor = textColor
                        bubble.message = chatItem.text
                        bubble.setLinksTextColor(linkColor)
                    }
                    // The safe casts mean that a list without a QuickButtonsAdapter or a
                    // LinearLayoutManager is left unchanged instead of throwing.
                    val quickButtonsAdapter = list.adapter as? QuickButtonsAdapter
                    val layoutManager = list.layoutManager as? LinearLayoutManager

                    // Only an expanded item pushes its buttons and click handler into the nested
                    // list. A collapsed item just hides the list.
                    if (chatItem.expanded) {
                        quickButtonsAdapter?.setItems(chatItem.quickButtons)
                        quickButtonsAdapter?.itemClickListener = { button ->
                            viewHolder.listener.onNext(button, chatItem)
                        }

                        list.setVisibleOrGone(true)
                    } else {
                        list.isVisible = false
                    }
                    // The nested list scrolls back to its first button on every bind, so a
                    // recycled holder does not keep the old scroll offset.
                    layoutManager?.scrollToPositionWithOffset(0, 0)
                    viewHolder.bubbleBinderLazy.value.applyBubbleStyle(bubble, author, chatItem.bubbleStyle)
                    val colorType = viewHolder.colorSchemeLazy.value.colorType(author)
                    bubble.setBackgroundColorType(colorType)
                }
            }

            is TextItem -> {
                val viewHolder = holder as TextMessageViewHolder
                val author = chatItem.author
                with(viewHolder.binding) {
                    // The text bubble goes through root, header, frame, click handling, style and
                    // colours, and the delivery status is bound last.
                    viewHolder.bubbleBinderLazy.value.bindRoot(root)
                    viewHolder.bubbleBinderLazy.value.bindHeader(
                        chatItem.author, chatItem.timestamp, root, metaText, chatItem.headerLabel
                    )
                    viewHolder.bubbleBinderLazy.value.bindBubbleFrame(author, root, bubble)
                    bubble.setOnClickListener {
                        viewHolder.listener.onNext(it, chatItem)
                    }
                    viewHolder.bubbleBinderLazy.value.applyBubbleStyle(bubble, author, chatItem.bubbleStyle)
                    bubble.setBackgroundColorType(viewHolder.colorSchemeLazy.value.colorType(author))
                    val textColor = viewHolder.colorSchemeLazy.value.textColor(author)
                    val linkColor = viewHolder.colorSchemeLazy.value.linkColor(author)
                    bubble.messageTextColor = textColor
                    bubble.message = chatItem.text
                    bubble.setLinksTextColor(linkColor)
                    viewHolder.bubbleBinderLazy.value.bindDeliveryStatus(
                        chatItem,
                        chatItem.deliveryStatus,
                        deliveryStatus,
                        viewHolder.deliveryStatusListener,
                    )
                }
            }

            is TypingOnItem -> {
                val viewHolder = holder as TypingOnViewHolder
                // A typing indicator has no content to bind. It only gets the root setup, the
                // bubble style and the author's background colour.
                viewHolder.bubbleBinderLazy.value.bindRoot(viewHolder.binding.root)
                viewHolder.bubbleBinderLazy.value.applyBubbleStyle(
                    viewHolder.binding.bubble, chatItem.author, chatItem.bubbleStyle
                )
                viewHolder.colorSchemeLazy.value.let { colorScheme ->
                    val colorType = colorScheme.colorType(chatItem.author)
                    viewHolder.binding.bubble.setBackgroundColorType(colorType)
                }
            }

            is VideoFileItem -> {
                val viewHolder = holder as VideoFileViewHolder
                with(viewHolder.binding) {
                    viewHolder.bubbleBinderLazy.value.bindRoot(root)
                    viewHolder.bubbleBinderLazy.value.bindBubbleFrame(chatItem.author, root, bubble)
                    // Video bubbles always use the default ratio instead of a ratio from the item.
                    applyAspectRatio(bubble, DefaultRatio.instance, root)
                    viewHolder.bubbleBinderLazy.value.applyBubbleStyle(bubble, chatItem.author, chatItem.bubbleStyle)
                    viewHolder.colorSchemeLazy.value.let { colorScheme ->
                        val colorType = colorScheme.colorType(chatItem.author)
                        bubble.setBackgroundColorType(colorType)
                    }
                    // With a URL, tapping play reports the thumbnail and the item. Without one,
                    // play does nothing and the thumbnail is invisible, which keeps its layout
                    // space.
                    if (chatItem.url != null) {
                        thumbnail.onPlayVideoAction = {
                            viewHolder.listener.onNext(thumbnail, chatItem)
                        }
                        thumbnail.setVisibleOrInvisible(true)
                    } else {
                        thumbnail.onPlayVideoAction = ViewDefaults.noOpPlayAction
                        thumbnail.isInvisible = true
                    }
                    viewHolder.bubbleBinderLazy.value.bindDeliveryStatus(
                        chatItem,
                        chatItem.deliveryStatus,
                        status,
                        viewHolder.deliveryStatusListener,
                    )
                    // As with generic files, LOADING and RECEIVED show a spinner tinted with the
                    // palette's progressTint. A new ProgressBar is created on each such bind, and
                    // every other status empties loadingHolder.
                    when (chatItem.deliveryStatus) {
                        MessageDeliveryStatus.LOADING,
                        MessageDeliveryStatus.RECEIVED -> {
                            val bubbleBinder = viewHolder.bubbleBinderLazy.value
                            val progressTint = viewHolder.colorSchemeLazy.value.palette().progressTint
                            val progressBar = ProgressBar(viewHolder.context).apply {
                                isIndeterminate = true
                                indeterminateTintList = ColorStateList.valueOf(progressTint)
                            }
                            bubbleBinder.showLoading(progressBar, loadingHolder)
                        }

                        else -> {
                            loadingHolder.removeAllViews()
                        }
                    }
                }
            }

            is SectionHeaderItem -> {
                val viewHolder = holder as SectionHeaderViewHolder
                with(viewHolder.binding) {
                    val contentFrame = root
                    // The header's start and end margins are set to the bubble binder's side
                    // margin, and the changed params are assigned back so the layout picks them
                    // up.
                    val containerMargin = (contentFrame.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        val sideMargin = viewHolder.bubbleBinderLazy.value.sideMargin
                        marginStart = sideMargin
                        marginEnd = sideMargin
                    }
                    contentFrame.layoutParams = containerMargin
                    // A header that is neither sticky nor ExpandedSection gets 8dp of top padding
                    // and no bottom padding. A sticky header or an ExpandedSection gets 10dp on
                    // top and 6dp at the bottom.
                    val (topPadding, bottomPadding) = if (!chatItem.sticky && chatItem.style !is ExpandedSection) {
                        DimensionUtils.dpToPx(8) to 0
                    } else {
                        DimensionUtils.dpToPx(10) to DimensionUtils.dpToPx(6)
                    }
                    root.setPadding(0, topPadding, 0, bottomPadding)
                    // SectionTypes.NONE shows no title or icon. ExpandedSection supplies the title
                    // and uses its subtitle as the icon image source, and any other style throws
                    // NoWhenBranchMatchedException.
                    val (title, icon, showTitle) = when (val style = chatItem.style) {
                        SectionTypes.NONE -> Triple(null, null, false)
                        is ExpandedSection -> Triple(style.title, style.subtitle, true)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The whole header container is shown only when a title is shown, that is,
                    // only for ExpandedSection.
                    headerContainer.isVisible = showTitle
                    headerTitle.apply {
                        text = title
                        setTextColor(viewHolder.colorSchemeLazy.value.palette().titleColor)
                    }
                    headerIcon.apply {
                        // The icon view is hidden when the source is null or blank. The Coil load
                        // is still called, with a 100 ms crossfade and a circular crop.
                        isVisible = !icon.isNullOrBlank()
                        load(icon) {
                            crossfade(100)
                            transformations(CircleCropTransformation())
                        }
                    }
                    headerDate.apply {
                        // The date is visible only for sticky headers, but its text and colour are
                        // set on every bind from the item's timestamp.
                        isVisible = chatItem.sticky
                        DateFormatter.getPrettyDate(chatItem.timestamp).let { datePrettyTxt ->
                            text = datePrettyTxt
                            setTextColor(viewHolder.colorSchemeLazy.value.palette().subtitleColor)
                        }
                    }
                }
            }

            is LoadingItem -> {
                // do nothing
            }

            is ActionButtonsItem -> {
                val viewHolder = holder as ActionButtonsViewHolder
                val author = chatItem.author
                with(viewHolder.binding) {
                    viewHolder.bubbleBinderLazy.value.bindRoot(root)
                    // Tapping the bubble reports the bubble view together with the whole
                    // action-buttons item.
                    bubble.setOnClickListener {
                        viewHolder.listener.onNext(it, chatItem)
                    }
                    viewHolder.bubbleBinderLazy.value.bindHeader(
                        chatItem.author,
                        chatItem.timestamp,
                        root,
                        metaText,
                        chatItem.headerLabel
                    )
                    val textColor = viewHolder.colorSchemeLazy.value.textColor(author)
                    val linkColor = viewHolder.colorSchemeLazy.value.linkColor(author)
                    // The message text view is gone when the text is blank, but its text and
                    // colours are still set so a reused view shows the current item.
                    message.setVisibleOrGone(chatItem.text.isNotBlank())
                    message.text = chatItem.text
                    message.setTextColor(textColor)
                    message.setLinkTextColor(linkColor)
                    viewHolder.bubbleBinderLazy.value.applyBubbleStyle(bubble, author, chatItem.bubbleStyle)
                    viewHolder.colorSchemeLazy.value.let { scheme ->
                        val colorType = scheme.colorType(author)
                        bubble.setBackgroundColorType(colorType)
                    }
                    // Buttons are handled the same way as in the media template: they are shown
                    // and bound when present and reset when there are none.
                    val isEmpty = chatItem.buttons.isEmpty()
                    actionButtons.setVisibleOrGone(!isEmpty)
                    if (!isEmpty) {
                        actionButtons.bindButtons(chatItem.buttons, false)
                        actionButtons.onActionButtonClick = {
                            viewHolder.listener.onNext(it, chatItem)
                        }
                    } else {
                        actionButtons.resetState()
                    }
                }
            }
        }
    }

    /**
     * The view type is turned back into an ItemType by its ordinal, and first throws
     * NoSuchElementException if no entry has that ordinal. Each binding is inflated against the
     * parent with attachToRoot false, so the layout params from the XML apply and the RecyclerView
     * attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemType.values().first { it.ordinal == viewType }.let { itemType ->
            when (itemType) {
                // Text and button rows get the delivery status listener for status taps and the
                // message listener for bubble taps.
                ItemType.Text -> TextMessageViewHolder(
                    ItemViewTextBinding.inflate(parent.layoutInflater(), parent, false),
                    deliveryStatusListener,
                    messageListener,
                )

                ItemType.TypingOn -> TypingOnViewHolder(
                    ItemViewTypingOnBinding.inflate(parent.layoutInflater(), parent, false)
                )

                ItemType.Button -> ButtonViewHolder(
                    ItemViewButtonBinding.inflate(parent.layoutInflater(), parent, false),
                    deliveryStatusListener,
                    messageListener,
                )

                // Image and video file holders also get the parent context, which the bind code
                // uses to build progress views and overlays.
                ItemType.ImageFile -> ImageFileViewHolder(
                    parent.context,
                    ItemViewImageFileBinding.inflate(parent.layoutInflater(), parent, false),
                    imageListener,
                    deliveryStatusListener,
                )

                ItemType.VideoFile -> VideoFileViewHolder(
                    parent.context,
                    ItemViewVideoFileBinding.inflate(parent.layoutInflater(), parent, false),
                    videoListener,
                    deliveryStatusListener,
                )

                // Carousel card taps go to the action button listener.
                ItemType.CarouselTemplate -> CarouselViewHolder(
                    parent.context,
                    ItemViewCarouselBinding.inflate(parent.layoutInflater(), parent, false),
                    actionButtonListener,
                )

                // The holder receives the delivery status listener and the file listener.
                ItemType.GenericFile -> GenericFileViewHolder(
                    parent.context,
                    ItemViewGenericFileBinding.inflate(parent.layoutInflater(), parent, false),
                    deliveryStatusListener,
                    fileListener,
                )

                ItemType.Announcement -> {
                    val binding = ItemViewAnnouncementBinding.inflate(parent.layoutInflater(), parent, false)
                    AnnouncementViewHolder(binding)
                }

                ItemType.QuickButtonsTemplate -> {
                    val binding = ItemViewQuickButtonsBinding.inflate(parent.layoutInflater(), parent, false)
                    // Quick-button rows send button taps to the quick button listener and bubble
                    // taps to the message listener.
                    QuickButtonsViewHolder(binding, quickButtonListener, messageListener)
                }

                ItemType.SectionHeader -> {
                    val binding = ItemViewSectionHeaderBinding.inflate(parent.layoutInflater(), parent, false)
                    SectionHeaderViewHolder(binding)
                }

                ItemType.Loading -> {
                    val binding = ItemLoadingBinding.inflate(parent.layoutInflater(), parent, false)
                    // The loading row uses a plain ItemViewHolder. Its indicator tint is the
                    // disabled colour from the default colour scheme, read through a lazy that is
                    // evaluated right away.
                    ItemViewHolder(binding.root).apply {
                        binding.loadingIndicator.indeterminateTintList =
                            ColorStateList.valueOf(lazy(ViewDefaults.defaultColors).value.palette().disabledColor)
                    }
                }

                ItemType.MediaTemplate -> {
                    val binding = ItemViewMediaTemplateBinding.inflate(parent.layoutInflater(), parent, false)
                    // Media templates get separate listeners for video, image and action buttons.
                    MediaTemplateViewHolder(
                        binding,
                        videoListener,
                        imageListener,
                        actionButtonListener,
                    )
                }

                ItemType.ActionButtonsTemplate -> {
                    val binding = ItemViewActionButtonsBinding.inflate(parent.layoutInflater(), parent, false)
                    // Action-button rows send button taps to the action button listener and bubble
                    // taps to the message listener.
                    ActionButtonsViewHolder(
                        binding,
                        actionButtonListener,
                        messageListener,
                    )
                }
            }
        }
    }
}
