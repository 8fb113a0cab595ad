// Stand-in for the verification SDK's entry point (IxrerexSDK); the SDK's own code is not in the
// tree. Its checks are those of the older MobileSDK; a device without a camera can't scan at all.
package com.ixrerex.sdk

import android.content.Context
import android.content.pm.PackageManager
import com.ixrerex.MobileSDK
import com.ixrerex.sdk.exceptions.PlatformNotSupportedException

class IxrerexSDK {
    companion object {
        @JvmStatic
        fun isRooted(context: Context): Boolean = MobileSDK.isRooted(context)

        @JvmStatic
        fun getMissingPermissions(context: Context): Array<String> = MobileSDK.getMissingPermissions(context)

        @JvmStatic
        fun hasAllRequiredPermissions(context: Context): Boolean {
            if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                throw PlatformNotSupportedException("This device has no camera")
            }
            return MobileSDK.hasAllRequiredPermissions(context)
        }
    }
}
