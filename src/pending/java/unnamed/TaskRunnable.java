/*
 * Runnable that performs one of many deferred actions on a target with one argument, the type
 * field choosing which. Type 0 registers an experiment with an analytics client, types 1 and 2
 * hand a future or a result to a FutureHandler, and types 3 through 27 each call one static helper
 * with target and argument cast to the types it expects. Type 28 hands a value to a OnceProvider's
 * waiting listener, and every other type feeds a ValueCollector. All three fields are set in the
 * constructor and only read by run.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.hardware.camera2.CameraCaptureSession;
import android.util.Log;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.camera.camera2.adapter.CameraStateAdapter;
import androidx.camera.camera2.adapter.CameraUseCaseAdapter;
import androidx.camera.camera2.impl.CameraCallbackMap;
import androidx.camera.camera2.impl.ComboRequestListener;
import androidx.camera.camera2.pipe.Request;
import androidx.camera.core.CameraPresenceListener;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CameraPresenceProvider;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.view.CameraController;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;
import androidx.lifecycle.Observer;
import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.common.util.BackgroundThreadStateHandler;
import androidx.media3.common.util.ConditionVariable;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.ixrerex.commons.camera.Camera1Manager;
import com.ixrerex.commons.camera.renderer.CameraRenderer;
import com.ixrerex.commons.camera.renderer.opengl.ShaderProvider;
import com.ixrerex.core.cdn.CDNCache;
import com.ixrerex.core.views.BaseBrandingView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

public final class TaskRunnable implements Runnable {

  public final Object argument;
  public final int type;
  public final Object target;

  /**
   * type selects the branch of run, and target and argument must match the types that branch casts
   * to, or run throws ClassCastException.
   */
  public TaskRunnable(final Object target, final int type, final Object argument) {
    this.type = type;
    this.target = target;
    this.argument = argument;
  }

  /**
   * This overload stores 1 whatever type the caller passes, so run calls handleFuture on the
   * future. Java picks the most specific constructor, so new TaskRunnable(handler, 2, future) with
   * these static types still lands here and gets type 1.
   */
  public TaskRunnable(
      final FutureHandler target, final int type, final ListenableFuture argument) {
    this.type = 1;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run() {
    // The switch has cases 0 to 28, and the default takes every other value, negatives included.
    int type = this.type;
    Object target;
    Object param;
    target = this.target;
    Object listener;
    switch (type) {
      case 0:
        ExecutorHolder holder = (ExecutorHolder) target;
        ExperimentRecord experiment = (ExperimentRecord) this.argument;

        try {
          // The log is written before any analytics call, so it appears even when analytics turns
          // out to be unavailable.
          EnumEntriesFactory.logDebug("Updating active experiment: ".concat(experiment.toString()));
          AnalyticsClient analyticsConnector = holder.scheduler;
          // The start time is stored as epoch milliseconds in the record and wrapped in a Date
          // here.
          ExperimentPayload payload =
              new ExperimentPayload(
                  experiment.getExperimentId(),
                  experiment.getVariantId(),
                  experiment.getTriggerEvent(),
                  new Date(experiment.getStartTimeMillis()),
                  experiment.getTriggerTimeoutMillis(),
                  experiment.getTimeToLiveMillis());
          // If this or any later call in the block throws AnalyticsUnavailableException, control
          // jumps to the catch, which logs and leaves the experiment unset; other exceptions leave
          // run.
          analyticsConnector.ensureAvailable();
          ExperimentPayload.validate(payload.toMap());
          ArrayList experimentPayload = new ArrayList();
          // triggerEvent is removed from the map from a second toMap call, so the payload handed
          // to setActiveExperiments lacks it, while the validation above ran on a map that still
          // had it.
          HashMap payloadMap = payload.toMap();
          payloadMap.remove("triggerEvent");
          experimentPayload.add(ExperimentPayload.fromMap(payloadMap));
          // The list holds one payload, the experiment just built.
          analyticsConnector.setActiveExperiments(experimentPayload);
        } catch (AnalyticsUnavailableException analyticsUnavailableException) {
          Log.e(
              "FIAM.Headless",
              "Unable to set experiment as active with ABT, missing analytics?\n"
                  + analyticsUnavailableException.getMessage());
        }
        break;
      case 1:
        // Reached from the FutureHandler constructor and from the general one when type is 1.
        FutureHandler handler = (FutureHandler) this.target;
        listener = this.argument;
        handler.handleFuture((ListenableFuture) listener);
        break;
      case 2:
        // Same target class as type 1, but the argument is a ResultData passed to handleResult.
        param = this.target;
        listener = this.argument;
        ((FutureHandler) param).handleResult((ResultData) listener);
        break;
      case 3:
        // The argument must be a FieldHolder whose build() result is a TraceRecord; it is passed
        // with FOREGROUND_BACKGROUND.
        param = this.target;
        listener = this.argument;
        ((AppStartTrace) param).b.c(
            (TraceRecord) ((FieldHolder) listener).build(), ProtoCallback.FOREGROUND_BACKGROUND);
        break;
      case 4:
        // Types 4 through 27 share one pattern: cast target and argument to the helper's parameter
        // types and call it once, and a mismatch throws ClassCastException before the helper runs.
        param = this.target;
        listener = this.argument;
        AudioManagerCompat.a((Context) param, (ConditionVariable) listener);
        break;
      case 5:
        param = this.target;
        listener = this.argument;
        AudioSource.d((AudioSource) param, (BufferProvider) listener);
        break;
      case 6:
        param = this.target;
        listener = this.argument;
        AudioSource.c((AudioSource.AudioSourceCallback) param, (Throwable) listener);
        break;
      case 7:
        param = this.target;
        listener = this.argument;
        AudioSource.f((AudioSource) param, (CallbackToFutureAdapter.Completer) listener);
        break;
      case 8:
        param = this.target;
        listener = this.argument;
        AudioSource.i((AudioSource) param, (AudioSource.AudioSourceCallback) listener);
        break;
      case 9:
        param = this.target;
        listener = this.argument;
        BackgroundThreadStateHandler.a((BackgroundThreadStateHandler) param, (FunctionTransform) listener);
        break;
      case 10:
        param = this.target;
        listener = this.argument;
        BaseBrandingView.b((BaseBrandingView) param, (View) listener);
        break;
      case 11:
        param = this.target;
        listener = this.argument;
        // Types 11 and 12 call two overloads of CDNCache.a that differ only in the argument type,
        // an ExecutorService here and a String below; the cast picks the overload at compile time.
        CDNCache.a((CDNCache) param, (ExecutorService) listener);
        break;
      case 12:
        param = this.target;
        listener = this.argument;
        CDNCache.a((CDNCache) param, (String) listener);
        break;
      case 13:
        param = this.target;
        listener = this.argument;
        // Types 13 and 14 likewise reach two Camera1Manager.a overloads, one taking a ParentNode
        // and one a Matrix.
        Camera1Manager.a((Camera1Manager) param, (ParentNode) listener);
        break;
      case 14:
        param = this.target;
        listener = this.argument;
        Camera1Manager.a((Camera1Manager) param, (Matrix) listener);
        break;
      case 15:
        param = this.target;
        listener = this.argument;
        CameraCallbackMap.n(
            (CameraUseCaseAdapter.CaptureCallbackContainer) param, (CameraCaptureSession) listener);
        break;
      case 16:
        param = this.target;
        listener = this.argument;
        CameraController.e((CameraController) param, (CameraSelector) listener);
        break;
      case 17:
        param = this.target;
        listener = this.argument;
        // Types 17, 18 and 19 all call CameraPresenceProvider helpers, but with different targets:
        // a CameraInternal, the provider itself and a CameraInfoInternal.
        CameraPresenceProvider.d((CameraInternal) param, (Observer) listener);
        break;
      case 18:
        param = this.target;
        listener = this.argument;
        CameraPresenceProvider.b((CameraPresenceProvider) param, (CameraPresenceListener) listener);
        break;
      case 19:
        param = this.target;
        listener = this.argument;
        CameraPresenceProvider.a((CameraInfoInternal) param, (CameraStateObserver) listener);
        break;
      case 20:
        param = this.target;
        listener = this.argument;
        CameraRenderer.a((CameraRenderer) param, (ShaderProvider) listener);
        break;
      case 21:
        param = this.target;
        listener = this.argument;
        CameraRepository.a((CameraRepository) param, (CameraInternal) listener);
        break;
      case 22:
        param = this.target;
        listener = this.argument;
        CameraStateAdapter.a((Consumer) param, (CameraState) listener);
        break;
      case 23:
        param = this.target;
        listener = this.argument;
        CameraX.a((CameraX) param, (CallbackToFutureAdapter.Completer) listener);
        break;
      case 24:
        param = this.target;
        listener = this.argument;
        // Types 24 and 25 both go to CancelWorkRunnable: 24 with a WorkManagerImpl target and a
        // UUID, 25 with a WorkDatabase target and the WorkManagerImpl as the argument.
        CancelWorkRunnable.d((WorkManagerImpl) param, (UUID) listener);
        break;
      case 25:
        param = this.target;
        listener = this.argument;
        CancelWorkRunnable.f((WorkDatabase) param, (WorkManagerImpl) listener);
        break;
      case 26:
        param = this.target;
        listener = this.argument;
        ComboRequestListener.d((Request.Listener) param, (Request) listener);
        break;
      case 27:
        param = this.target;
        listener = this.argument;
        ComponentActivity.b((ComponentActivity) param, (OnBackPressedDispatcher) listener);
        break;
      case 28:
        // The UNSET check runs outside the lock; inside it the waiting listener is taken and
        // cleared and the value stored, and onEvent is called after the lock is released, so the
        // listener never runs while holding the provider's monitor.
        OnceProvider provider = (OnceProvider) this.target;
        ValueFuture value = (ValueFuture) this.argument;
        // A call that finds the value already set only reports "provide() can be called only
        // once." and changes nothing.
        if (provider.value == OnceProvider.UNSET) {
          EventListener2 pendingListener;
          synchronized (provider) {
            pendingListener = provider.listener;
            provider.listener = null;
            provider.value = value;
          }

          // If no listener was stored, pendingListener is null and this call throws
          // NullPointerException after the value has already been saved.
          pendingListener.onEvent(value);
        } else {
          CoroutineLogger.report("provide() can be called only once.");
        }
        break;
      default:
        // Under the collector's lock, the future is queued in pending while values is still null;
        // once values exists, get() is called on the future and its result added directly. get()
        // runs while the lock is held, so other code synchronized on the collector waits until it
        // returns.
        ValueCollector collector = (ValueCollector) this.target;
        ValueFuture future = (ValueFuture) this.argument;
        synchronized (collector) {
          if (collector.values == null) {
            collector.pending.add(future);
          } else {
            collector.values.add(future.get());
          }
        }
    }
  }
}
