// Stand-in for the verification SDK's rotation helper (the SDK's own code is not in the tree):
// reads the display's rotation and the screen's orientation from the context.
package com.ixrerex.commons.utils

import android.content.Context
import android.content.res.Configuration
import androidx.core.content.ContextCompat

class DeviceRotationManager(private val context: Context) {
    /** Surface.ROTATION_0..270 of the default display. */
    val displayRotation: Int
        get() = ContextCompat.getDisplayOrDefault(context).rotation

    /** Configuration.ORIENTATION_PORTRAIT or _LANDSCAPE. */
    val screenOrientation: Int
        get() = context.resources.configuration.orientation

    val isScreenPortrait: Boolean
        get() = screenOrientation != Configuration.ORIENTATION_LANDSCAPE

    companion object {
        @JvmStatic
        fun isTabletDevice(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600
    }
}
