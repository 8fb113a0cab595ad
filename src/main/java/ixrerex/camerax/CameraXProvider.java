/*
 * Sets up the process-wide CameraX provider and binds use cases to a lifecycle. initialize
 * configures CameraX with the Camera2 defaults and requests the provider asynchronously. On the
 * main thread it then stores the provider in cameraProvider and tells the callback whether one was
 * obtained. bindUseCases depends on that field, so until initialize has succeeded it returns null
 * without binding anything.
 */
package ixrerex.camerax;

import android.content.Context;

import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.UseCase;
import androidx.camera.core.UseCaseGroup;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.ixrerex.commons.log.Log;
import com.ixrerex.core.util.DeviceUtilKt;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class CameraXProvider implements CameraProviderInitializer {
    public ProcessCameraProvider cameraProvider;

    public final void initialize(Context context, Function1<? super Boolean, kotlin.Unit> onInitialized) {
        // Debug builds set the minimum logging level to 3 and other builds to 6, using
        // android.util.Log's DEBUG and ERROR levels.
        int loggingLevel = DeviceUtilKt.getDeviceUtil().isDebug(context) ? 3 : 6;
        try {
            ProcessCameraProvider.Companion companion = ProcessCameraProvider.Companion;
            CameraXConfig config = CameraXConfig.Builder.fromConfig(Camera2Config.defaultConfig())
                    .setMinimumLoggingLevel(loggingLevel).build();
            // A failure to configure is only logged, and the provider request below still runs.
            companion.configureInstance(config);
        } catch (Exception e) {
            Log.printStackTrace(e);
        }

        ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
        try {
            cameraProviderFuture = ProcessCameraProvider.Companion.getInstance(context);
        } catch (Exception e) {
            Log.e("DefaultCameraXProvider", e);
            // When the provider cannot even be requested, the callback gets false at once and no
            // listener is added.
            onInitialized.invoke(Boolean.FALSE);
            return;
        }
        // The listener runs on the main executor, so cameraProvider is written and the callback
        // runs on the main thread.
        cameraProviderFuture.addListener(() -> onProviderFutureDone(this, cameraProviderFuture, onInitialized), ContextCompat.getMainExecutor(context));
    }

    // Runs once the camera provider future has completed.
    public static final void onProviderFutureDone(CameraXProvider cameraXProvider, ListenableFuture listenableFuture, Function1<? super Boolean, kotlin.Unit> onInitialized) {
        // A failed or cancelled future leaves cameraProvider null, so a later bindUseCases returns
        // null. The callback's flag is true only when a provider was obtained.
        ProcessCameraProvider processCameraProvider;
        try {
            processCameraProvider = (ProcessCameraProvider) listenableFuture.get();
        } catch (Exception e) {
            Log.d("DefaultCameraXProvider", e);
            processCameraProvider = null;
        }
        cameraXProvider.cameraProvider = processCameraProvider;
        onInitialized.invoke(Boolean.valueOf(processCameraProvider != null));
    }

    public final CameraSettingsApplier bindUseCases(StateAwareLifecycleOwner lifecycleOwner, CameraSelector cameraSelector, CameraEffectWrapper cameraEffectWrapper, UseCase... useCaseArr) {
        ProcessCameraProvider processCameraProvider;
        Camera camera;
        UseCaseGroup.Builder builder = new UseCaseGroup.Builder();
        // All use cases and the optional effect go into one group and are bound together in a
        // single call.
        for (Object useCase : ArraysKt.toMutableList(useCaseArr)) {
            builder.addUseCase((UseCase) useCase);
        }
        if (cameraEffectWrapper != null) {
            builder = builder.addEffect(cameraEffectWrapper);
        }
        CameraSettingsApplier cameraSettingsApplier = null;
        // Returns null when no provider is stored or the bind gives no camera. Otherwise the bound
        // camera is wrapped in a CameraSettingsApplier.
        if ((processCameraProvider = this.cameraProvider) == null || (camera = processCameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, builder.build())) == null) {
            return null;
        }
        cameraSettingsApplier = new CameraSettingsApplier(camera);
        return cameraSettingsApplier;
    }
}
