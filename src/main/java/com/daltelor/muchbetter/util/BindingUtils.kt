/*
 * Data-binding adapters that let layout attributes drive views: input selection, digit checks and
 * length limits, visibility toggles, image loading through Coil, HTML text with clickable links,
 * start drawables and hints. Each is a JvmStatic extension, so generated binding code can call it
 * as a static method that takes the view as its first argument.
 */
package com.daltelor.muchbetter.util

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.InputFilter
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.regex.Pattern
import coil.Coil
import coil.request.ImageRequest.Builder

object BindingUtils {
    @JvmStatic
    @BindingAdapter("setSelection")
    fun EditText.setEditSelection(index: Int){
        // The index must lie within the current text length.
        setSelection(index)
    }

    @JvmStatic
    @BindingAdapter("clearChars")
    fun AppCompatEditText.clearChars(isUKCountry: Boolean) {
        // Only the check works on a trimmed copy. The text itself is either left untouched or
        // emptied completely.
        val ss = this.text

        if (isUKCountry && ss != null) {
            // Trimming drops leading and trailing spaces and control characters, so " 1234 "
            // passes as all digits and is kept.
            val s = ss.toString().trim { it <= ' ' }

            if (s.isNotEmpty()) {
                val p = Pattern.compile("[^0-9]")
                if (p.matcher(s).find()) {
                    // One non-digit clears the whole field rather than just that character. For
                    // example, "12-34" becomes empty.
                    this.text!!.clear()
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("goneUnless")
    fun View.goneUnless(visible: Boolean) {
        // GONE removes the view from layout, so its space collapses.
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    // Shows the value in the flipper's item (the card's CVV digits).
    @JvmStatic
    @BindingAdapter("spin")
    fun ViewFlipper.spin(value: String?) {
        (currentView as? TextView)?.text = value
    }

    @JvmStatic
    @BindingAdapter("invisibleUnless")
    fun View.invisibleUnless(visible: Boolean) {
        // INVISIBLE hides the view but keeps its space, so surrounding layout does not shift.
        visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    @BindingAdapter("imageUrl")
    fun ImageView.imageUrl(imageUrl: String?) {
        // The request is enqueued asynchronously on Coil's shared loader. The image arrives later
        // with this view as the target.
        val imageLoader = Coil.imageLoader(this.context)

        val requestBuilder = Builder(context)
        requestBuilder.data(imageUrl)
        requestBuilder.target(this)

        imageLoader.enqueue(requestBuilder.build())
    }

    @JvmStatic
    @BindingAdapter("drawableStartCompat")
    fun TextView.drawableStartCompat(startDrawable: Drawable) {
        // The drawable is placed at the relative start, which is left in left-to-right layouts and
        // right in right-to-left ones. Intrinsic bounds mean the drawable needs no setBounds call
        // first.
        setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawable, null, null, null)
    }

    @JvmStatic
    @BindingAdapter("setTextFromHtml")
    fun TextView.setTextFromHtml(htmlString: String) {
        // Legacy mode converts the markup into a Spanned. Any anchor tags become URL spans.
        text = Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
        // Without this movement method the URL spans would render but not respond to taps.
        movementMethod = LinkMovementMethod.getInstance()

        // A transparent highlight hides the colored box that would otherwise flash over a tapped
        // link.
        highlightColor = Color.TRANSPARENT
    }

    @JvmStatic
    @BindingAdapter("maxLength")
    fun TextInputEditText.setMaxLength(maxLength: Int) {
        // All existing LengthFilters are removed and any other filters are kept in order.
        // Rebinding therefore replaces the limit instead of stacking several limits.
        val filters = this.filters.toMutableList().filterNot { it is InputFilter.LengthFilter }.toMutableList()
        filters.add(InputFilter.LengthFilter(maxLength))
        this.filters = filters.toTypedArray()
    }

    @JvmStatic
    @BindingAdapter("dynamicHint")
    fun TextInputLayout.setDynamicHint(hint: String?) {
        // A null hint clears the floating label text.
        this.hint = hint
    }
}
