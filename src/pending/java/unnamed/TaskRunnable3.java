/*
 * run casts the three stored arguments to the types its case expects, then either forwards them to
 * a static helper or, for a few codes, does the work inline. The inline cases set a crash-report
 * custom key, persist a non-fatal exception, handle an intent and then complete a task, and write
 * a protocol-buffer message with one field set. Codes 0 to 27 have their own cases, and every
 * other code falls to the last helper.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.widget.SearchView;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProcessor;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraPresenceProvider;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.utils.MappingRedirectableLiveData;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.InternalImageProcessor;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.media3.common.util.Util;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewOutcomeReceiver;
import androidx.webkit.WebViewStartUpConfig;
import androidx.work.WorkerParameters;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkLauncherImpl;
import androidx.work.impl.WorkerWrapper;

import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.perf.session.SessionManager;
import com.ixrerex.commons.camera.Frame;
import com.ixrerex.core.image.DiskImageStore;
import com.ixrerex.defaultui.view.CountrySelectionFragment;
import com.ixrerex.defaultui.view.SupportedDocumentsFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import ixrerex.camerax.A;

// One Runnable for many small tasks; type picks the task, the three fields are its arguments.
public final class TaskRunnable3 implements java.lang.Runnable {
    /**
     * Only the four-argument constructor lets the caller choose the code; the other two fix it at
     * 7 and 23.
     */
    public final int type;
    public final Object second;
    public final java.lang.Object third;
    /**
     * The arguments travel untyped, so a mismatch between type and argument classes surfaces as
     * ClassCastException only when run executes, not when the task is built.
     */
    public final Object first;

    /**
     * Builds a code-7 task that records the Throwable as a non-fatal event for the given report
     * data; third is set to an empty map.
     */
    public TaskRunnable3(CrashReportData first, Throwable second) {
        this.type = 7;
        Map map = Collections.EMPTY_MAP;
        this.first = first;
        this.second = second;
        this.third = map;
    }

    @Override
    public final void run() {
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;

        // Most codes, like the first, only cast the arguments and forward them to a static helper
        // that does the work.
        switch (this.type) {
            case 0:
                A.a((A) first, (ListenableFuture) second, (CameraProviderCallback) third);
                return;
            case 1:
                AudioSource.b((AudioSource) first, (Executor) second, (AudioSource.AudioSourceCallback) third);
                return;
            case 2:
                BufferedAudioStream.e((BufferedAudioStream) first, (AudioStream.AudioStreamCallback) second, (Executor) third);
                return;
            case 3:
                CameraPresenceProvider.k((ArrayList) first, (Observer) second, (java.lang.String) third);
                return;
            // Code 4 calls the stored BiConsumer directly, with second and third as its two
            // arguments.
            case 4:
                ((BiConsumer) first).accept((java.lang.String) second, (StringValue) third);
                return;
            case 5:
                CountrySelectionFragment.c((CountrySelectionFragment) first, (java.lang.String) second, (SearchView) third);
                return;
            case 6: {
                CrashReportData crashReportData = (CrashReportData) first;
                java.lang.String key = (java.lang.String) second;
                java.lang.String value = (java.lang.String) third;
                // Code 6 stores second as the key and third as the value among the report's custom
                // keys.
                CrashReportCore crashReportCore = crashReportData.core;
                try {
                    ((AttributeStore) crashReportCore.userMetadata.customKeys).setAttribute(key, value);
                } catch (IllegalArgumentException e) {
                    // An IllegalArgumentException from setAttribute is either rethrown or
                    // swallowed with a log line; a null context counts as not debuggable, so it
                    // then logs instead of throwing.
                    Context context = crashReportCore.context;
                    // Debuggable apps get the exception, others only a log line.
                    if (context != null && (context.getApplicationInfo().flags & 2) != 0) {
                        throw e;
                    }
                    Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null);
                }
                return;
            }
            // Code 7 persists second as a non-fatal "error" event for the currently open session.
            case 7: {
                CrashReportData crashReportData = (CrashReportData) first;
                java.lang.Throwable throwable = (java.lang.Throwable) second;
                Map map = Collections.EMPTY_MAP;
                CrashReportCore crashReportCore = crashReportData.core;
                // The thread recorded is whichever one runs this task, not the one that created
                // it.
                java.lang.Thread thread = Thread.currentThread();
                long currentTimeMillis = System.currentTimeMillis();
                ReportSession reportSession = crashReportCore.session;
                // Nothing is written while the session reports that it is already handling an
                // exception; a null session does not block the write.
                if (reportSession == null || !reportSession.handlingException.get()) {
                    // Seconds by integer division; for example 5,250 ms gives 5.
                    long timestampSeconds = currentTimeMillis / 1000L;
                    java.lang.String sessionId = crashReportCore.currentSessionId();
                    // Without an open session the event is dropped after a warning.
                    if (sessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                    } else {
                        EventMetadata eventMetadata = new EventMetadata(sessionId, timestampSeconds, map);
                        EventPersister eventPersister = crashReportCore.persister;
                        java.lang.String message = "Persisting non-fatal event for session ".concat(sessionId);
                        // Level 2 is Log.VERBOSE, so the message is always built but logged only
                        // when verbose logging is enabled for the tag.
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", message, null);
                        }
                        eventPersister.persistEvent(throwable, thread, "error", eventMetadata, false);
                    }
                }
                return;
            }
            case 8:
                DefaultSurfaceProcessor.m((DefaultSurfaceProcessor) first, (java.lang.Runnable) second, (java.lang.Runnable) third);
                return;
            case 9:
                DiskImageStore.a((DiskImageStore) first, (Frame) second, (File) third);
                return;
            case 10:
                DualSurfaceProcessor.a((DualSurfaceProcessor) first, (java.lang.Runnable) second, (java.lang.Runnable) third);
                return;
            case 11:
                EncoderImpl.p((EncoderImpl) first, (ArrayList) second, (java.lang.Runnable) third);
                return;
            case 12: {
                IntentHandler intentHandler = (IntentHandler) first;
                Intent intent = (Intent) second;
                TaskCompletionSource source = (TaskCompletionSource) third;
                // finally completes the TaskCompletionSource with null even when handleIntent
                // throws, so its task still finishes; the exception still propagates out of run.
                try {
                    intentHandler.handleIntent(intent);
                } finally {
                    source.setResult(null);
                }
                return;
            }
            case 13:
                androidx.camera.core.ImageCapture.d((ImageCapture) first, (Executor) second, (ImageCapture.OnImageCapturedCallback) third);
                return;
            case 14:
                InternalImageProcessor.b((InternalImageProcessor) first, (ImageProcessor.Request) second, (CallbackToFutureAdapter.Completer) third);
                return;
            case 15:
                MappingRedirectableLiveData.a((LiveData) first, (MappingRedirectableLiveData) second, (LiveData) third);
                return;
            case 16:
                Processor.c((Processor) first, (ListenableFuture) second, (WorkerWrapper) third);
                return;
            case 17:
                SessionManager.c((SessionManager) first, (Context) second, (SessionListener) third);
                return;
            case 18:
                SupportedDocumentsFragment.b((SupportedDocumentsFragment) first, (java.lang.String) second, (SearchView) third);
                return;
            case 19:
                SurfaceProcessorNode.a((SurfaceProcessorNode) first, (SurfaceEdge) second, (java.util.Map.Entry) third);
                return;
            case 20: {
                ProtoWriter protoWriter = (ProtoWriter) first;
                ProtoValue protoValue = (ProtoValue) second;
                ProtoCallback protoCallback = (ProtoCallback) third;
                // Codes 20, 21 and 22 each build a fresh message, set a single field on it and
                // hand the builder and callback to the writer.
                ProtoBuilder2 protoBuilder = ProtoMessage3.newBuilder();
                // copyOnWrite runs first so that the builder's instance may be changed in place by
                // the direct setter call that follows.
                protoBuilder.copyOnWrite();
                ProtoMessage3.setValue((ProtoMessage3) protoBuilder.instance, protoValue);
                protoWriter.write(protoBuilder, protoCallback);
                return;
            }
            case 21: {
                ProtoWriter protoWriter = (ProtoWriter) first;
                ProtoField protoField = (ProtoField) second;
                ProtoCallback protoCallback = (ProtoCallback) third;
                ProtoBuilder2 protoBuilder = ProtoMessage3.newBuilder();
                protoBuilder.copyOnWrite();
                ProtoMessage3.setField((ProtoMessage3) protoBuilder.instance, protoField);
                protoWriter.write(protoBuilder, protoCallback);
                return;
            }
            case 22: {
                ProtoWriter protoWriter = (ProtoWriter) first;
                ProtoExtra protoExtra = (ProtoExtra) second;
                ProtoCallback protoCallback = (ProtoCallback) third;
                ProtoBuilder2 protoBuilder = ProtoMessage3.newBuilder();
                protoBuilder.copyOnWrite();
                ProtoMessage3.setExtra((ProtoMessage3) protoBuilder.instance, protoExtra);
                protoWriter.write(protoBuilder, protoCallback);
                return;
            }
            case 23:
                // The helper receives second before first, matching the future, target, handler
                // order of the code-23 constructor.
                Util.c((ListenableFuture) second, (ListenerTarget) first, (FutureResultHandler) third);
                return;
            case 24:
                // third is passed without a cast, so this code accepts any object there.
                Util.a((ListenerTarget) first, (java.lang.Runnable) second, third);
                return;
            case 25:
                VideoCapture.f((AtomicBoolean) first, (SessionConfig.Builder) second, (CameraCaptureCallback) third);
                return;
            case 26:
                WebViewCompat.d((WebViewStartUpConfig) first, (WebViewOutcomeReceiver) second, (Context) third);
                return;
            case 27:
                WebViewCompat.c((WebViewStartUpConfig) first, (WebViewCompat.WebViewStartUpCallback) second, (Context) third);
                return;
            default:
                // Reached for 28 and for any other value outside 0 to 27, negative ones included.
                WorkLauncherImpl.a((WorkLauncherImpl) first, (StartStopToken) second, (WorkerParameters.RuntimeExtras) third);
                return;
        }
    }

    /**
     * Builds a code-23 task; the parameters arrive in future, target, handler order and are stored
     * as second, first and third.
     */
    public TaskRunnable3(ListenableFuture second, ListenerTarget first, FutureResultHandler third) {
        this.type = 23;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * General form: the caller picks the code, which must match the argument types cast in the
     * matching case of run.
     */
    public TaskRunnable3(Object first, Object second, int type, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
