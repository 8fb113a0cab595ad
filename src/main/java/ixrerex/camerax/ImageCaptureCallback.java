/*
 * Receives still captures from CameraX ImageCapture and forwards them to the manager's camera
 * callback as Frame objects. On success it builds new metadata from the manager's latest exposure
 * snapshot, the image size and rotation, and the manager's orientation, portrait flag and
 * connection data. It then passes on the image's single-plane bytes. An exception during that
 * work, or a capture error, makes the callback receive null instead, so a reachable listener hears
 * about failures too.
 */
package ixrerex.camerax;

import android.hardware.camera2.params.ColorSpaceTransform;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

import com.ixrerex.camerax.CameraXManager;
import com.ixrerex.camerax.utils.ImageProxyExtKt;
import com.ixrerex.commons.camera.CameraCallbackInterface;
import com.ixrerex.commons.camera.Frame;
import com.ixrerex.commons.camera.FrameKt;
import com.ixrerex.commons.camera.Size;
import com.ixrerex.commons.log.Log;
import com.ixrerex.core.camera.CameraConnectionData;
import com.ixrerex.core.enums.FlashState;

import java.lang.ref.Reference;

public final class ImageCaptureCallback extends ImageCapture.OnImageCapturedCallback {
    public final CameraXManager cameraManager;

    public ImageCaptureCallback(CameraXManager cameraXManager) {
        this.cameraManager = cameraXManager;
    }

    @Override
    public final void onCaptureSuccess(ImageProxy imageProxy) {
        try {
            // Exposure values come from the manager's imageAnalysisCaptureCallback snapshot taken
            // when this image arrives.
            ExposureSettings snapshot = this.cameraManager.imageAnalysisCaptureCallback.snapshot();
            Size size = new Size(imageProxy.getWidth(), imageProxy.getHeight());
            int iso = snapshot.iso;
            float lensPosition = snapshot.lensDistance;
            long shutterSpeed = snapshot.shutterSpeedInNs;
            ColorSpaceTransform colorSpaceTransform = snapshot.colorSpaceTransform;
            float[] floatArray = colorSpaceTransform != null ? FrameKt.toFloatArray(colorSpaceTransform) : null;
            float aperture = snapshot.aperture;
            int rotationDegrees = imageProxy.getImageInfo().getRotationDegrees();
            int orientation = this.cameraManager.getFrameMetadata().getOrientation();
            boolean isPortrait = this.cameraManager.getFrameMetadata().isPortrait();
            long currentTimeMillis = System.currentTimeMillis();
            CameraConnectionData cameraConnectionData = CameraConnectionData.Companion.get(this.cameraManager.getCollectCameraConnection());
            FlashState flashState = snapshot.flashState;
            // The values are passed by position; 256 and false are passed as they are, and the
            // timestamp is wall-clock time when this callback runs.
            Frame.Metadata metadata = new Frame.Metadata(size, rotationDegrees, iso, shutterSpeed, lensPosition, floatArray, aperture, orientation, isPortrait, 256, currentTimeMillis, false, cameraConnectionData, flashState);
            // An unset field or a cleared reference skips delivery without error.
            Reference reference = this.cameraManager.cameraCallback;
            if (reference != null) {
                CameraCallbackInterface cameraCallbackInterface = (CameraCallbackInterface) reference.get();
                if (cameraCallbackInterface != null) {
                    // The bytes are read here, before the ImageProxy is closed below.
                    cameraCallbackInterface.onCaptureFrame(new Frame(ImageProxyExtKt.getSinglePlaneByteArray(imageProxy), metadata, false));
                }
            }
        } catch (Exception e) {
            // Any failure while building or delivering the frame, including one thrown by the
            // listener, is logged and reported as a null frame.
            Log.printStackTrace(e);
            Reference reference = this.cameraManager.cameraCallback;
            if (reference != null) {
                CameraCallbackInterface cameraCallbackInterface = (CameraCallbackInterface) reference.get();
                if (cameraCallbackInterface != null) {
                    cameraCallbackInterface.onCaptureFrame(null);
                }
            }
        }
        // Reached on both the success path and the exception path, after the bytes have been read.
        imageProxy.close();
    }

    @Override
    public final void onError(ImageCaptureException imageCaptureException) {
        // There is no image on this path to close; the listener only receives null.
        Log.printStackTrace(imageCaptureException);
        Reference reference = this.cameraManager.cameraCallback;
        if (reference != null) {
            CameraCallbackInterface cameraCallbackInterface = (CameraCallbackInterface) reference.get();
            if (cameraCallbackInterface != null) {
                cameraCallbackInterface.onCaptureFrame(null);
            }
        }
    }
}
