/*
 * Immutable holder for camera setup options; as a data class it has value equality and copy() for
 * changing single fields.
 */
package com.ixrerex.commons.camera

import com.ixrerex.commons.utils.DeviceRotationManager
import com.ixrerex.sdk.enums.IxrerexCameraFacing

data class CameraManagerConfig(
    val rotationManager: DeviceRotationManager,
    val enableFlashOnStart: Boolean,
    val requestedSize: Size,
    val requestedCameraFacing: IxrerexCameraFacing,
    val shouldUseShader: Boolean
)
