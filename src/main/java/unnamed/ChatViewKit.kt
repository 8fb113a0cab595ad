/*
 * Supplies the shared look and behaviour of the chat views: fixed colours and English texts, paint
 * factories, provider defaults, and View extensions for visibility, fading and press state.
 * ColorScheme and StringsProvider objects are thin wrappers. However many the providers create,
 * each one reads a single companion-held Palette or Texts, so every view sees the same values.
 * Most provider functions return Any and build a new object per call, which leaves the cast to the
 * caller. The URL click notifier is the one default shared across calls. The typing listeners only
 * log, except that a cancel sets a Ref.BooleanRef the creator also holds.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import ai.priledex.R
import ai.priledex.ui.view.PriledexTypingOnNativeAnimationView
import kotlin.jvm.internal.Ref
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

// The chat SDK's view toolkit: colours, strings, paints, defaults and view helpers that its views
// (ai.priledex.ui.view) and the chat screen read.

/** A lazily computed value; the views read it untyped and cast it. */
typealias LazyValue = Lazy<Any?>

/**
 * Wraps Kotlin's lazy in its default synchronized mode: the initializer runs once, on the first
 * read of value, and every later read returns that same result.
 */
fun <T> LazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)

/**
 * A fill is either one colour or a gradient; because the class is sealed, a when over it needs no
 * else branch.
 */
sealed class ColorType

data class SolidColorType(val color: Int) : ColorType()

/** Colours spread evenly from the top left to the bottom right. */
data class GradientColorType(val colors: List<Int>) : ColorType()

enum class ScaleType { FIT_CENTER, CENTER, CENTER_INSIDE }

enum class NotificationType { INFO, ERROR }

/** What the chat screen's notification bar can tell. */
sealed class NotificationModel(val type: NotificationType, val iconRes: Int) {
    object Info : NotificationModel(NotificationType.INFO, R.drawable.priledex_ic_info)
    object Success : NotificationModel(NotificationType.INFO, R.drawable.priledex_ic_info)
    object Warning : NotificationModel(NotificationType.ERROR, R.drawable.priledex_ic_error)
    object Failed : NotificationModel(NotificationType.ERROR, R.drawable.priledex_ic_error)
    object Pending : NotificationModel(NotificationType.INFO, R.drawable.priledex_ic_info)
    object Offline : NotificationModel(NotificationType.ERROR, R.drawable.priledex_ic_error)
    object Unknown : NotificationModel(NotificationType.ERROR, R.drawable.priledex_ic_error)
}

/** The delivery state of a sent message, in the order MessageDeliveryStatusView reads it. */
enum class DeliveryStatus { NONE, SENDING, SENT, ERROR }

/** Per-corner radii in pixels. */
data class CornerRadii(val topLeft: Float, val topRight: Float, val bottomLeft: Float, val bottomRight: Float)

/**
 * The view calls getOutline whenever its outline is invalidated, and each call hands over the same
 * Path object given to the constructor.
 */
class PathOutlineProvider(private val path: Path) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        @Suppress("DEPRECATION")
        outline.setConvexPath(path)
    }
}

class PaintUtils {
    fun createSolidPaint(color: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }

    fun createGradientPaint(colorType: GradientColorType, width: Float, height: Float) =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // The gradient line runs from (0, 0) to (width, height), so for a 200 by 100 view it
            // follows the diagonal. CLAMP repeats the end colours beyond it, and a list of fewer
            // than two colours makes LinearGradient throw IllegalArgumentException.
            shader = LinearGradient(0f, 0f, width, height, colorType.colors.toIntArray(), null, Shader.TileMode.CLAMP)
        }

    /**
     * Builds exactly the same paint as createGradientPaint, with a new Paint and shader on every
     * call.
     */
    fun createShaderPaint(colorType: GradientColorType, width: Float, height: Float) =
        createGradientPaint(colorType, width, height)
}

