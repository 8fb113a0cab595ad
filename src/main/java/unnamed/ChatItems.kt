/*
 * The rows of a chat list, as a sealed ChatItem hierarchy. The MessageItem branch carries what
 * every bubble shows: author, time, delivery state, place in a run and header label. Carousels,
 * announcements, section headers and the typing and loading placeholders are rows too. All
 * equality and hashing go through toString, so each subclass's toString decides which field
 * changes make a row count as different. The enums give bubble shapes, file states and one view
 * type per row kind.
 */
package unnamed

// The chat SDK's list model: one item per row of the chat screen (ChatAdapter).

/** A row with a stable id; DiffCallback compares rows by it. */
abstract class ListItem(@JvmField val id: String)

/**
 * ChatItem defaults its author to the second constant; message rows and carousels override it.
 */
enum class Author { USER, PRILEDEX, AGENT }

/**
 * BubbleBinder turns only LOADING, SENT and ERROR into a visible status.
 */
enum class MessageDeliveryStatus { NONE, LOADING, RECEIVED, SENT, ERROR }

/** The shape of a bubble within a run of bubbles from one author. */
enum class BubbleStyle { SINGLE, FIRST, MIDDLE, LAST }

enum class FileStatus { NOT_DOWNLOADED, DOWNLOADING, DOWNLOADED, UNAVAILABLE }

enum class FileKind { DOCUMENT, AUDIO, ARCHIVE, IMAGE, VIDEO, OTHER }

/** A width:height ratio for media bubbles. */
open class Ratio(val width: Int, val height: Int)

object DefaultRatio {
    /**
     * A single shared 16:9 instance.
     */
    val instance = Ratio(16, 9)
}

/**
 * Only the url is kept; MediaTemplateItem prints just this url, so replacing ImageMedia with
 * VideoMedia of the same url keeps the row equal.
 */
sealed class Media(val url: String)

class ImageMedia(url: String) : Media(url)

class VideoMedia(url: String) : Media(url)

/** A downloaded image, shown instead of its url. */
data class DownloadStatus(val url: String)

open class SectionStyle

object SectionTypes {
    /**
     * A plain SectionStyle has no equals or toString of its own, so a header prints it as the
     * default class-and-hash string and only the same instance keeps two headers equal.
     */
    val NONE = SectionStyle()
}

class ExpandedSection(val title: String?, val subtitle: String?) : SectionStyle()

/**
 * Being a data class, its toString lists its fields, which is what CarouselItem equality compares.
 */
data class CarouselElement(val title: String, val imageUrl: String?, val buttons: List<CaptionItem>)

sealed class ChatItem(id: String) : ListItem(id) {
    open val author: Author = Author.PRILEDEX

    /**
     * Two rows are equal only when they are the same class and print the same string; for example,
     * two TextItems built from identical values are equal even though they are separate objects.
     */
    override fun equals(other: Any?) = other is ChatItem && other.javaClass == javaClass && other.toString() == toString()

    /**
     * Hashes the same string equals compares, so equal rows always hash alike.
     */
    override fun hashCode() = toString().hashCode()
}

/** A message row: the fields every bubble shows. */
sealed class MessageItem(
    id: String,
    override val author: Author,
    val timestamp: Long,
    val deliveryStatus: MessageDeliveryStatus,
    val bubbleStyle: BubbleStyle,
    val headerLabel: String?,
) : ChatItem(id) {
    /**
     * Returns the same value as the timestamp property.
     */
    fun timestamp() = timestamp
}

typealias ChatMessageItem = MessageItem

class TextItem(
    id: String, author: Author, timestamp: Long, val text: String,
    deliveryStatus: MessageDeliveryStatus = MessageDeliveryStatus.NONE,
    bubbleStyle: BubbleStyle = BubbleStyle.SINGLE, headerLabel: String? = null,
) : MessageItem(id, author, timestamp, deliveryStatus, bubbleStyle, headerLabel) {
    /**
     * Prints every field, so any change to a text row makes it unequal.
     */
    override fun toString() = "TextItem($id, $author, $timestamp, $text, $deliveryStatus, $bubbleStyle, $headerLabel)"
}

class ButtonItem(
    id: String, author: Author, timestamp: Long, val text: String,
    deliveryStatus: MessageDeliveryStatus, bubbleStyle: BubbleStyle, headerLabel: String?,
) : MessageItem(id, author, timestamp, deliveryStatus, bubbleStyle, headerLabel) {
    /**
     * Leaves out bubbleStyle and headerLabel, so a change to only those keeps the row equal.
     */
    override fun toString() = "ButtonItem($id, $author, $timestamp, $text, $deliveryStatus)"
}

