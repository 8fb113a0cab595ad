// Stand-ins for the verification SDK's geometry helpers (the SDK's own code is not in the tree).
@file:JvmName("GeometryKt")
package com.ixrerex.commons.camera

import android.graphics.PointF
import android.graphics.Rect
import kotlin.math.hypot

/** Straight-line distance between two points. */
fun distanceTo(a: PointF, b: PointF): Float = hypot(b.x - a.x, b.y - a.y)

fun Rect.toSize() = Size(width(), height())

/** Both sides at least as long as [other]'s. */
fun Size.isAtLeast(other: Size) = width >= other.width && height >= other.height
