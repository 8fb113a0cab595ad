/*
 * Runs one of thirty deferred actions on a stored target, chosen by taskId, so a single Runnable
 * class can be posted for many components. Most branches cast the target and hand it to a static
 * helper of its owning class. A few act on the target directly, such as persisting a string deque
 * to SharedPreferences or stepping a side sheet's settle. Both values are fixed in the constructor
 * and read on each run.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.HandlerThread;

import androidx.activity.FullyDrawnReporter;
import androidx.camera.camera2.pipe.config.ThreadConfigModule;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.lifecycle.LifecycleCameraProviderImpl;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.SilentAudioStream;
import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.room.RoomTrackingLiveData;
import androidx.room.RoomTrackingLiveData$observer$1;
import androidx.work.ListenableFutureKt;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.ixrerex.core.api.QueueProcessor;
import com.ixrerex.defaultui.IxrerexActivity;
import com.ixrerex.defaultui.view.nfcanimation.NfcCardHelpAnimation;
import com.ixrerex.defaultui.view.nfcanimation.NfcPassportHelpAnimation;
import com.ixrerex.defaultui.view.nfcanimation.NfcUsPassportHelpAnimation;

import io.reactivex.rxjava3.android.MainThreadDisposable;

import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

public final class TaskRunner implements Runnable {
    /**
     * Values 0 to 28 select explicit branches; any other value, including a negative one, runs the
     * final ThreadConfigModule branch.
     */
    public final int taskId;
    /**
     * Untyped: each branch casts the target to the type it expects, so a target that does not
     * match taskId throws ClassCastException when run.
     */
    public final Object target;

    public TaskRunner(Object obj, int i) {
        this.taskId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.taskId;
        Object obj = this.target;
        switch (i) {
            case 0:
                FullyDrawnReporter.a((FullyDrawnReporter) obj);
                return;
            case 1:
                IxrerexActivity.y((IxrerexActivity) obj);
                return;
            case 2:
                LifecycleCameraProviderImpl.b((LifecycleCameraProviderImpl) obj);
                return;
            case 3:
                ListenableFutureKt.e((ListenableWork) obj);
                return;
            case 4:
                LottieCompositionFactory.m((JsonReader) obj);
                return;
            case 5:
                LottieCompositionFactory.a((AnimationSource) obj);
                return;
            case 6:
                LottieCompositionFactory.r((InputStream) obj);
                return;
            case 7:
                LottieTask.a((LottieTask) obj);
                return;
            case 8:
                ((MainThreadDisposable) obj).onDispose();
                return;
            case 9:
                MaterialButton.a((MaterialButton) obj);
                return;
            case 10:
                NfcCardHelpAnimation.a((NfcCardHelpAnimation) obj);
                return;
            case 11:
                NfcPassportHelpAnimation.a((NfcPassportHelpAnimation) obj);
                return;
            case 12:
                NfcUsPassportHelpAnimation.e((NfcUsPassportHelpAnimation) obj);
                return;
            case 13:
                ((RetryableTask) obj).execute();
                return;
            case 14:
                ((Preview) obj).notifyReset();
                return;
            case 15:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) obj);
                return;
            case 16:
                // The queue processor is invoked with the fixed value 250, passed as a long.
                QueueProcessor.a(250L, (QueueProcessor) obj);
                return;
            case 17:
                ((ViewUpdater) obj).update();
                return;
            case 18:
                RetryingNameResolver retryingNameResolver = (RetryingNameResolver) obj;
                ResolverState resolverState = retryingNameResolver.owner;
                // The resolver does not act itself; it schedules a CallbackRunner for its owning
                // state on that state's scheduler.
                resolverState.scheduler.schedule(new CallbackRunner(resolverState, 1));
                return;
            case 19:
                RippleHostView.a((RippleHostView) obj);
                return;
            case 20:
                RoomTrackingLiveData$observer$1.a((RoomTrackingLiveData) obj);
                return;
            case 21:
                ((ImageCapture.ScreenFlashListener) obj).onCompleted();
                return;
            case 22:
                final ActionButtonsBinding actionButtonsBinding = (ActionButtonsBinding) obj;
                // Locks on the deque itself, so code synchronizing on the same deque cannot change
                // it while it is being written out.
                synchronized ((ArrayDeque) actionButtonsBinding.items) {
                    final SharedPreferences.Editor edit = ((SharedPreferences) actionButtonsBinding.prefs).edit();
                    final String key = (String) actionButtonsBinding.key;
                    final StringBuilder sb = new StringBuilder();
                    final Iterator<String> iterator = ((ArrayDeque<String>) actionButtonsBinding.items).iterator();
                    // Every item is followed by the separator, so items a and b with separator ","
                    // are saved as "a,b,".
                    while (iterator.hasNext()) {
                        sb.append((String)iterator.next());
                        sb.append((String)actionButtonsBinding.separator);
                    }
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so this run does not wait on storage.
                    edit.putString(key, sb.toString()).apply();
                    return;
                }
            case 23:
                final SideSheetSettler sideSheetSettler = (SideSheetSettler) obj;
                // pendingSettle is cleared first, so it is reset on every path through this
                // branch.
                sideSheetSettler.pendingSettle = false;
                final SideSheetBehavior sideSheet = (SideSheetBehavior) sideSheetSettler.sheet;
                final ViewDragHelper viewDragHelper = sideSheet.i;
                // continueSettling(true) advances the drag one step and returns true while the
                // view is still moving; in that case settle is called again with the same target
                // state.
                if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
                    sideSheetSettler.settle(sideSheetSettler.targetState);
                    return;
                }
                // Once motion has stopped, f is called with the target state only when h equals 2;
                // otherwise the branch ends with no change.
                if (sideSheet.h == 2) {
                    sideSheet.f(sideSheetSettler.targetState);
                    return;
                }
                return;
            case 24:
                SilentAudioStream.a((AudioStream.AudioStreamCallback) obj);
                return;
            case 25:
                SurfaceProcessorNode.c((SurfaceProcessorNode) obj);
                return;
            case 26:
                ((TextInputLayout) obj).e.requestLayout();
                return;
            case 27:
                TextInputServiceAndroid.a((TextInputServiceAndroid) obj);
                return;
            case 28:
                ThreadConfigModule.c((HandlerThread) obj);
                return;
            default:
                ThreadConfigModule.d((ArrayList) obj);
                return;
        }
    }
}
