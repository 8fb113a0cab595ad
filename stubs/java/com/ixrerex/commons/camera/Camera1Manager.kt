// Stand-in for the verification SDK's Camera1 manager (the SDK's own code is not in the tree):
// only what the project's files ask of it.
package com.ixrerex.commons.camera

import android.content.Context
import android.content.pm.PackageManager

class Camera1Manager {
    /** Whether the manager found a UHD capture size. */
    @JvmField
    var m: Boolean = false

    companion object {
        @JvmStatic
        fun hasFrontFacingCamera(context: Context): Boolean =
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)
    }
}
