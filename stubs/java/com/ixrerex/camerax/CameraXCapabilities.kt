// Stand-in for the verification SDK's CameraX capabilities (the SDK's own code is not in the
// tree): reads what the bound camera offers, like Camera1Capabilities does for Camera1.
package com.ixrerex.camerax

import com.ixrerex.commons.camera.CameraCapabilities
import ixrerex.camerax.CameraProviderInitializer
import ixrerex.camerax.CameraSettingsApplier
import ixrerex.camerax.CameraSettingsHandler
import ixrerex.camerax.CameraTuning
import ixrerex.camerax.CameraXProvider
import kotlin.reflect.KProperty0

class CameraXCapabilities(
    private val cameraProvider: CameraProviderInitializer,
    private val hasHighResolutionSupportProvider: KProperty0<*>,
    private val camera: () -> CameraSettingsHandler?,
) : CameraCapabilities {
    private val bound: CameraSettingsApplier?
        get() = camera() as? CameraSettingsApplier

    override val availableWhiteBalanceModes: Array<String>
        get() = bound?.availableWhiteBalanceModes ?: emptyArray()
    override val canAdjustExposure: Boolean
        get() = bound?.camera?.cameraInfo?.exposureState?.isExposureCompensationSupported ?: false
    override val canAdjustFocus: Boolean
        get() = bound?.let { CameraTuning.getSupportedModes().contains(it.hardwareLevel) } ?: false
    override val canAdjustWhiteBalance: Boolean
        get() = bound?.supportsAwbControl() ?: false
    override val hasExposureAndWhiteBalanceLock: Boolean
        get() = bound?.isAeAndAwbLockSupported ?: false
    override val hasFlash: Boolean
        get() = bound?.camera?.cameraInfo?.hasFlashUnit() ?: false
    override val hasHighResolutionSupport: Boolean
        get() = hasHighResolutionSupportProvider.get() == true
    override val hasMultipleCameras: Boolean
        get() = ((cameraProvider as? CameraXProvider)?.cameraProvider?.availableCameraInfos?.size ?: 0) > 1
    override val info: String
        get() = "CameraX"

    override fun toString(): String = defaultToString()
}
