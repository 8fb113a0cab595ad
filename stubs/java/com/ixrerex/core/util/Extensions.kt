// Stand-in for the verification SDK's small extensions (the SDK's own code is not in the tree).
@file:JvmName("ExtensionsKt")
package com.ixrerex.core.util

import com.ixrerex.commons.camera.CameraSettings
import com.ixrerex.commons.camera.ImageData

/** Which camera the settings belong to. */
val CameraSettings.cameraPosition: ImageData.CameraPosition
    get() = if (frontFacing) ImageData.CameraPosition.FRONT else ImageData.CameraPosition.BACK
