/*
 * Creates the native DaClient2 for a StandaloneCameraData and attaches it, as a coroutine body
 * with no suspension point. invokeSuspend holds the camera data's client lock for the whole
 * sequence: it loads the native library, then builds a config named "id_liveness" with event keys
 * taken from the camera settings. It then creates the client, makes the camera data its event
 * handler and stores the result. create copies the three captured values into a fresh instance for
 * each run.
 */
package ixrerex.liveness;

import android.content.Context;

import com.ixrerex.commons.log.Log;
import com.ixrerex.core.camera.CameraDataSettingsModel;
import com.ixrerex.core.environment.Environment;
import com.ixrerex.liveness.DaClient2;
import com.ixrerex.liveness.StandaloneCameraData;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class DaClientInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StandaloneCameraData cameraData;
    public final Context context;
    public final CameraDataSettingsModel cameraSettings;

    public DaClientInitCoroutine(StandaloneCameraData cameraData, Context context, CameraDataSettingsModel cameraSettings, Continuation completion) {
        super(2, completion);
        this.cameraData = cameraData;
        this.context = context;
        this.cameraSettings = cameraSettings;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DaClientInitCoroutine(this.cameraData, this.context, this.cameraSettings, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DaClientInitCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine is resumed with a failed result; invoke passes Unit, so the
        // normal path goes on.
        ResultKt.throwOnFailure(result);
        Object clientLock = this.cameraData.getClientLock();
        Context context = this.context;
        CameraDataSettingsModel cameraSettings = this.cameraSettings;
        StandaloneCameraData cameraData = this.cameraData;
        Unit unit;
        // Because creation and setDaClient happen under one lock, other code taking the same lock
        // sees either the earlier state or a client whose handler is already set.
        synchronized (clientLock) {
            try {
                // All of these steps share one try, so an exception from loading the library skips
                // client creation and setDaClient entirely.
                Environment.INSTANCE.loadDaClientLib(context, true);
                DaClient2.EventView.Companion.getClass();
                DaClient2.Config config = new DaClient2.Config("id_liveness", null, EventKeys.fromCameraSettings(cameraSettings));
                DaClient2 client = DaClient2.Companion.create(config);
                if (client != null) {
                    client.setEventHandler(cameraData);
                } else {
                    client = null;
                }
                // Also reached when create returns null, so setDaClient then receives null.
                cameraData.setDaClient(client);
            } catch (Exception e) {
                Log.printStackTrace(e);
            }
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
