// Stand-ins for the verification SDK's camera interfaces (the SDK's own code is not in the tree):
// what a camera manager offers the scan screens and what it reports back.
package com.ixrerex.commons.camera

import android.content.Context
import android.view.View
import com.ixrerex.commons.camera.renderer.opengl.ShaderProvider
import com.ixrerex.sdk.enums.IxrerexCameraFacing
import ixrerex.core.GlProgram

interface CameraCallbackInterface {
    fun onCameraAvailable()
    fun onCameraFallback()
    fun onPreviewAvailable(cameraSettings: CameraSettings)
    fun onPreviewFrame(frame: Frame)
    fun onCaptureFrame(frame: Frame?)
}

interface CameraCapabilities {
    val availableWhiteBalanceModes: Array<String>
    val canAdjustExposure: Boolean
    val canAdjustFocus: Boolean
    val canAdjustWhiteBalance: Boolean
    val hasExposureAndWhiteBalanceLock: Boolean
    val hasFlash: Boolean
    val hasHighResolutionSupport: Boolean
    val hasMultipleCameras: Boolean
    val info: String

    fun defaultToString(): String =
        "$info(flash=$hasFlash, multipleCameras=$hasMultipleCameras, highResolution=$hasHighResolutionSupport, " +
            "aeAwbLock=$hasExposureAndWhiteBalanceLock, focus=$canAdjustFocus, exposure=$canAdjustExposure, " +
            "whiteBalance=$canAdjustWhiteBalance, whiteBalanceModes=${availableWhiteBalanceModes.toList()})"
}

interface CameraManagerInterface {
    val previewSize: Size
    val cameraSettings: CameraSettings
    val frameMetadata: Frame.Metadata
    var collectCameraConnection: Boolean
    val isFrontFacing: Boolean
    var isPausePreview: Boolean
    val focusing: Boolean
    val cameraCapabilities: CameraCapabilities
    val isFlashOn: Boolean
    val isExposureAndWhiteBalanceLocked: Boolean

    fun setup(context: Context, config: CameraManagerConfig, cameraCallback: CameraCallbackInterface)
    fun setupUiViews(context: Context, addView: (View) -> Unit)
    fun startPreview()
    fun stopPreview(pause: Boolean)
    fun destroy()
    fun changeCamera()
    fun fillImageData(imageData: ImageData)
    fun enableShader(enable: Boolean, onEnable: (GlProgram) -> Unit, onRender: (GlProgram) -> Unit)
    fun setShader(shaderProvider: ShaderProvider)
    fun adjustCaptureSettings(settings: CaptureSettings)
    fun captureImage()
    fun setFlash(turnFlashOn: Boolean)
    fun setCameraFacing(facing: IxrerexCameraFacing)
    fun reinitCamera()
    fun setExposureAndWhiteBalanceLock(lock: Boolean)
    fun requestMetering(meteringConfig: MeteringConfig)
    fun requestFocus(x: Int, y: Int)

    companion object {
        @JvmField val FHD_CAMERA_RESOLUTION = Size(1920, 1080)
        @JvmField val UHD_CAMERA_RESOLUTION = Size(3840, 2160)
    }
}
