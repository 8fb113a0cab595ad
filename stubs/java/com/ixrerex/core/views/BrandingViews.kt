// Stand-ins for the verification SDK's branding views (the SDK's own code is not in the tree): an
// image of the given mark, tinted with the given colour.
package com.ixrerex.core.views

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

open class BaseBrandingView(
    context: Context,
    name: String,
    @DrawableRes drawableId: Int,
    @ColorRes tintColorId: Int,
) : AppCompatImageView(context) {
    init {
        tag = name
        setImageResource(drawableId)
        imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, tintColorId))
    }
}

/** The mark shown when the selfie is done. */
class SelfieDoneBrandingView(context: Context, @ColorRes tintColorId: Int) :
    BaseBrandingView(context, "ixrerex_selfie_done_branding_view", com.ixrerex.core.R.drawable.ixrerex_ic_powered_by_ixrerex, tintColorId)
