/*
 * Turns each CameraX analysis image into an NV21 Frame with metadata and passes it to a weakly
 * held camera callback. For each image it starts from a deepCopy of the manager's frame metadata.
 * It fills in the latest exposure values from the manager's imageAnalysisCaptureCallback snapshot,
 * along with size, rotation, time, flash and connection data. It then flattens the image to NV21
 * bytes, delivers the frame and closes the image.
 */
package ixrerex.camerax;

import android.hardware.camera2.params.ColorSpaceTransform;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.ixrerex.camerax.CameraXManager;
import com.ixrerex.camerax.utils.ImageProxyExtKt;
import com.ixrerex.commons.camera.CameraCallbackInterface;
import com.ixrerex.commons.camera.Frame;
import com.ixrerex.commons.camera.FrameKt;
import com.ixrerex.commons.log.Log;
import com.ixrerex.core.camera.CameraConnectionData;

import java.lang.ref.WeakReference;

public final class FrameAnalyzer implements ImageAnalysis.Analyzer {
    /**
     * Held weakly so the analyzer does not keep the callback's owner alive. Once that owner is
     * collected, frames are still converted but then dropped.
     */
    public final WeakReference<CameraCallbackInterface> callbackRef;
    public final CameraXManager cameraManager;

    public FrameAnalyzer(CameraXManager cameraXManager, CameraCallbackInterface cameraCallbackInterface) {
        this.cameraManager = cameraXManager;
        this.callbackRef = new WeakReference<>(cameraCallbackInterface);
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        ExposureSettings snapshot = this.cameraManager.imageAnalysisCaptureCallback.snapshot();
        // The per-frame setters below act on the object returned by deepCopy.
        Frame.Metadata metadata = this.cameraManager.getFrameMetadata().deepCopy();
        CameraXManager cameraXManager = this.cameraManager;
        metadata.setIso(snapshot.iso);
        metadata.setLensPosition(snapshot.lensDistance);
        metadata.setShutterSpeed(snapshot.shutterSpeedInNs);
        ColorSpaceTransform colorSpaceTransform = snapshot.colorSpaceTransform;
        metadata.setColorSpaceTransform(colorSpaceTransform != null ? FrameKt.toFloatArray(colorSpaceTransform) : null);
        metadata.setAperture(snapshot.aperture);
        metadata.getSize().setWidth(imageProxy.getWidth());
        metadata.getSize().setHeight(imageProxy.getHeight());
        metadata.setRotation(imageProxy.getImageInfo().getRotationDegrees());
        // The timestamp is wall-clock time at analysis, not the image's own timestamp.
        metadata.setTimestamp(System.currentTimeMillis());
        metadata.setFlashOn(cameraXManager.isFlashOn());
        metadata.setCameraConnectionData(CameraConnectionData.Companion.get(cameraXManager.getCollectCameraConnection()));
        metadata.setFlashState(snapshot.flashState);

        long currentTimeMillis = System.currentTimeMillis();
        byte[] nv21Bytes = ImageProxyExtKt.getNv21Bytes(imageProxy);
        // The elapsed wall-clock milliseconds of the NV21 conversion are logged at verbose level.
        Log.v("CameraXManager", "Flattening YUV bytes took " + (System.currentTimeMillis() - currentTimeMillis) + " ms");

        CameraCallbackInterface cBack = this.callbackRef.get();
        if (cBack != null) {
            cBack.onPreviewFrame(new Frame(nv21Bytes, metadata, false));
        }
        // Closing the ImageProxy hands its buffer back to CameraX, which needs it before it
        // delivers more images.
        imageProxy.close();
    }
}
