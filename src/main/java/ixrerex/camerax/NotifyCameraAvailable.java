/*
 * Coroutine body that tells the manager's camera callback the camera is available, if the callback
 * is set and still reachable. invoke and create each build a new instance for the given
 * continuation, and both ignore their first argument. invokeSuspend runs straight through without
 * suspending and returns Unit.
 */
package ixrerex.camerax;

import com.ixrerex.camerax.CameraXManager;
import com.ixrerex.commons.camera.CameraCallbackInterface;

import java.lang.ref.Reference;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class NotifyCameraAvailable extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraXManager cameraManager;

    public NotifyCameraAvailable(CameraXManager cameraXManager, Continuation continuation) {
        super(2, continuation);
        this.cameraManager = cameraXManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return new NotifyCameraAvailable(this.cameraManager, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotifyCameraAvailable(this.cameraManager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspensionMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before any callback is touched.
        ResultKt.throwOnFailure(obj);
        Reference reference = this.cameraManager.cameraCallback;
        if (reference != null) {
            // A null field or a cleared reference means no one is notified, and no error is
            // raised.
            CameraCallbackInterface callback = (CameraCallbackInterface) reference.get();
            if (callback != null) {
                callback.onCameraAvailable();
            }
        }
        return Unit.INSTANCE;
    }
}
