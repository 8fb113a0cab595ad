/*
 * Packages one camera2 capture callback event, with its container, session, request and result, as
 * a Runnable so it can run later on whatever thread executes it. The constructor only stores its
 * arguments, and run() chooses one of two static CameraCallbackMap methods by the action code and
 * passes all four values on unchanged.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

import androidx.camera.camera2.adapter.CameraUseCaseAdapter;
import androidx.camera.camera2.impl.CameraCallbackMap;

public final class CaptureCallbackRunnable implements Runnable {
    /**
     * Only 0 is special: 0 calls CameraCallbackMap.c, and every other value, negative ones
     * included, calls CameraCallbackMap.m.
     */
    public final int actionType;
    public final CameraUseCaseAdapter.CaptureCallbackContainer callbackContainer;
    public final CameraCaptureSession captureSession;
    public final CaptureRequest captureRequest;
    public final CaptureResult captureResult;

    /**
     * The action code is the last argument here but the first field, and none of the values is
     * checked for null.
     */
    public CaptureCallbackRunnable(CameraUseCaseAdapter.CaptureCallbackContainer captureCallbackContainer, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureResult captureResult, int n) {
        this.actionType = n;
        this.callbackContainer = captureCallbackContainer;
        this.captureSession = cameraCaptureSession;
        this.captureRequest = captureRequest;
        this.captureResult = captureResult;
    }

    @Override
    public final void run() {
        int n = this.actionType;
        CaptureResult captureResult = this.captureResult;
        CaptureRequest captureRequest = this.captureRequest;
        CameraCaptureSession cameraCaptureSession = this.captureSession;
        CameraUseCaseAdapter.CaptureCallbackContainer captureCallbackContainer = this.callbackContainer;
        switch (n) {
            case 0:
                CameraCallbackMap.c(captureCallbackContainer, cameraCaptureSession, captureRequest, captureResult);
                return;
            default:
                CameraCallbackMap.m(captureCallbackContainer, cameraCaptureSession, captureRequest, captureResult);
                return;
        }
    }
}
