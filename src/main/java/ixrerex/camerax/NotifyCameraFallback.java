/*
 * Coroutine body that logs a camera-fallback warning and then calls onCameraFallback on the
 * manager's camera callback if it is still reachable. invoke and create make a new instance for
 * each continuation and ignore their first argument. invokeSuspend completes at once with Unit.
 */
package ixrerex.camerax;

import com.ixrerex.camerax.CameraXManager;
import com.ixrerex.commons.camera.CameraCallbackInterface;
import com.ixrerex.commons.log.Log;

import java.lang.ref.Reference;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class NotifyCameraFallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraXManager cameraManager;

    public NotifyCameraFallback(CameraXManager cameraXManager, Continuation continuation) {
        super(2, continuation);
        this.cameraManager = cameraXManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return new NotifyCameraFallback(this.cameraManager, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotifyCameraFallback(this.cameraManager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspensionMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before the warning is logged.
        ResultKt.throwOnFailure(obj);
        // The warning is logged even when no callback is left to receive the fallback.
        Log.w("Camera fallback triggered.");
        Reference reference = this.cameraManager.cameraCallback;
        if (reference != null) {
            CameraCallbackInterface callback = (CameraCallbackInterface) reference.get();
            if (callback != null) {
                callback.onCameraFallback();
            }
        }
        return Unit.INSTANCE;
    }
}
