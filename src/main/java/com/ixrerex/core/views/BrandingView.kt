package com.ixrerex.core.views

import android.content.Context
import androidx.annotation.ColorRes

import com.ixrerex.core.R

/**
 * Branding display
 * Displays the powered-by branding drawable
 * Allows to pass a tint color as param
 */
class BrandingView(context: Context, @ColorRes tintColorId: Int = R.color.ixrerex_black)
    : BaseBrandingView(context, "ixrerex_branding_view", R.drawable.ixrerex_ic_powered_by_ixrerex, tintColorId)
