package com.daltelor.muchbetter.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * This view serves as an overlay for other views.
 *
 * It consumes all touch events, so views beneath it can't be pressed while it is visible.
 */
class Overlay @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Returning true also claims ACTION_DOWN, so the whole gesture stays with the overlay.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }
}
