package ixrerex.camerax;

import com.ixrerex.camerax.CameraXManager;
import com.ixrerex.commons.camera.CameraCallbackInterface;

import java.lang.ref.Reference;

import unnamed.BinaryInvoker;
import unnamed.ResultChecks;
import unnamed.SuspendBlock;
import unnamed.SuspendContinuation;
import unnamed.SuspensionMarker;
import unnamed.UnitValue;

/**
 * Coroutine block that tells the camera callback the camera is available. Nothing happens when the
 * callback is gone.
 */
public final class NotifyCameraAvailable extends SuspendBlock implements BinaryInvoker {
    public final CameraXManager cameraManager;

    public NotifyCameraAvailable(CameraXManager cameraXManager, SuspendContinuation continuation) {
        super(2, continuation);
        this.cameraManager = cameraXManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SuspendContinuation continuation = (SuspendContinuation) obj2;
        // Each invocation runs on a new instance, so no state carries over between calls.
        return new NotifyCameraAvailable(this.cameraManager, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        return new NotifyCameraAvailable(this.cameraManager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspensionMarker suspensionMarker = SuspensionMarker.COROUTINE_SUSPENDED;
        ResultChecks.checkResult(obj);
        // The callback is held by reference and may already be cleared or collected.
        Reference reference = this.cameraManager.cameraCallback;
        if (reference != null) {
            CameraCallbackInterface callback = (CameraCallbackInterface) reference.get();
            if (callback != null) {
                callback.onCameraAvailable();
            }
        }
        return UnitValue.INSTANCE;
    }
}
