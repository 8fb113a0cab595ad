/*
 * An EditText whose input filter drops any insertion that contains emoji-like characters. Every
 * constructor ends in init(), which installs the filter.
 */
package com.daltelor.muchbetter.view

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class CharacterExclusiveEditText : AppCompatEditText {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    private fun init() {
        // Assigning a new array replaces any filters set earlier, including those from XML
        // attributes.
        filters = arrayOf<InputFilter>(EmojiExcludeFilter())
    }

    /**
     * Rejects the whole input when it contains surrogate or symbol characters.
     */
    class EmojiExcludeFilter : InputFilter {
        override fun filter(
            source: CharSequence, start: Int, end: Int, dest: Spanned,
            dstart: Int, dend: Int
        ): CharSequence {
            // Scans only the inserted range [start, end). At the first surrogate or other-symbol
            // character it returns an empty string, which drops the whole insertion. For example,
            // pasting "hi" followed by an emoji inserts nothing, because a surrogate half of the
            // emoji matches.
            var i = start
            while (i < end) {
                val type: Int = Character.getType(source[i])
                when (type) {
                    Character.SURROGATE.toInt(), Character.OTHER_SYMBOL.toInt() -> return ""
                }
                i++
            }
            return source
        }
    }
}
