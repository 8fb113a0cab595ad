/*
 * Reports what a legacy android.hardware.Camera supports by reading its parameters when a property
 * is read. The camera comes from a lambda on each read, so the parameter-based getters see
 * whatever camera it returns at that moment, and a null camera or a thrown exception gives an
 * empty or false answer after logging. High-resolution support comes from the injected provider
 * instead.
 */
package com.ixrerex.commons.camera

import android.hardware.Camera
import com.ixrerex.commons.log.Log

class Camera1Capabilities(
    private val hasHighResolutionSupportProvider: () -> Boolean,
    private val camera: () -> Camera?
) : CameraCapabilities {

    override val availableWhiteBalanceModes: Array<String>
        get() {
            val whiteBalanceModes = mutableListOf<String>()
            camera()?.let { camera ->
                try {
                    val modes = camera
                        .parameters
                        .supportedWhiteBalance
                    // Auto is dropped, so a camera offering only auto white balance yields an
                    // empty list and canAdjustWhiteBalance is false.
                    whiteBalanceModes += modes.filter { it != Camera.Parameters.WHITE_BALANCE_AUTO }
                } catch (e: Exception) {
                    Log.printStackTrace(e)
                }
            }
            return whiteBalanceModes.toTypedArray<String>()
        }

    override val canAdjustExposure: Boolean
        get() {
            camera()?.let { camera ->
                try {
                    with(camera.parameters) {
                        // Exposure counts as adjustable when either bound of the compensation
                        // range is nonzero; a range of 0..0 means no compensation.
                        return minExposureCompensation != 0 || maxExposureCompensation != 0
                    }
                } catch (e: Exception) {
                    Log.printStackTrace(e)
                }
            }
            return false
        }

    override val canAdjustFocus: Boolean
        get() = false // Not supported on Camera1

    /**
     * Re-reads the camera parameters through availableWhiteBalanceModes each time it is read.
     */
    override val canAdjustWhiteBalance: Boolean
        get() = !availableWhiteBalanceModes.isNullOrEmpty()

    override val hasExposureAndWhiteBalanceLock: Boolean
        get() {
            camera()?.let { camera ->
                try {
                    with(camera.parameters) {
                        // Both locks must be supported; either one alone gives false.
                        return isAutoExposureLockSupported
                                && isAutoWhiteBalanceLockSupported
                    }
                } catch (e: Exception) {
                    Log.printStackTrace(e)
                }
            }
            return false
        }

    override val hasFlash: Boolean
        get() {
            camera()?.let { camera ->
                try {
                    val supportedModes = camera.parameters.supportedFlashModes
                    // A null mode list falls through to false.
                    if (supportedModes != null) {
                        // Torch or on mode counts as flash; a list holding only off returns false.
                        return supportedModes.contains(Camera.Parameters.FLASH_MODE_TORCH) ||
                                supportedModes.contains(Camera.Parameters.FLASH_MODE_ON)
                    }
                } catch (e: Exception) {
                    Log.printStackTrace(e)
                }
            }
            return false
        }

    override val hasHighResolutionSupport: Boolean
        get() = hasHighResolutionSupportProvider()

    /**
     * Counts every camera on the device, independent of the camera lambda.
     */
    @Suppress("DEPRECATION")
    override val hasMultipleCameras: Boolean
        get() = Camera.getNumberOfCameras() > 1

    override val info: String
        get() = "Camera1"

    override fun toString(): String = defaultToString()
}
