/*
 * Coroutine body that passes the manager's current camera settings to its camera callback's
 * onPreviewAvailable. invoke and create each make a new instance bound to the given continuation
 * and ignore their first argument. invokeSuspend finishes without suspending and returns Unit.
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

public final class NotifyPreviewAvailable extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraXManager cameraManager;

    public NotifyPreviewAvailable(CameraXManager cameraXManager, Continuation continuation) {
        super(2, continuation);
        this.cameraManager = cameraXManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return new NotifyPreviewAvailable(this.cameraManager, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotifyPreviewAvailable(this.cameraManager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspensionMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resume value is rethrown before anything else runs.
        ResultKt.throwOnFailure(obj);
        Reference reference = this.cameraManager.cameraCallback;
        if (reference != null) {
            CameraCallbackInterface callback = (CameraCallbackInterface) reference.get();
            if (callback != null) {
                // The settings are read only when a callback exists, at the time the coroutine
                // runs rather than when it was created.
                callback.onPreviewAvailable(this.cameraManager.getCameraSettings());
            }
        }
        return Unit.INSTANCE;
    }
}