/** The chat SDK's default colours: one palette for every view. */
class ColorScheme {
    /**
     * Color.rgb makes each colour fully opaque. Members set from brand or errorColor copy that
     * value once, when a Palette is built.
     */
    class Palette {
        val brand = Color.rgb(0x1E, 0x5B, 0xC6)
        val accent = brand
        val errorColor = Color.rgb(0xC6, 0x28, 0x28)
        val primaryStatusColor = Color.rgb(0x75, 0x75, 0x75)
        val secondaryStatusColor = brand
        val attachmentButtonColor = Color.rgb(0x61, 0x61, 0x61)
        val sendButtonFillColorType: ColorType = SolidColorType(brand)
        val chatInputBackgroundColor = Color.WHITE
        val chatInputHintColor = Color.rgb(0x9E, 0x9E, 0x9E)
        val chatInputTextColor = Color.rgb(0x21, 0x21, 0x21)
        val chatInputDividerColor = Color.rgb(0xE0, 0xE0, 0xE0)
        val actionButtonTextColor = brand
        val actionButtonBackgroundColor = Color.WHITE
        val actionButtonPressedBackgroundColor = Color.rgb(0xDC, 0xE6, 0xF8)
        val fillDefault: ColorType = SolidColorType(Color.rgb(0x61, 0x61, 0x61))
        val progressTint = brand
        val progressTintAlt = Color.WHITE
        val fileProgressTint = Color.WHITE
        val imageProgressTint = Color.WHITE
        val titleColor = Color.rgb(0x21, 0x21, 0x21)
        val subtitleColor = Color.rgb(0x75, 0x75, 0x75)
        val disabledColor = Color.rgb(0xBD, 0xBD, 0xBD)
        val infoIconColor = brand
        val errorIconColor = errorColor
        val infoBackgroundColor = Color.rgb(0xE3, 0xEC, 0xFA)
        val errorBackgroundColor = Color.rgb(0xFD, 0xE7, 0xE7)
        val playButtonColor = Color.WHITE
        val playButtonPressedColor = Color.rgb(0xE0, 0xE0, 0xE0)
        val playButtonFillColor = brand
        val logoButtonColor = Color.WHITE
        val logoButtonPressedColor = Color.rgb(0xEE, 0xEE, 0xEE)
        val logoButtonStrokeColor = brand
        val logoPrimaryFillColor = brand
        val logoSecondaryFillColor = Color.rgb(0x75, 0x75, 0x75)
        val logoBackgroundColor = Color.WHITE
        val typingDotColor = Color.rgb(0x75, 0x75, 0x75)
        val videoBackgroundColor = Color.BLACK
        val userBubbleColor = brand
        val botBubbleColor = Color.rgb(0xEE, 0xEE, 0xEE)
    }

    /**
     * palette, current and getColors all return the one companion PALETTE, so ColorScheme objects
     * from different providers always yield identical colours.
     */
    fun palette() = PALETTE

    fun current() = PALETTE

    fun getColors() = PALETTE

    /** The user's bubbles are in the brand colour with white text, the agent's grey with dark text. */
    fun colorType(author: Author): ColorType =
        SolidColorType(if (author == Author.USER) PALETTE.userBubbleColor else PALETTE.botBubbleColor)

    /**
     * Only Author.USER gets the white-on-brand colours; every other author falls to the agent's
     * colours, here and in the two functions below.
     */
    fun textColor(author: Author) = if (author == Author.USER) Color.WHITE else PALETTE.titleColor

    fun linkColor(author: Author) = if (author == Author.USER) Color.WHITE else PALETTE.brand

    fun loadingColor(author: Author) = if (author == Author.USER) Color.WHITE else PALETTE.brand

    fun backgroundColor(author: Author) = if (author == Author.USER) PALETTE.userBubbleColor else PALETTE.botBubbleColor

    companion object {
        val PALETTE = Palette()
    }
}

/** The colours of the logo and typing views. */
typealias ColorScheme2 = ColorScheme

/** The chat SDK's English texts. */
class StringsProvider {
    class Texts {
        val chatInputHint = "Write a message"
        val primaryStatusText = "Sending"
        val secondaryStatusText = "Sent"
        val errorText = "Not sent"
        val retryText = "Retry"
        val infoText = "Connected"
        val successText = "Sent"
        val warningText = "The connection is slow"
        val pendingText = "Connecting"
        val offlineText = "You are offline"
        val unknownText = "Something went wrong"
        val defaultName = "File"
    }

