// Stand-in for the verification SDK's device helper (the SDK's own code is not in the tree).
@file:JvmName("DeviceUtilKt")
package com.ixrerex.core.util

import android.content.Context
import android.content.pm.ApplicationInfo

class DeviceUtil {
    /** True for a debuggable app build. */
    fun isDebug(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /** True when the smallest screen width is at least 600dp. */
    fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600
}

val deviceUtil = DeviceUtil()
