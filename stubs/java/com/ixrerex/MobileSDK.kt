// Stand-in for the verification SDK's older entry checks (MobileSDK); the SDK's own code is not in
// the tree. A scan needs the camera, so the camera permission is what must be granted.
package com.ixrerex

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.io.File

open class MobileSDK {
    companion object {
        private val requiredPermissions = arrayOf(Manifest.permission.CAMERA)
        private val suPaths = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk")

        /** A build signed with test keys, or an su binary on the device, counts as rooted. */
        @JvmStatic
        fun isRooted(context: Context): Boolean =
            Build.TAGS?.contains("test-keys") == true || suPaths.any { File(it).exists() }

        @JvmStatic
        fun getMissingPermissions(context: Context): Array<String> = requiredPermissions
            .filter { context.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }
            .toTypedArray()

        @JvmStatic
        fun hasAllRequiredPermissions(context: Context): Boolean = getMissingPermissions(context).isEmpty()
    }
}
