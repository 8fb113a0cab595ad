/*
 * Wraps many unrelated deferred actions in one Runnable. The constructor stores an integer type
 * code and two untyped arguments, and run() switches on the code, casts the arguments to what that
 * branch expects and performs the action on whichever thread executes it. Some branches carry
 * their own logic: a bounded, deduplicated metadata update, running a task under a set thread
 * priority, building a date error, and creating, loading or saving App Check tokens in
 * SharedPreferences. Branches 14, 21 and 26 report exceptions through the future or task they fill
 * rather than letting them escape.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;
import android.util.Log;

import androidx.appcompat.widget.SearchView;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.SessionConfig;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.featuregroup.impl.ResolvedFeatureGroup;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.window.embedding.ExtensionEmbeddingBackend;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ixrerex.defaultui.view.CountrySelectionFragment;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class DelegatingRunnable implements Runnable {
    /**
     * Selects the branch of run(). Any value with no explicit case, negatives included, falls to
     * the final default branch, which expects a LiveDataObservable and an observer.
     */
    public final int type;
    /**
     * Neither argument has a fixed type; each branch casts them, so a pair that does not match the
     * type code fails with ClassCastException only when run() executes, not at construction.
     */
    public final Object first;
    public final Object second;

    public DelegatingRunnable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Every case ends in break, or for case 4 possibly return, so one action runs per call.
        switch (type) {
            // Cases 0 to 2, 10 to 13, 16 to 20, 22, 23, 25, 28 and the default branch only cast
            // both arguments and pass them to a static helper of the named class.
            case 0: {
                ConstantObservable.a((ConstantObservable) first, (Observable.Observer) second);
                break;
            }
            case 1: {
                ConstraintTracker.a((List) first, (ConstraintTracker) second);
                break;
            }
            case 2: {
                CountrySelectionFragment.e((SearchView) first, (CountrySelectionFragment) second);
                break;
            }
            case 3: {
                // Clears a named flag by storing Boolean.FALSE under the given key.
                CrashReportData crashReportData3 = (CrashReportData) first;
                String key = (String) second;
                crashReportData3.setFlag(key, Boolean.FALSE);
                break;
            }
            case 4: {
                CrashReporterCore reporterCore = (CrashReporterCore) first;
                String value = (String) second;
                EventPersister eventPersister2 = reporterCore.controller.userMetadata;
                // The value is capped at 1024 before it is compared, so two inputs that differ
                // only past that limit count as equal and cause no write.
                String limitedValue = TextLimits.truncate(1024, value);

                AtomicMarkableReference reference = (AtomicMarkableReference) eventPersister2.valueReference;
                // Comparing and setting while holding the reference's monitor makes the
                // check-then-set atomic against other threads that lock the same reference. Only a
                // changed value reaches the PersistTask submitted to the diskWrite executor, and
                // that submit happens after the lock is released.
                synchronized (reference) {
                    String currentValue = (String) ((AtomicMarkableReference) eventPersister2.valueReference).getReference();
                    // Null-safe equality: when the truncated value equals the current one, the
                    // return skips both the update and the disk write.
                    if ((limitedValue == null ? currentValue == null : limitedValue.equals(currentValue))) {
                        return;
                    }

                    ((AtomicMarkableReference) eventPersister2.valueReference).set(limitedValue, true);
                }

                ((BackgroundWorkers) eventPersister2.workers).diskWrite.submit(new PersistTask(eventPersister2, 1));
                break;
            }
            case 5: {
                ThreadConfig threadConfig = (ThreadConfig) first;
                Runnable runnable = (Runnable) second;
                // Priority and StrictMode policy are applied to the current thread before the
                // wrapped runnable runs, so they govern the thread executing this object and
                // remain set after it returns.
                android.os.Process.setThreadPriority(threadConfig.priority);

                StrictMode.ThreadPolicy threadPolicy = threadConfig.threadPolicy;
                // A null policy leaves the thread's existing StrictMode policy in place.
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                break;
            }
            case 6: {
                DateInputWatcher watcher = (DateInputWatcher) first;
                String charSequence3 = (String) second;

                TextInputLayout textInputLayout = watcher.inputLayout;
                DateFormat dateFormat = watcher.dateFormat;
                Context context = textInputLayout.getContext();
                String string = context.getString(2132084394);
                String errorFormat = context.getString(2132084396);
                // Spaces in the entered text become U+00A0 no-break spaces so the value is not
                // split across lines in the error; the formatted date below gets the same
                // treatment.
                String errorDisplayDate = String.format(errorFormat, charSequence3.replace(' ', (char) 160));
                String rangeFormat = context.getString(2132084395);
                // The date placed in the third line comes from UtcDates.todayCalendar() and is
                // formatted with the watcher's own DateFormat.
                Calendar calendar = UtcDates.todayCalendar();
                Date date = new Date(calendar.getTimeInMillis());
                String rangeEdge = dateFormat.format(date);

                // The error has three lines: the first resource string, the entered text inserted
                // into the second format, and the formatted date inserted into the third.
                textInputLayout.setError(string +
                        "\n" +
                        errorDisplayDate +
                        "\n" +
                        String.format(rangeFormat, rangeEdge.replace(' ', (char) 160)));

                watcher.dateEditText.getError();

                // The error callback is notified only after the error text is on the layout.
                watcher.errorCallback.notifyError();
                break;
            }
            case 7: {
                FirebaseAppHandle appHandle = (FirebaseAppHandle) first;
                TaskCompletionSource<String> taskCompletionSource2 = (TaskCompletionSource<String>) second;
                // checkNotDeleted runs before any preference access. The Preconditions calls then
                // throw if the context is null or the persistence key is empty, and in that case
                // the task is never completed.
                appHandle.checkNotDeleted();
                Context context2 = appHandle.applicationContext;
                String persistenceKey = appHandle.getPersistenceKey();

                Preconditions.checkNotNull(context2);
                Preconditions.checkNotEmpty(persistenceKey);
                // Each persistence key gets its own preferences file, opened in private mode 0, so
                // separate app instances keep separate debug secrets.
                SharedPreferences preferences = context2.getSharedPreferences(
                        "com.google.firebase.appcheck.debug.store.".concat(persistenceKey), 0);
                String tokenString = preferences.getString("com.google.firebase.appcheck.debug.DEBUG_SECRET", null);
                // A random UUID is generated only when none is stored. It is written with apply(),
                // which persists asynchronously, so later runs read the same value back.
                if (tokenString == null) {
                    tokenString = UUID.randomUUID().toString();
                    String tokenKey = "com.google.firebase.appcheck.debug.DEBUG_SECRET";
                    preferences.edit().putString(tokenKey, tokenString).apply();
                }

                Log.d("", "Enter this debug secret into the allow list in the Firebase Console for your project: " + tokenString);
                // The task resolves with the stored or newly created secret.
                taskCompletionSource2.setResult(tokenString);
                break;
            }
            case 8: {
                AppCheckClient appCheckClient = (AppCheckClient) first;
                TaskCompletionSource<Void> taskSource = (TaskCompletionSource<Void>) second;
                TokenStorage tokenStorage = appCheckClient.storage;
                String loggingTag = TokenStorage.LOGGER.tag;

                LazyProvider sharedPreferenceClient = tokenStorage.preferences;
                String tokenTypeText = ((SharedPreferences) sharedPreferenceClient.get())
                        .getString("com.google.firebase.appcheck.TOKEN_TYPE", null);
                String tokenText = ((SharedPreferences) sharedPreferenceClient.get())
                        .getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null);

                AppCheckTokenData appCheckToken = null;
                // Both the type tag and the token text must be present to restore a token. If
                // either is missing, the in-memory cached token is left unchanged and the task
                // still completes.
                if (tokenTypeText != null && tokenText != null) {
                    try {
                        int tokenType = 0;
                        if (tokenTypeText != null) {
                            // The stored tag maps to 1 or 2. Any other tag is passed to
                            // ExceptionHelper.throwIllegalArgument, and an
                            // IllegalArgumentException raised in this block is handled by the
                            // catch below.
                            if (tokenTypeText.equals("DEFAULT_APP_CHECK_TOKEN")) {
                                tokenType = 1;
                            } else if (tokenTypeText.equals("UNKNOWN_APP_CHECK_TOKEN")) {
                                tokenType = 2;
                            } else {
                                ExceptionHelper.throwIllegalArgument(
                                        "No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType."
                                                .concat(tokenTypeText));
                            }
                        } else {
                            ErrorReporter.throwNpe("Name is null");
                        }
                        // The ordinal picks the decoder: 0 parses the stored JSON, 1 builds a
                        // token from the raw string, and any other value only logs.
                        int ordinal = ComposerSlotHelper.toOrdinal(tokenType);

                        if (ordinal == 0) {
                            appCheckToken = AppCheckTokenData.parseJson(tokenText);
                        } else if (ordinal == 1) {
                            appCheckToken = AppCheckTokenData.fromRawToken(tokenText);
                        } else {
                            Log.e(loggingTag, "Reached unreachable section in #retrieveAppCheckToken()", null);
                        }
                    } catch (IllegalArgumentException e) {
                        // On IllegalArgumentException the failure is logged and both stored keys
                        // are removed, so a bad entry is discarded instead of failing again on the
                        // next load.
                        StringBuilder builder = TextBuilders.of("Failed to parse TokenType of stored token  with type [",
                                tokenTypeText, "] with exception: ").append(e.getMessage());

                        Log.e(loggingTag, builder.toString(), null);

                        ((SharedPreferences) sharedPreferenceClient.get()).edit()
                                .remove("com.google.firebase.appcheck.APP_CHECK_TOKEN")
                                .remove("com.google.firebase.appcheck.TOKEN_TYPE").apply();
                        appCheckToken = null;
                    }
                }

                // A missing or failed load never clears a token already cached in memory.
                if (appCheckToken != null) {
                    appCheckClient.cachedToken = appCheckToken;
                }
                // The result is null either way; callers learn only that the load finished.
                taskSource.setResult(null);
                break;
            }
            case 9: {
                AppCheckClient appCheckClient2 = (AppCheckClient) first;
                AppCheckTokenBase token = (AppCheckTokenBase) second;
                TokenStorage tokenStorage2 = appCheckClient2.storage;
                // The type tag written with the token is what case 8 reads back to choose between
                // JSON parsing and the raw string.
                boolean cond = token instanceof AppCheckTokenData;
                LazyProvider sharedPreferenceClient2 = tokenStorage2.preferences;

                if (cond) {
                    SharedPreferences.Editor editor = ((SharedPreferences) sharedPreferenceClient2.get()).edit();
                    AppCheckTokenData tokenData = (AppCheckTokenData) token;
                    String tokenString = null;
                    try {
                        // An AppCheckTokenData is stored as a JSON object holding its token,
                        // receivedAt and expiresIn values.
                        JSONObject json = new JSONObject();
                        json.put("token", tokenData.token);
                        json.put("receivedAt", tokenData.receivedAt);
                        json.put("expiresIn", tokenData.expiresIn);
                        tokenString = json.toString();
                    } catch (JSONException e) {
                        Log.e("", "Could not serialize token: " + e.getMessage());
                    }

                    String tokenKey = "com.google.firebase.appcheck.APP_CHECK_TOKEN";
                    editor.putString(tokenKey, tokenString)
                            .putString("com.google.firebase.appcheck.TOKEN_TYPE", "DEFAULT_APP_CHECK_TOKEN")
                            .apply();
                } else {
                    // Any other token kind is stored as its raw string.
                    String tokenValue = token.getToken();
                    String tokenKey = "com.google.firebase.appcheck.APP_CHECK_TOKEN";

                    ((SharedPreferences) sharedPreferenceClient2.get()).edit()
                            .putString(tokenKey, tokenValue)
                            .putString("com.google.firebase.appcheck.TOKEN_TYPE", "UNKNOWN_APP_CHECK_TOKEN")
                            .apply();
                }
                break;
            }
            case 10: {
                DefaultSpecialEffectsController controller = (DefaultSpecialEffectsController) first;
                SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) second;
                DefaultSpecialEffectsController.c(controller, operation);
                break;
            }
            case 11: {
                DefaultSurfaceProcessor.l((DefaultSurfaceProcessor) first, (SurfaceRequest) second);
                break;
            }
            case 12: {
                DefaultSurfaceProcessor.g((DefaultSurfaceProcessor) first, (SurfaceOutput) second);
                break;
            }
            case 13: {
                DeferrableSurface surface = (DeferrableSurface) first;
                // Unlike the other forwarding cases, this helper takes the string first and the
                // surface second.
                DeferrableSurface.c((String) second, surface);
                break;
            }
            case 14: {
                Callable callable = (Callable) first;
                // The future is taken from the adapter's target field. The callable runs on this
                // thread, and its value or exception resolves the future, so a failure never
                // propagates out of run().
                AbstractResolvableFuture future = (SettableTaskFuture) ((ServiceAdapter) second).target;
                try {
                    future.set(callable.call());
                } catch (Exception e) {
                    future.setException(e);
                }
                break;
            }
            case 15: {
                PerfPreferenceStore client = (PerfPreferenceStore) first;
                Context context3 = (Context) second;
                // Opens the preferences lazily and at most once; a null context or an already
                // opened store leaves the field unchanged.
                if (client.sharedPreferences == null && context3 != null) {
                    client.sharedPreferences = context3.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                }
                break;
            }
            case 16: {
                DispatchQueue dispatchQueue = (DispatchQueue) first;
                Runnable runnable2 = (Runnable) second;
                DispatchQueue.a(dispatchQueue, runnable2);
                break;
            }
            case 17: {
                DualSurfaceProcessor.g((DualSurfaceProcessor) first, (SurfaceRequest) second);
                break;
            }
            case 18: {
                DualSurfaceProcessor.f((DualSurfaceProcessor) first, (SurfaceOutput) second);
                break;
            }
            case 19: {
                EncoderImpl.m((EncoderImpl) first, (CallbackToFutureAdapter.Completer) second);
                break;
            }
            case 20: {
                ExtensionEmbeddingBackend.SplitListenerWrapper wrapper = (ExtensionEmbeddingBackend.SplitListenerWrapper) first;
                ArrayList contextSplitInfos = (ArrayList) second;
                ExtensionEmbeddingBackend.SplitListenerWrapper.a(wrapper, contextSplitInfos);
                break;
            }
            case 21: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) first;
                TaskCompletionSource source2 = (TaskCompletionSource) second;
                try {
                    // The value returned by the helper, or any Exception it throws, completes the
                    // task, so a waiting caller always receives an outcome.
                    source2.setResult(firebaseMessaging.a());
                } catch (Exception e) {
                    source2.setException(e);
                }
                break;
            }
            case 22: {
                FragmentStrictMode.b((FragmentStrictMode.Policy) first, (Violation) second);
                break;
            }
            case 23: {
                FragmentStrictMode.a((String) first, (Violation) second);
                break;
            }
            case 24: {
                UpdateTarget res = (UpdateTarget) first;
                UpdateRequest canUpdate = (UpdateRequest) second;
                res.applyUpdate(canUpdate);
                break;
            }
            case 25: {
                ImageAnalysis.a((SafeCloseImageReaderProxy) first, (SafeCloseImageReaderProxy) second);
                break;
            }
            case 26: {
                TokenProvider tokenProvider = (TokenProvider) first;
                TaskCompletionSource taskSource = (TaskCompletionSource) second;
                try {
                    // blockingGetToken runs on, and blocks, the thread executing this object; its
                    // result or any Exception completes the task.
                    taskSource.setResult(tokenProvider.blockingGetToken());
                } catch (Exception e) {
                    taskSource.setException(e);
                }
                break;
            }
            case 27: {
                JobService tb = (JobInfoSchedulerService) first;

                JobParameters params = (JobParameters) second;
                int jobServiceField = JobInfoSchedulerService.a;
                // Reports the job finished with false, so JobScheduler does not reschedule it.
                tb.jobFinished(params, false);
                break;
            }
            case 28: {
                ResolvedFeatureGroup featureGroup = (ResolvedFeatureGroup) first;
                SessionConfig sc = (SessionConfig) second;
                LifecycleCamera.a(featureGroup, sc);
                break;
            }
            default: {
                LiveDataObservable liveDataObservable = (LiveDataObservable) first;
                Observable.Observer observer2 = (Observable.Observer) second;
                LiveDataObservable.f(liveDataObservable, observer2);
            }
        }
    }
}