    /**
     * texts and current both return the single companion TEXTS, whose values are fixed.
     */
    fun texts() = TEXTS

    fun current() = TEXTS

    companion object {
        val TEXTS = Texts()
    }
}

data class UrlClickEvent(val url: String, val templateType: TemplateType)

/** Opens the links that the chat's texts show. */
class UrlClickNotifier {
    /**
     * This is the only listener. Assigning a new lambda replaces the default, which just logs the
     * url, and emit then calls whatever was assigned last.
     */
    var listener: (UrlClickEvent) -> Unit = { Log.d("PriledexSdk", "url clicked: " + it.url) }

    fun emit(event: UrlClickEvent) = listener(event)
}

object ProviderDefaults {
    /**
     * There is one notifier per process: defaultUrlClickNotifier returns this same object every
     * time, so a listener set on it reaches every caller. The other defaults build a new object
     * per call.
     */
    private val urlClickNotifier = UrlClickNotifier()

    /**
     * These defaults are typed Any, so a caller must cast, for example to ColorScheme; a wrong
     * cast throws ClassCastException.
     */
    fun defaultColorsProvider(): Any = ColorScheme()

    fun defaultStringsProvider(): Any = StringsProvider()

    fun defaultPlayButtonColors(): Any = ColorScheme()

    fun defaultLogoColors(): Any = ColorScheme()

    fun defaultVideoColors(): Any = ColorScheme()

    fun defaultPaintUtils(): Any = PaintUtils()

    fun defaultUrlClickNotifier(): Any = urlClickNotifier

    fun defaultCloseClick() {}

    fun defaultPlayVideoAction() {}
}

object DependencyProviders {
    val COLORS_PROVIDER: () -> Any = { ColorScheme() }
}

object ViewDependencyProviders {
    val COLORS_PROVIDER: () -> Any = { ColorScheme() }
    val PAINT_UTILS: () -> Any = { PaintUtils() }
}

object ViewDefaults {
    val defaultColors: () -> ColorScheme = { ColorScheme() }
    val noOpPlayAction: () -> Unit = {}
}

object Styleables {
    /**
     * The order gives each attribute's index in the TypedArray that obtainStyledAttributes
     * returns: 0 for priledexVector and 1 for priledexScaleType.
     */
    @JvmField
    val PRILEDEX_VECTOR_VIEW = intArrayOf(R.attr.priledexVector, R.attr.priledexScaleType)
}

/** A link's text and where it leads. */
data class LinkParts(val linkText: String, val linkUrl: String)

/**
 * A click passes only the link's url to the callback; the span never reads linkText.
 */
class LinkClickableSpan(private val parts: LinkParts, private val onClick: (String) -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) = onClick(parts.linkUrl)

    override fun updateDrawState(ds: TextPaint) {
        // ClickableSpan's default sets the text colour to the paint's linkColor.
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}

/** Punctuation that ends a sentence rather than a link, and the brackets that may close a link. */
object LinkPunctuation {
    val closingChars = setOf('.', ',', ';', ':', '!', '?', '"', '\'')
    /**
     * Keyed by the closing bracket, so a trailing ')' looks up '(' to check for an opener earlier
     * in the link.
     */
    val pairs = mapOf(')' to '(', ']' to '[', '}' to '{')
}

/**
 * Throws NoSuchElementException on an empty string.
 */
fun String.lastChar() = last()

/**
 * Returns the first n characters, or the whole string when n exceeds its length; a negative n
 * throws IllegalArgumentException.
 */
fun prefix(n: Int, s: String) = s.take(n)

/**
 * Returns s without its last n characters, so suffix(2, "hello") is "hel". An n beyond the length
 * yields an empty string, and a negative n throws.
 */
fun suffix(n: Int, s: String) = s.dropLast(n)

/**
 * onChange runs after every assignment, even when the new value equals the old one, because
 * ObservableProperty's default beforeChange accepts every write.
 */
class ScaleTypeDelegate<T>(initial: T, private val onChange: () -> Unit) : ObservableProperty<T>(initial) {
    override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) = onChange()
}

typealias ViewPropertyDelegate<T> = ScaleTypeDelegate<T>

object ErrorReporter {
    @JvmStatic
    fun report(message: String) {
        Log.e("PriledexSdk", message)
    }

