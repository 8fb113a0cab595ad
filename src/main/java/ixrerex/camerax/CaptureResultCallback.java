/*
 * Keeps the latest exposure, focus, color-correction and flash values reported by completed
 * camera2 captures and hands them out as ExposureSettings. onCaptureCompleted overwrites a field
 * only when the result carries that key, so a missing key keeps the earlier value. snapshot builds
 * an ExposureSettings from whatever the fields hold at the moment it is called, passing the color
 * transform and gains through CameraParamConverter.copy. The fields are plain public fields with
 * no locking between writer and reader.
 */
package ixrerex.camerax;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.ColorSpaceTransform;
import android.hardware.camera2.params.RggbChannelVector;

import com.ixrerex.core.enums.FlashState;

public final class CaptureResultCallback extends CameraCaptureSession.CaptureCallback {
    public float aperture;
    public int iso;
    public long exposureTime;
    public float focusDistance;
    /**
     * Starts at 4 until a capture reports an autofocus mode. Aperture, ISO, exposure time and
     * focus distance start at zero.
     */
    public int afMode = 4;
    public ColorSpaceTransform colorTransform;
    public RggbChannelVector colorGains;
    /**
     * UNAVAILABLE until a result carries a flash state.
     */
    public FlashState flashState = FlashState.UNAVAILABLE;

    public final ExposureSettings snapshot() {
        ColorSpaceTransform colorSpaceTransform = this.colorTransform;
        RggbChannelVector rggbChannelVector = this.colorGains;
        // A transform or gains that was never reported stays null in the snapshot instead of being
        // copied.
        return new ExposureSettings(this.exposureTime, this.iso, this.aperture, this.afMode, this.focusDistance,
                colorSpaceTransform != null ? CameraParamConverter.copy(colorSpaceTransform) : null,
                rggbChannelVector != null ? CameraParamConverter.copy(rggbChannelVector) : null, this.flashState);
    }

    @Override
    public final void onCaptureCompleted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
        super.onCaptureCompleted(cameraCaptureSession, captureRequest, totalCaptureResult);
        Number sensitivity = totalCaptureResult.get(CaptureResult.SENSOR_SENSITIVITY);
        if (sensitivity != null) {
            this.iso = sensitivity.intValue();
        }
        Number exposure = totalCaptureResult.get(CaptureResult.SENSOR_EXPOSURE_TIME);
        if (exposure != null) {
            this.exposureTime = exposure.longValue();
        }
        Number lensAperture = totalCaptureResult.get(CaptureResult.LENS_APERTURE);
        if (lensAperture != null) {
            float floatValue = lensAperture.floatValue();
            // A NaN or infinite aperture is ignored, so the last finite value, or zero, stays.
            if (!(Float.isNaN(floatValue) || Float.isInfinite(floatValue))) {
                this.aperture = floatValue;
            }
        }
        Number focusMode = totalCaptureResult.get(CaptureResult.CONTROL_AF_MODE);
        if (focusMode != null) {
            this.afMode = focusMode.intValue();
        }
        Number lensFocusDistance = totalCaptureResult.get(CaptureResult.LENS_FOCUS_DISTANCE);
        if (lensFocusDistance != null) {
            float floatValue2 = lensFocusDistance.floatValue();
            // The same guard applies to focus distance: a value that is not finite keeps the
            // earlier one.
            if (!(Float.isNaN(floatValue2) || Float.isInfinite(floatValue2))) {
                this.focusDistance = floatValue2;
            }
        }
        ColorSpaceTransform colorSpaceTransform = totalCaptureResult.get(CaptureResult.COLOR_CORRECTION_TRANSFORM);
        if (colorSpaceTransform != null) {
            this.colorTransform = colorSpaceTransform;
        }
        RggbChannelVector rggbChannelVector = totalCaptureResult.get(CaptureResult.COLOR_CORRECTION_GAINS);
        if (rggbChannelVector != null) {
            this.colorGains = rggbChannelVector;
        }
        Number flash = totalCaptureResult.get(CaptureResult.FLASH_STATE);
        if (flash != null) {
            // The raw integer flash state is mapped to a FlashState through its companion.
            this.flashState = FlashState.Companion.fromCaptureRequest(flash.intValue());
        }
    }
}
