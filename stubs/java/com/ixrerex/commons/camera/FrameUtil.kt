// Stand-in for the verification SDK's frame helpers (the SDK's own code is not in the tree).
@file:JvmName("FrameKt")
package com.ixrerex.commons.camera

import android.hardware.camera2.params.ColorSpaceTransform

/** The 3x3 matrix, row by row, as floats. */
fun ColorSpaceTransform.toFloatArray(): FloatArray =
    FloatArray(9) { getElement(it % 3, it / 3).toFloat() }
