/*
 * View helpers for the scan screen: lockable enable toggles for a button and for the camera scan
 * view, a fade-and-scale visibility animation, and resets of image view transforms. The lock flag
 * lives in the view's tag, so the tag must not hold anything else on these views.
 */
package com.ixrerex.defaultui.view.scan.animationhandler.viewstores

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import com.ixrerex.core.views.CameraScanView

const val ANIMATION_TAG = "Animations"

// The view tag holds whether the current enablement state is locked
fun AppCompatImageButton.enable(enable: Boolean, lock: Boolean = false) {
    // An unlocked call is ignored while the tag is true. For example, enable(false, lock = true)
    // sets the tag to true, so a later enable(true) is skipped until enable(true, lock = true)
    // clears it.
    if (!lock && tag == true) {
        return
    }
    // Only a locked disable stores true; every other call that gets this far clears the lock.
    tag = !enable && lock
    isEnabled = enable
}

fun CameraScanView.enableExtraction(enable: Boolean, lock: Boolean = false) {
    if (!lock && tag == true) {
        return
    }
    tag = !enable && lock
    setExtraction(enable)
}

fun View.fadeAndScaleTo(visibility: Int, animDuration: Long = 30L, animDelay: Long = 30L) {
    this.visibility = visibility
    // VISIBLE maps to 1, and INVISIBLE and GONE map to 0. Visibility is set before the animation,
    // so the fade can only be seen when the view becomes VISIBLE.
    val scaleValue = if (visibility == View.VISIBLE) 1F else if (visibility == View.INVISIBLE || visibility == View.GONE) 0F else 1F
    this.animate().apply {
        interpolator = AccelerateDecelerateInterpolator()
        alpha(scaleValue)
        scaleX(scaleValue)
        scaleY(scaleValue)
        duration = animDuration
        startDelay = animDelay
        start()
    }
}

/**
 * Alpha defaults to 0, so the view is left visible but fully transparent.
 */
fun AppCompatImageView.reset(alpha: Float = 0F) {
    this.resetRotation()
    this.visibility = View.VISIBLE
    this.alpha = alpha
    scaleX = 1F
    scaleY = 1F
}

fun AppCompatImageView.resetRotation() {
    rotation = 0F
    rotationX = 0F
    rotationY = 0F
}
