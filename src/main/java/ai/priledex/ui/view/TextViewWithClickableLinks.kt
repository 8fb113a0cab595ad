/*
 * Shows text in which web, phone and email links are detected and made clickable, with trailing
 * punctuation kept out of each link. setText copies non-empty input into a SpannableStringBuilder
 * and runs Linkify with linkifyMask. It then replaces each URLSpan with a LinkClickableSpan over
 * trimmed text and url. Clicking such a span emits a UrlClickEvent marked TemplateType.InlineText
 * through the notifier from urlClickNotifierLazy. The LinkMovementMethod set in init routes
 * touches to the spans.
 */
package ai.priledex.ui.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import unnamed.LazyValue
import unnamed.LinkClickableSpan
import unnamed.LinkParts
import unnamed.LinkPunctuation
import unnamed.ProviderDefaults
import unnamed.TemplateType
import unnamed.UrlClickEvent
import unnamed.UrlClickNotifier
import unnamed.lastChar
import unnamed.prefix
import unnamed.suffix

internal class TextViewWithClickableLinks(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs, 0) {

    /**
     * Only detect links of these types
     * See [Linkify.addLinks]
     */
    private val linkifyMask = Linkify.WEB_URLS or Linkify.PHONE_NUMBERS or Linkify.EMAIL_ADDRESSES

    private val urlClickNotifierLazy: LazyValue = LazyValue(ProviderDefaults::defaultUrlClickNotifier)

    private companion object {
        fun dispatchUrlClick(linksView: TextViewWithClickableLinks, url: String) {
            linksView.urlClickNotifier.emit(UrlClickEvent(url, TemplateType.InlineText))
        }
    }

    private val urlClickNotifier: UrlClickNotifier
        get() = urlClickNotifierLazy.value as UrlClickNotifier

    init {
        linksClickable = true
        movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Null or empty input is passed through unchanged. In every case the buffer type passed in is
     * ignored and SPANNABLE is used.
     */
    override fun setText(sequence: CharSequence?, type: TextView.BufferType?) {
        val text: CharSequence?

        if (!sequence.isNullOrEmpty()) {
            val message = SpannableStringBuilder.valueOf(sequence)
            text = message

            Linkify.addLinks(message, linkifyMask)

            // Trailing punctuation is left out of the clickable link and its url
            for (urlSpan in message.getSpans(0, message.length, URLSpan::class.java)) {
                val spanStart = message.getSpanStart(urlSpan)
                val spanEnd = message.getSpanEnd(urlSpan)
                val closingChars = LinkPunctuation.closingChars
                val spanUrl = urlSpan.url
                val spanText = message.subSequence(spanStart, spanEnd).toString()

                // i counts how many trailing characters to drop. Walking back from the end, a
                // character in closingChars is always counted. A pair key is counted only when
                // prefix(spanText.length - i, spanText) holds more of it than of its paired
                // character. Any other character stops the walk. For example, in a 10-character
                // span whose last two characters are in closingChars and whose eighth is neither,
                // i ends at 2.
                var i = 0
                for (index in spanText.indices.reversed()) {
                    val char = spanText[index]

                    if (char in closingChars) {
                        i++
                    } else if (char in LinkPunctuation.pairs.keys) {
                        val prefix = prefix(spanText.length - i, spanText)
                        val closingChar = LinkPunctuation.pairs[char]

                        val charsCount = prefix.count { prefixChar -> prefixChar == char }
                        val closingCharsCount = prefix.count { prefixChar -> prefixChar == closingChar }

                        if (charsCount > closingCharsCount) {
                            i++
                        } else {
                            break
                        }
                    } else {
                        break
                    }
                }

                val closeSuffix: LinkParts
                // linkText comes from suffix(i, spanText). The url is trimmed separately: at most
                // i trailing characters are removed, one per pass with suffix(1, link). Trimming
                // stops as soon as the last character is neither a closing character nor a pair
                // key.
                if (i != 0) {
                    val linkText = suffix(i, spanText)
                    var link = spanUrl
                    var addedCharsCount = 0
                    while (link.isNotEmpty() && addedCharsCount < i) {
                        val last = link.lastChar()

                        if (last in closingChars || last in LinkPunctuation.pairs.keys) {
                            link = suffix(1, link)
                            addedCharsCount += 1
                        } else {
                            break
                        }
                    }
                    closeSuffix = LinkParts(
                        linkText = linkText,
                        linkUrl = link
                    )
                } else {
                    // With no trailing punctuation, the text and url stay as Linkify made them.
                    closeSuffix = LinkParts(
                        linkText = spanText,
                        linkUrl = spanUrl
                    )
                }
                // The Linkify span is always removed. A replacement is set only when the trimmed
                // text is non-empty, so a span trimmed to nothing is no longer a link.
                message.removeSpan(urlSpan)

                if (closeSuffix.linkText.isNotEmpty()) {
                    // The new span starts where the old one did and covers only the kept text, so
                    // the dropped characters after it stay plain. EXCLUSIVE_EXCLUSIVE keeps text
                    // inserted at either edge out of the span.
                    message.setSpan(
                        LinkClickableSpan(closeSuffix) { link ->
                            dispatchUrlClick(this, link)
                        },
                        spanStart,
                        spanStart + closeSuffix.linkText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        } else text = sequence

        super.setText(text, TextView.BufferType.SPANNABLE)
    }
}
