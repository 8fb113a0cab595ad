/*
 * Lets one class stand in for many single-method callback interfaces. Each instance pairs a target
 * object with a kind code, and each callback casts the target to the type it expects, then hands
 * it and the callback's arguments to a static helper or to inline logic. Methods that serve
 * several uses switch on kind, while the rest ignore it, so an instance is only meaningful for the
 * callback its kind and target were built for. Both fields are final and set in the constructor.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.util.Size;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.camera.camera2.adapter.PipeCameraPresenceSource;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.internal.ScreenFlashWrapper;
import androidx.camera.core.resolutionselector.ResolutionFilter;
import androidx.camera.lifecycle.LifecycleCameraProvider;
import androidx.camera.lifecycle.LifecycleCameraProviderImpl;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.Recorder;
import androidx.camera.view.PreviewView;
import androidx.camera.viewfinder.core.ZoomGestureDetector;
import androidx.compose.ui.unit.Density;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.compose.MotionMeasurer;
import androidx.constraintlayout.compose.State;
import androidx.constraintlayout.core.state.CorePixelDp;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.daltelor.muchbetter.domain.dashboard.NotificationsNudgeActivity;
import com.daltelor.muchbetter.domain.more.LimitsActivity;
import com.daltelor.muchbetter.domain.signup.LauncherActivity;
import com.daltelor.muchbetter.domain.signup.SignUpActivity;
import com.daltelor.muchbetter.domain.topup.ScannerActivity;
import com.daltelor.muchbetter.domain.topup.ScannerActivityKt;
import com.daltelor.muchbetter.domain.topup.TopUpActivity;
import com.daltelor.muchbetter.domain.wallet.billPayments.QRScannerViewModel;
import com.daltelor.muchbetter.domain.wallet.transactions.PendingRequestActivity;

import io.reactivex.functions.Predicate;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class CallbackAdapter implements FragmentResultListener, ImageAnalysis.Analyzer, ResolutionFilter, Predicate, InputConnectionCompat.OnCommitContentListener, SplashScreen.KeepOnScreenCondition, Function, ItemChangeListener, CallbackToFutureAdapter.Resolver, MappingFunction, CorePixelDp, ActivityResultCallback, ZoomGestureDetector.OnZoomGestureListener, EventListener2, OnSuccessListener, SurfaceRequest.TransformationInfoListener, ResultCallback, ImageCapture.ScreenFlashListener, ListenerSet.IterationFinishedEvent {

    /**
     * Branch selector for the methods that switch on it; the codes checked are 6, 7, 9, 11, 12,
     * 13, 17, 18, 22 and 23, and any other value falls to that switch's default.
     */
    public final int kind;
    /**
     * Receiver of the forwarded call; the type it needs depends on the method and kind, and a
     * mismatch fails with ClassCastException at the cast.
     */
    public final Object target;

    public CallbackAdapter(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Kind 17 copies the future's value into a ValueHolder; any other kind treats the value as a
     * RemoteConfigInterop and registers the target as a RolloutsListener with the rollouts handler
     * of the config looked up by name.
     */
    @Override
    public void onEvent(ValueFuture ef) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 17:
                ((ValueHolder) obj).value = ef.get();
                return;
            default:
                RolloutsListener subscriber = (RolloutsListener) obj;
                RemoteConfigInterop interop = (RemoteConfigInterop) ef.get();
                TextBinding holder = ((ConfigComponent) interop).getConfig("firebase").rolloutsHandler;
                ((Set) holder.fourth).add(subscriber);
                Task fetchTask = ((ConfigFileStore) holder.first).getFetchTask();
                fetchTask.addOnSuccessListener((Executor) holder.third, new SuccessListenerAdapter(holder, fetchTask, 16, subscriber));
                // Priority 3 equals Log.DEBUG, so the message is written only when debug logging
                // is enabled for that tag; both paths end the same way.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
                    return;
                }
                return;
        }
    }

    /**
     * Forwards the frame and the target analyzer to a static ImageAnalysis helper; kind plays no
     * part here or in any other method without a switch.
     */
    @Override
    public void analyze(ImageProxy x) {
        ImageAnalysis.c((ImageAnalysis.Analyzer) this.target, x);
    }

    /**
     * Kinds 6 and 7 pass the input and their target to camera-provider helpers; any other kind
     * treats the target as a CameraProviderCallback.
     */
    @Override
    public Object apply(Object x) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 6:
                return LifecycleCameraProvider.Companion.b((BackPressedCallback) obj, x);
            case 7:
                SwitchFunction3 switchFunction3 = (SwitchFunction3) obj;
                return LifecycleCameraProviderImpl.e(switchFunction3, x);
            default:
                CameraProviderCallback providerCallback = (CameraProviderCallback) obj;
                return ((ProcessCameraProvider.Companion) null).a(providerCallback, x);
        }
    }

    /**
     * Kind 9 attaches the completer through LiveDataObservable, and any other kind through
     * PipeCameraPresenceSource; the helper's return value is passed straight back.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 9:
                return LiveDataObservable.c((LiveDataObservable) obj, completer);
            default:
                return PipeCameraPresenceSource.b((PipeCameraPresenceSource) obj, completer);
        }
    }

    @Override
    public void onItemChanged(TabItem data, int position) {
        LimitsActivity.configureTab((LimitsActivity) target, data, position);
    }

    @Override
    public List filter(List x, int y) {
        return ImageAnalysis.d((Size) target, x, y);
    }

    @Override
    public void invoke(Object obj, FlagSet flagSet) {
        SimpleBasePlayer.y((SimpleBasePlayer) target, (Player.Listener) obj, flagSet);
    }

    /**
     * The result object's type depends on kind: Boolean for kinds 12 and 22, and ActivityResult
     * for kind 13 and for the default, which goes to TopUpActivity.
     */
    @Override
    public void onActivityResult(Object obj) {
        int kind = this.kind;
        Object obj2 = this.target;
        switch (kind) {
            case 12:
                NotificationsNudgeActivity.invokePermissionResult((NotificationsNudgeActivity) obj2, (Boolean) obj);
                return;
            case 13:
                PendingRequestActivity.onGamingBalanceInfoResult((PendingRequestActivity) obj2, (ActivityResult) obj);
                return;
            case 22:
                ScannerActivity.onPermissionResult((ScannerActivity) obj2, (Boolean) obj);
                return;
            default:
                TopUpActivity.onScannerResult((TopUpActivity) obj2, (ActivityResult) obj);
                return;
        }
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat contentInfoCompat, int flags, Bundle bundle) {
        return InputConnectionCompat.a((View) target, contentInfoCompat, flags, bundle);
    }

    @Override
    public void onCompleted() {
        ScreenFlashWrapper.a((ScreenFlashWrapper) target);
    }

    @Override
    public void onFragmentResult(String x, Bundle y) {
        FragmentKt.a((BinaryInvoker) target, x, y);
    }

    /**
     * Kinds 18 and 23 forward the success value to scanner callbacks, and any other kind to the
     * sign-up setup callback; the value is passed on uncast.
     */
    @Override
    public void onSuccess(Object obj) {
        int kind = this.kind;
        Object obj2 = this.target;
        switch (kind) {
            case 18:
                QRScannerViewModel.invokeCallback((ScanResultHandler) obj2, obj);
                return;
            case 23:
                ScannerActivityKt.deliverResult((ScanResultListener) obj2, obj);
                return;
            default:
                SignUpActivity.invokeSetupCallback((SignUpCallback) obj2, obj);
                return;
        }
    }

    @Override
    public void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo information) {
        Recorder.p((Recorder) target, information);
    }

    @Override
    public boolean onZoomEvent(ZoomGestureDetector.ZoomEvent event) {
        return PreviewView.a((PreviewView) target, event);
    }

    /**
     * The splash screen stays up for as long as this returns true, which here is the result of
     * LauncherActivity.isActivityLoaded on the target.
     */
    @Override
    public boolean shouldKeepOnScreen() {
        return LauncherActivity.isActivityLoaded((LauncherActivity) target);
    }

    /**
     * Casts the target to MessageFilter and the tested item to MessageContainer; with
     * bypassSchedule set, every container passes, otherwise only one whose schedule window
     * contains the current time.
     */
    @Override
    public boolean test(Object obj) {
        MessageFilter coordinator = (MessageFilter) this.target;
        MessageContainer container = (MessageContainer) obj;
        if (!coordinator.settings.bypassSchedule) {
            long start;
            long end;
            // type 1 and type 2 messages carry their active window in different schedules
            if (ComposerSlotHelper.sameInt(container.getScheduleType(), 1)) {
                start = container.getFirstSchedule().getStartMillis();
                end = container.getFirstSchedule().getEndMillis();
            } else {
                // Any schedule type other than 1 or 2 has no window and is rejected.
                if (!ComposerSlotHelper.sameInt(container.getScheduleType(), 2)) {
                    return false;
                }
                start = container.getSecondSchedule().getStartMillis();
                end = container.getSecondSchedule().getEndMillis();
            }
            // Both bounds are exclusive: for start 1000 and end 2000, a clock reading of 1000 or
            // 2000 fails, while 1500 passes.
            long currentTimeMillis = System.currentTimeMillis();
            return currentTimeMillis > start && currentTimeMillis < end;
        }
        return true;
    }

    /**
     * Kind 11 converts through MotionMeasurer with the target as a Density; any other kind treats
     * the target as a State.
     */
    @Override
    public float toPixels(float f) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 11:
                return MotionMeasurer.a((Density) obj, f);
            default:
                return State.a((State) obj, f);
        }
    }
}