class QuickButtonsItem(
    id: String, author: Author, timestamp: Long, val text: String, val expanded: Boolean,
    val quickButtons: List<CaptionItem>, bubbleStyle: BubbleStyle, headerLabel: String?,
) : MessageItem(id, author, timestamp, MessageDeliveryStatus.NONE, bubbleStyle, headerLabel) {
    /**
     * Leaves out bubbleStyle and headerLabel; a list change counts through the buttons' own
     * strings.
     */
    override fun toString() = "QuickButtonsItem($id, $author, $timestamp, $text, $expanded, $quickButtons)"
}

class ActionButtonsItem(
    id: String, author: Author, timestamp: Long, val text: String, val buttons: List<CaptionItem>,
    bubbleStyle: BubbleStyle, headerLabel: String?,
) : MessageItem(id, author, timestamp, MessageDeliveryStatus.NONE, bubbleStyle, headerLabel) {
    override fun toString() = "ActionButtonsItem($id, $author, $timestamp, $text, $buttons)"
}

class GenericFileItem(
    id: String, author: Author, timestamp: Long, @JvmField val url: String, val fileName: String?,
    val status: FileStatus, val deliveryKind: FileKind, deliveryStatus: MessageDeliveryStatus, bubbleStyle: BubbleStyle,
) : MessageItem(id, author, timestamp, deliveryStatus, bubbleStyle, null) {
    /**
     * Leaves out deliveryKind and bubbleStyle from the comparison.
     */
    override fun toString() = "GenericFileItem($id, $author, $timestamp, $url, $fileName, $status, $deliveryStatus)"
}

class ImageFileItem(
    id: String, author: Author, timestamp: Long, val imageUrl: String?, val download: DownloadStatus?,
    val ratio: Ratio, deliveryStatus: MessageDeliveryStatus, bubbleStyle: BubbleStyle,
) : MessageItem(id, author, timestamp, deliveryStatus, bubbleStyle, null) {
    /**
     * Ratio and bubbleStyle are not printed, so changing only those keeps the row equal.
     */
    override fun toString() = "ImageFileItem($id, $author, $timestamp, $imageUrl, $download, $deliveryStatus)"
}

class VideoFileItem(
    id: String, author: Author, timestamp: Long, val url: String?, deliveryStatus: MessageDeliveryStatus,
    bubbleStyle: BubbleStyle,
) : MessageItem(id, author, timestamp, deliveryStatus, bubbleStyle, null) {
    /**
     * Prints the url, which may be null and then appears as "null".
     */
    override fun toString() = "VideoFileItem($id, $author, $timestamp, $url, $deliveryStatus)"
}

class MediaTemplateItem(
    id: String, author: Author, timestamp: Long, val media: Media, val ratio: Ratio, val buttons: List<CaptionItem>,
    bubbleStyle: BubbleStyle,
) : MessageItem(id, author, timestamp, MessageDeliveryStatus.NONE, bubbleStyle, null) {
    override fun toString() = "MediaTemplateItem($id, $author, $timestamp, ${media.url}, $buttons)"
}

/**
 * Not a message row, so it has no timestamp, delivery state or bubble style.
 */
class CarouselItem(id: String, override val author: Author, val elements: List<CarouselElement>) : ChatItem(id) {
    override fun toString() = "CarouselItem($id, $author, $elements)"
}

/**
 * Uses ChatItem's default author.
 */
class AnnouncementItem(id: String, val text: String) : ChatItem(id) {
    override fun toString() = "AnnouncementItem($id, $text)"
}

class SectionHeaderItem(id: String, val timestamp: Long, val sticky: Boolean, val style: SectionStyle) : ChatItem(id) {
    override fun toString() = "SectionHeaderItem($id, $timestamp, $sticky, $style)"
}

/**
 * Every typing row has the id "typing" and prints only its author, so two typing rows of the same
 * author are equal whatever their bubbleStyle.
 */
class TypingOnItem(override val author: Author, val bubbleStyle: BubbleStyle = BubbleStyle.SINGLE) : ChatItem("typing") {
    override fun toString() = "TypingOnItem($author)"
}

/**
 * A single shared row with the id "loading".
 */
object LoadingItem : ChatItem("loading") {
    override fun toString() = "LoadingItem"
}

/** One row type per ChatItem kind; ChatAdapter uses the ordinal as the view type. */
enum class ItemType {
    /**
     * The ordinal is the view type, so inserting or reordering constants changes every later row's
     * view-type number.
     */
    Text, TypingOn, Button, ImageFile, VideoFile, CarouselTemplate, GenericFile, Announcement,
    QuickButtonsTemplate, SectionHeader, Loading, MediaTemplate, ActionButtonsTemplate
}

/**
 * A fun interface, so a lambda of (source, item) can stand in for it.
 */
fun interface ItemListener {
    fun onNext(source: Any, item: ChatItem)
}

typealias ActionListener = ItemListener
