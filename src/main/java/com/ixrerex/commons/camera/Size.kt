/*
 * Holds a mutable width and height with helpers to swap axes, compute aspect ratio, test emptiness
 * and orientation, and produce an origin-anchored Rect.
 */
package com.ixrerex.commons.camera

import android.graphics.Rect
import java.io.Serializable

data class Size(var width: Int, var height: Int) :
    Serializable {
    fun flip(): Size {
        return Size(height, width)
    }

    val ratio: Float
        get() = width.toFloat() / height

    val isEmpty: Boolean
        get() = width == 0 && height == 0
    /**
     * Square sizes count as portrait.
     */
    val isPortrait: Boolean
        get() = width <= height

    fun toRect(): Rect {
        return Rect(0, 0, width, height)
    }

    companion object
}
