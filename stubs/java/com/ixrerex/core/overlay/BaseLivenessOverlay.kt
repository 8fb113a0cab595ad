// Stand-in for the verification SDK's liveness overlay helpers (the SDK's own code is not in the
// tree).
@file:JvmName("BaseLivenessOverlayKt")
package com.ixrerex.core.overlay

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.appcompat.widget.AppCompatImageView

/** The layer with [id] of the view's layer drawable, or null. */
fun layerDrawable(view: AppCompatImageView, id: Int): Drawable? = (view.drawable as? LayerDrawable)?.findDrawableByLayerId(id)

fun setColor(drawable: Drawable, color: Int) = drawable.setTint(color)
