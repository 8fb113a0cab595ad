/*
 * Builds a vertical column, centered horizontally and as wide as its parent, holding a
 * SelfieDoneBrandingView above a BrandingView, both given the same color resource. The init block
 * sets orientation, gravity and layout params, then calls the private addView(Context), which
 * creates both children, adds them in order and sets the side padding.
 */
package com.ixrerex.defaultui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.ixrerex.commons.utils.dpToPx
import com.ixrerex.core.views.BrandingView
import com.ixrerex.core.views.SelfieDoneBrandingView
import com.ixrerex.defaultui.R

class SelfieDotDoneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        addView(context)
    }

    /**
     * Overloads ViewGroup.addView by parameter type: the calls inside pass Views, so they go to
     * ViewGroup.addView and append children in call order.
     */
    private fun addView(context: Context) {
        val selfieDoneBrandingView =
            SelfieDoneBrandingView(context, R.color.ixrerex_selfie_done_branding)
        selfieDoneBrandingView.layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        addView(selfieDoneBrandingView)

        val brandingView = BrandingView(context, R.color.ixrerex_selfie_done_branding)
        val textLayoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // dpToPx turns the 4 dp gap into pixels for the screen density, spacing the BrandingView
        // below the first child.
        textLayoutParams.topMargin = dpToPx(4, context)
        brandingView.layoutParams = textLayoutParams
        addView(brandingView)

        // Padding is applied on left and right only; top and bottom stay 0.
        val padding = dpToPx(16, context)
        setPadding(padding, 0, padding, 0)
    }
}