    @JvmStatic
    fun report(throwable: Throwable) {
        Log.e("PriledexSdk", throwable.message, throwable)
    }

    @JvmStatic
    fun fail(message: String): Nothing = throw NullPointerException(message)
}

object IssueReporter {
    /**
     * Always throws IllegalStateException, so it too can end an elvis or a when branch.
     */
    fun report(message: String): Nothing = throw IllegalStateException(message)
}

object LogHelper {
    @JvmStatic
    fun debug(id: Int, message: String, tag: String) {
        // The id is appended with no separator: debug(42, "Animation start ", tag) logs "Animation
        // start 42", which is why callers end the message with a space.
        Log.d(tag, "$message$id")
    }
}

object DimensionUtils {
    fun dpToPx(dp: Int) = dp.dpToPx()
}

/**
 * Uses the system-wide display density, not a view's context, and truncates: 3 dp at density 2.625
 * is 7.875, which gives 7 pixels.
 */
fun Int.dpToPx() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun View.setVisible(visible: Boolean) {
    // GONE also frees the view's layout space, whereas setVisibleOrInvisible's INVISIBLE keeps it.
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setVisibleOrGone(visible: Boolean) = setVisible(visible)

fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun View.setVisibleWithFadeAnimation(visible: Boolean) {
    // Stops any fade still running so that an earlier fade does not keep animating alpha against
    // this one.
    animate().cancel()
    if (visible) {
        // Starting from alpha 0 makes even an already visible view fade in again from transparent.
        alpha = 0f
        setVisible(true)
        // The view's animator keeps the last listener set. Clearing it here stops an earlier
        // fade-out's end handler from hiding the view when this fade-in ends.
        animate().alpha(1f).setDuration(200).setListener(null)
    } else {
        // The view stays VISIBLE, keeping its layout space, for the 200 ms fade and becomes GONE
        // only at the end. Its alpha stays 0, which the show branch resets.
        animate().alpha(0f).setDuration(200).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) = setVisible(false)
        })
    }
}

fun View.animateVisibility(visible: Boolean) = setVisibleWithFadeAnimation(visible)

/** Calls the listener with true when the view is touched down and false when the touch ends. */
@SuppressLint("ClickableViewAccessibility")
fun View.setOnPressedStateChangedListener(listener: (Boolean) -> Unit) {
    // Only the masked action is read, so a second finger's down or up reports nothing. A finger
    // that slides off the view keeps reporting pressed until UP or CANCEL arrives.
    setOnTouchListener { _, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> listener(true)
            // CANCEL arrives when a parent, such as a scrolling list, takes over the gesture;
            // without it the pressed state could stay on.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> listener(false)
        }
        // Returning false leaves the event unconsumed, so the view's own click and long-press
        // handling still run.
        false
    }
}

fun bindPressedState(view: View, listener: (Boolean) -> Unit) = view.setOnPressedStateChangedListener(listener)

/** Logs when the typing animation starts. */
internal class TypingStartListener(private val view: PriledexTypingOnNativeAnimationView) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) = LogHelper.debug(view.hashCode(), "Animation start ", "PriledexSdk")
}

/** A cancelled typing animation stays stopped: TypingAnimatorListener restarts only while looping is false. */
internal class TypingEndListener(private val view: PriledexTypingOnNativeAnimationView, private val state: Ref.BooleanRef) :
    AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        // The BooleanRef belongs to the code that built this listener, so this write is seen
        // wherever that code reads the flag.
        state.element = true
        LogHelper.debug(view.hashCode(), "Animation cancel ", "PriledexSdk")
    }
}

/** Runs the action when a touch on the text input ends inside it. */
class TextInputTouchListener(private val view: android.widget.EditText, private val action: () -> Unit, val kind: Int) :
    View.OnTouchListener {
    /**
     * The action fires only for an ACTION_UP whose point lies inside the EditText's hit rectangle;
     * a touch that ends outside it runs nothing.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val rect = android.graphics.Rect()
            view.getHitRect(rect)
            if (rect.contains(event.x.toInt(), event.y.toInt())) action()
        }
        // Returning false keeps the EditText's own touch handling, such as focus and cursor
        // placement.
        return false
    }
}
