/*
 * Packs many unrelated callback roles into one class. The int kind picks the role, and the untyped
 * fields primary and secondary hold that role's collaborators, cast again on each use. Most logic
 * drives retry and hedging of streamed calls, in two parallel forms:
 * onStreamClosed/handleInboundData/onHeaders/onStreamReady on RetriableCall, and
 * onCallClosed/onInboundMessage/onTrailers/onReady on RetryingCall. Other roles cover loader
 * results, window insets, HTTP responses, settings and place requests, rollout snapshots and a
 * copy-on-write identity map. The static skipUrlRules is shared by all instances: the rules
 * constructor must run before getSkipUrl reads it.
 */
package unnamed;

import ai.priledex.ui.view.ActionButtonView;
import ai.priledex.ui.view.TextRoundedFrameLayout;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Methods that cast primary or secondary throw ClassCastException when the instance was built for
 * a role whose objects have other types; only getRoot, toString, onFailure, onResponse and
 * then(Object) switch on kind themselves.
 */
public class MultiRoleCallback implements ListenerCallbacks, SuccessContinuation, DataCallback, DecodeCallbacks, Callback, OnApplyWindowInsetsListener, ProviderDelegate, ViewBinding, OnCompleteListener, StateListener, EventSink, Continuation {
    /**
     * Read by onFailure for kind 6: when true a network failure is reported as code -2 instead of
     * -1, which changes whether handleFailure reaches the sink.
     */
    public static boolean offlineMode;
    /**
     * Replaced every time the rules constructor runs, so the latest construction wins for all
     * instances; getSkipUrl reads its "uri_skip_list" array.
     */
    public static JSONObject skipUrlRules;
    public static MultiRoleCallback instance;
    /**
     * Fixed at construction; getRoot, toString, onFailure, onResponse and then(Object) branch on
     * it.
     */
    public final int kind;
    /**
     * Role-dependent collaborator; getRootDirectory, build and ensureMutable replace it after
     * construction.
     */
    public Object primary;
    public Object secondary;

    /**
     * Kind 9 keeps only the context, later used for WifiManager lookup in then(Object). Any other
     * kind loads the URL skip rules into the static field and leaves an empty built-in list in
     * secondary.
     */
    public MultiRoleCallback(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 9:
                this.primary = context;
                secondary = null;
                return;
            default:
                {
                    // The default rules are built before preferences are read so they can serve as
                    // the fallback when nothing was saved.
                    JSONObject defaultRules = new JSONObject();
                    this.primary = defaultRules;
                    try {
                        defaultRules.putOpt("version", 0);
                        JSONArray skipList = new JSONArray();
                        defaultRules.putOpt("uri_skip_list", skipList);
                        skipList.put("^fb\\d+:((?!campaign_ids).)*$");
                        skipList.put("^li\\d+:");
                        skipList.put("^pdk\\d+:");
                        skipList.put("^twitterkit-.*:");
                        skipList.put("^com\\.googleusercontent\\.apps\\.\\d+-.*:\\/oauth");
                        skipList.put("^(?i)(?!(http|https):).*(:|:.*\\b)(password|o?auth|o?auth.?token|access|access.?token)\\b");
                        skipList.put("^(?i)((http|https):\\/\\/).*[\\/|?|#].*\\b(password|o?auth|o?auth.?token|access|access.?token)\\b");
                    } catch (JSONException e) {
                        // A failure while filling the defaults is only logged; whatever was added
                        // before it stays in the default object.
                        LogUtils.logDebug(e.getMessage());
                    }
                    SharedHelper prefs = SharedHelper.getInstance(context);
                    JSONObject rules = new JSONObject();
                    // Saved rules replace the defaults only when the stored string is non-empty
                    // and not the sentinel value; if it fails to parse, rules stays the empty
                    // object created just above, not the defaults.
                    String savedRules = prefs.getString("skip_url_format_key");
                    if (!TextUtils.isEmpty(savedRules) && !"bnc_no_value".equals(savedRules)) {
                        try {
                            rules = new JSONObject(savedRules);
                        } catch (JSONException e) {
                            LogUtils.logDebug(e.getMessage());
                        }
                    } else {
                        rules = (JSONObject) this.primary;
                    }
                    MultiRoleCallback.skipUrlRules = rules;
                    // Built-in skip list consulted by getSkipUrl; it starts empty, so with no
                    // matching rule getSkipUrl returns the url unchanged.
                    secondary = new ArrayList<>();
                    return;
                }
        }
    }

    /**
     * Delivers an inbound message only for the attempt that won the call; checkState throws if no
     * attempt has committed, because headers must commit one first.
     */
    @Override
    public void handleInboundData(ErrorValue producer) {
        RetriableCall call = (RetriableCall) this.primary;
        CallAttempt winning = (CallAttempt) call.state.winning;
        MiscUtils.checkState(winning != null, "Headers should be received prior to messages.");
        // Loop pulls the stream out of the producer, nulls the field so it is not closed twice,
        // and closes it quietly until the producer is empty.
        if (winning != (CallAttempt) secondary) {
            Logger log = StreamUtils.LOG;
            // Not the committed attempt: drain and close every pending message.
            while (true) {
                InputStream message = producer.stream;
                producer.stream = null;
                if (message == null) {
                    return;
                }
                StreamUtils.closeQuietly(message);
            }
        }
        // Queuing then draining runs the listener task through the call's serializer, keeping
        // listener callbacks in order with the header and close tasks.
        SyncExecutor serializer = call.serializer;
        serializer.enqueue(new ListenerTask(10, this, producer));
        serializer.drain();
    }

    /**
     * Handles one attempt's stream closing: record it, then choose between transparent retry,
     * hedging, a scheduled retry, or committing this attempt and closing the call listener.
     */
    @Override
    public void onStreamClosed(RequestInfo status, ResponseHandler progress, ResponseValue trailers) {
        // Starts at -1 so a pushback header that fails to parse reads as a negative pushback,
        // meaning no retry and a throttle failure; a missing header sets null instead.
        Integer pushbackMs = -1;
        RetriableCall call = (RetriableCall) this.primary;
        int keepHedging;
        // State is swapped as a whole new CallState under the lock; the drained collection is
        // unmodifiable, so removal works on a copy.
        synchronized (call.lock) {
            CallState state = call.state;
            CallAttempt attempt = (CallAttempt) this.secondary;
            keepHedging = 1;
            attempt.closed = true;
            Collection drained = state.drained;
            if (drained.contains(attempt)) {
                ArrayList list = new ArrayList<>(drained);
                list.remove(attempt);
                Collection remaining = Collections.unmodifiableCollection(list);
                state = new CallState(state.buffer, remaining, state.hedges, (CallAttempt) state.winning, state.cancelled,
                        state.passThrough, state.hedgingAttempts, state.hedgingFrozen);
            }
            call.state = state;
            CloseTracker tracker = call.closeTracker;
            StatusCode code = status.code;
            // Every close, including retried ones, adds its status code as a string to the
            // tracker.
            tracker.statusCodes.add(String.valueOf(code));
        }
        RetriableCall retriable = (RetriableCall) this.primary;
        // When the decremented counter equals Integer.MIN_VALUE, only a ready task is posted and
        // no retry or commit logic runs for this close.
        if (retriable.pendingCount.decrementAndGet() == Integer.MIN_VALUE) {
            SyncExecutor serializer = retriable.serializer;
            serializer.enqueue(new ReadyTask(this, 0));
            serializer.drain();
            return;
        }
        CallAttempt attempt = (CallAttempt) this.secondary;
        // An attempt flagged overLimit is committed at once; the listener is closed only if that
        // commit made this attempt the winner.
        if (attempt.overLimit) {
            CommitTask commit = retriable.commit(attempt);
            if (commit != null) {
                retriable.callExecutor.execute(commit);
            }
            if ((CallAttempt) retriable.state.winning == attempt) {
                retriable.closeListener(status, progress, trailers);
                return;
            }
        } else {
            ResponseHandler miscarried = ResponseHandler.MISCARRIED;
            // Each MISCARRIED close counts as a transparent retry; the 1001st one on the call
            // stops retrying and fails the call.
            if (progress == miscarried && retriable.retryCount.incrementAndGet() > 1000) {
                CommitTask commit = retriable.commit(attempt);
                if (commit != null) {
                    retriable.callExecutor.execute(commit);
                }
                if ((CallAttempt) retriable.state.winning == attempt) {
                    StatusCode internal = StatusCode.INTERNAL;
                    Logger log = StreamUtils.LOG;
                    RequestInfo internalStatus = internal.toStatus();
                    String description = status.description;
                    StatusCode code = status.code;
                    String statusText;
                    // Builds "code: description" for the INTERNAL status, e.g. code UNAVAILABLE
                    // and description "reset" give "UNAVAILABLE: reset"; the builder capacity is
                    // both lengths plus two for the separator.
                    if (description == null) {
                        statusText = code.toString();
                    } else {
                        String codeText = String.valueOf(code);
                        String fullDescription = status.description;
                        int length = codeText.length();
                        int descriptionLength = String.valueOf(fullDescription).length();
                        statusText = Builders.appendAll(new StringBuilder(length + 2 + descriptionLength), codeText, ": ", fullDescription);
                    }
                    retriable.closeListener(internalStatus.withDescription("Too many transparent retries. Might be a bug in gRPC: ".concat(String.valueOf(statusText)))
                            .withCause(status.cause), progress, trailers);
                    return;
                }
            } else {
                // Retries are considered only while no attempt has committed; once one wins, every
                // other close falls through to the commit at the end.
                if ((CallAttempt) retriable.state.winning == null) {
                    // && binds tighter than ||: MISCARRIED always retries transparently, while
                    // REFUSED does so only the first time, since compareAndSet flips noMoreRetries
                    // to true.
                    if (progress == miscarried || progress == ResponseHandler.REFUSED && retriable.noMoreRetries.compareAndSet(false, true)) {
                        RetriableCall call2 = (RetriableCall) this.primary;
                        CallAttempt closedAttempt = (CallAttempt) this.secondary;
                        // A transparent retry reuses the closed attempt's number, so it does not
                        // count against maxAttempts.
                        CallAttempt replacement = call2.createAttempt(closedAttempt.attemptNumber, true, false);
                        if (replacement != null) {
                            // When hedging, the replacement takes the closed attempt's place in
                            // the hedge list, keeping the number of live hedges unchanged.
                            if (call2.hedging) {
                                Object lock;
                                lock = call2.lock;
                                synchronized (lock) {
                                    CallState prev = call2.state;
                                    ArrayList list = new ArrayList<>(prev.hedges);
                                    list.remove(closedAttempt);
                                    list.add(replacement);
                                    Collection hedges = Collections.unmodifiableCollection(list);
                                    call2.state = new CallState(prev.buffer, prev.drained, hedges, (CallAttempt) prev.winning, prev.cancelled,
                                            prev.passThrough, prev.hedgingAttempts, prev.hedgingFrozen);
                                }
                            }
                            RetriableCall call3 = (RetriableCall) this.primary;
                            // The replacement starts on the call executor rather than inline under
                            // this callback.
                            ListenerTask startTask = new ListenerTask(9, this, replacement);
                            call3.callExecutor.execute(startTask);
                            return;
                        }
                        return;
                    }
                    // A DROPPED close never retries; at most it lets the hedging timer be
                    // rescheduled, then it falls through to commit.
                    if (progress == ResponseHandler.DROPPED) {
                        if (retriable.hedging) {
                            retriable.scheduleHedging();
                        }
                    } else {
                        // Any other stage ends transparent retries for the whole call before the
                        // policy decides on a real retry.
                        retriable.noMoreRetries.set(true);
                        if (retriable.hedging) {
                            String pushback = (String) trailers.get(RetriableCall.PUSHBACK_KEY);
                            if (pushback != null) {
                                try {
                                    pushbackMs = Integer.valueOf(pushback);
                                } catch (NumberFormatException e) {}
                            } else {
                                pushbackMs = null;
                            }
                            RetriableCall call2 = (RetriableCall) this.primary;
                            boolean nonFatal = call2.hedgingPolicy.nonFatalCodes.contains(status.code);
                            boolean throttled;
                            // A throttle failure is recorded only when the code is non-fatal or
                            // the server sent a negative pushback; recordFailure returning false
                            // means the throttle now blocks further attempts.
                            if (call2.throttle != null && (nonFatal || pushbackMs != null && pushbackMs.intValue() < 0)) {
                                throttled = !call2.throttle.recordFailure();
                            } else {
                                throttled = false;
                            }
                            // A positive pushback is zeroed when the code is non-fatal and not
                            // throttled, so the next hedge is not held back; e.g. a pushback of
                            // "500" becomes 0.
                            if (nonFatal && !throttled && !status.isOk() && pushbackMs != null && pushbackMs.intValue() > 0) {
                                pushbackMs = 0;
                            }
                            // keepHedging turns off for a fatal code or when the throttle blocks,
                            // and then no further hedge is pushed.
                            if (!nonFatal || throttled) {
                                keepHedging = 0;
                            }
                            if (keepHedging != 0) {
                                call2.pushbackHedging(pushbackMs);
                            }
                            Object lock;
                            lock = call2.lock;
                            synchronized (lock) {
                                CallState prev = call2.state;
                                CallAttempt closedAttempt = (CallAttempt) this.secondary;
                                ArrayList list = new ArrayList<>(prev.hedges);
                                list.remove(closedAttempt);
                                Collection hedges = Collections.unmodifiableCollection(list);
                                call2.state = new CallState(prev.buffer, prev.drained, hedges, (CallAttempt) prev.winning, prev.cancelled,
                                        prev.passThrough, prev.hedgingAttempts, prev.hedgingFrozen);
                                // Returning here leaves the call open while another hedge is
                                // pending or still running; only the last hedge to fail falls
                                // through to commit.
                                if (keepHedging != 0 && (call2.hasPendingHedge(call2.state) || !call2.state.hedges.isEmpty())) {
                                    return;
                                }
                            }
                        } else {
                            // Without a retry policy shouldRetry stays 0 and the attempt is
                            // committed below.
                            RetryPolicy policy = retriable.retryPolicy;
                            long backoffNanos = 0L;
                            int shouldRetry;
                            if (policy != null) {
                                boolean retryable = policy.retryableCodes.contains(status.code);
                                String pushback = (String) trailers.get(RetriableCall.PUSHBACK_KEY);
                                if (pushback != null) {
                                    try {
                                        pushbackMs = Integer.valueOf(pushback);
                                    } catch (NumberFormatException e) {}
                                } else {
                                    pushbackMs = null;
                                }
                                // The ternary records a throttle failure only for a retryable code
                                // or a negative pushback; otherwise throttled is false without
                                // touching the throttle.
                                boolean throttled = retriable.throttle != null && (retryable || pushbackMs != null && pushbackMs.intValue() < 0)
                                        ? !retriable.throttle.recordFailure() : false;
                                RetryPolicy currentPolicy = retriable.retryPolicy;
                                // The next attempt number must stay below maxAttempts, e.g.
                                // maxAttempts 3 allows retries after attempts 0 and 1 but not
                                // after attempt 2.
                                if (currentPolicy.maxAttempts > attempt.attemptNumber + 1 && !throttled) {
                                    if (pushbackMs == null) {
                                        if (retryable) {
                                            long nextBackoff = retriable.nextBackoffNanos;
                                            Random random = RetriableCall.RANDOM;
                                            boolean centeredJitter = RetriableCall.CENTERED_JITTER;
                                            double nextDouble = random.nextDouble();
                                            double backoff = nextBackoff;
                                            // With centered jitter the factor lies in [0.8, 1.2),
                                            // otherwise in [0, 1); e.g. nextBackoff 1,000,000,000
                                            // ns and nextDouble 0.5 give 1 s or 0.5 s. The next
                                            // backoff then grows by the multiplier, capped at
                                            // maxBackoffNanos: with multiplier 2 and cap 5 s it
                                            // becomes 2 s.
                                            backoffNanos = (long) ((centeredJitter ? nextDouble * 0.4 + 0.8 : nextDouble) * backoff);
                                            retriable.nextBackoffNanos = Math.min((long) (backoff * currentPolicy.backoffMultiplier), retriable.retryPolicy.maxBackoffNanos);
                                            shouldRetry = 1;
                                        } else {
                                            shouldRetry = 0;
                                        }
                                    } else if (pushbackMs.intValue() >= 0) {
                                        // A non-negative server pushback sets the delay exactly,
                                        // e.g. "250" becomes 250,000,000 ns, and resets the
                                        // exponential backoff to its initial value.
                                        backoffNanos = TimeUnit.MILLISECONDS.toNanos(pushbackMs.intValue());
                                        retriable.nextBackoffNanos = retriable.retryPolicy.initialBackoffNanos;
                                        shouldRetry = 1;
                                    } else {
                                        shouldRetry = 0;
                                    }
                                } else {
                                    shouldRetry = 0;
                                }
                            } else {
                                shouldRetry = 0;
                            }
                            if (shouldRetry != 0) {
                                // A null attempt from createAttempt ends handling without
                                // committing or scheduling.
                                CallAttempt nextAttempt = retriable.createAttempt(attempt.attemptNumber + 1, false, false);
                                if (nextAttempt != null) {
                                    Object lock;
                                    lock = retriable.lock;
                                    FutureHolder scheduled;
                                    synchronized (lock) {
                                        // The holder is published as the call's scheduled retry
                                        // under the lock before the timer exists; the future is
                                        // attached to it after scheduling.
                                        scheduled = new FutureHolder(retriable.lock);
                                        retriable.scheduledRetry = scheduled;
                                    }
                                    RetriableCall call2 = (RetriableCall) this.primary;
                                    MergedRunnable retryTask = new MergedRunnable(this, scheduled, nextAttempt, false, 16);
                                    scheduled.setFuture(call2.scheduler.schedule(retryTask, backoffNanos, TimeUnit.NANOSECONDS));
                                    return;
                                }
                                return;
                            }
                        }
                    }
                }
                // Reached when no retry or hedge continues: commit this attempt and close the
                // listener only if it became the winner.
                RetriableCall call2 = (RetriableCall) this.primary;
                CallAttempt closedAttempt = (CallAttempt) this.secondary;
                CommitTask commit = call2.commit(closedAttempt);
                if (commit != null) {
                    call2.callExecutor.execute(commit);
                }
                if ((CallAttempt) call2.state.winning == closedAttempt) {
                    call2.closeListener(status, progress, trailers);
                }
            }
        }
    }

    /**
     * Ignores failures from a stale load: the loader's callback hears of the error only while this
     * load is still the loader's current one.
     */
    @Override
    public void onError(Exception exception) {
        SourceLoader loader = (SourceLoader) this.primary;
        PendingLoad load = (PendingLoad) this.secondary;
        PendingLoad current = loader.loadingData;
        if (current != null && current == load) {
            SourceLoader currentLoader = (SourceLoader) this.primary;
            PendingLoad currentLoad = (PendingLoad) this.secondary;
            LoadCallback callback = currentLoader.callback;
            SourceKey key = currentLoader.originalKey;
            Fetcher fetcher = currentLoad.fetcher;
            callback.onDataFetcherFailed(key, exception, fetcher, fetcher.getDataSource());
        }
    }

    /**
     * Headers from an attempt commit that attempt; only the winner returns throttle tokens and
     * forwards headers to the listener.
     */
    @Override
    public void onHeaders(ResponseValue headers) {
        CallAttempt attempt = (CallAttempt) this.secondary;
        int attemptNumber = attempt.attemptNumber;
        // Retried attempts carry their number in the attempts header, replacing any existing
        // value; e.g. the third attempt has number 2 and sends "2", while attempt 0 sends none.
        if (attemptNumber > 0) {
            HeaderKey key = RetriableCall.ATTEMPTS_KEY;
            headers.remove(key);
            headers.put(key, String.valueOf(attemptNumber));
        }
        RetriableCall call = (RetriableCall) this.primary;
        CommitTask commit = call.commit(attempt);
        if (commit != null) {
            call.callExecutor.execute(commit);
        }
        if ((CallAttempt) call.state.winning == attempt) {
            Throttle throttle = call.throttle;
            if (throttle != null) {
                // Successful response: give tokens back to the throttle.
                AtomicInteger tokens;
                int current;
                int max;
                do {
                    tokens = throttle.tokenCount;
                    current = tokens.get();
                    max = throttle.maxTokens;
                } while (current != max && !tokens.compareAndSet(current, Math.min(throttle.tokenRatio + current, max)));
            }
            SyncExecutor serializer = call.serializer;
            serializer.enqueue(new ListenerTask(7, this, headers));
            serializer.drain();
        }
    }

    /**
     * Same commit-and-refill flow as onHeaders but for RetryingCall; the listener task runs
     * through the call's serializer only for the winning attempt.
     */
    @Override
    public void onTrailers(ErrorCallback headers) {
        if (((HedgeAttempt) this.secondary).attemptNumber > 0) {
            MetadataKey headerKey = RetryingCall.ATTEMPTS_KEY;
            headers.discardAll(headerKey);
            headers.put(headerKey, String.valueOf(((HedgeAttempt) this.secondary).attemptNumber));
        }
        RetryingCall call = (RetryingCall) this.primary;
        HedgeAttempt attempt = (HedgeAttempt) this.secondary;
        MetadataKey attemptsKey = RetryingCall.ATTEMPTS_KEY;
        AttemptCommit commit = call.commit(attempt);
        if (commit != null) {
            call.callExecutor.execute(commit);
        }
        if ((HedgeAttempt) ((RetryingCall) this.primary).state.winning == (HedgeAttempt) this.secondary) {
            TokenThrottle throttle = ((RetryingCall) this.primary).throttle;
            if (throttle != null) {
                AtomicInteger tokens = throttle.tokenCount;
                int current;
                int max;
                do {
                    current = tokens.get();
                    max = throttle.maxTokens;
                } while (current != max && !tokens.compareAndSet(current, Math.min(throttle.tokenRatio + current, max)));
            }
            ((RetryingCall) this.primary).serializer.execute(new CallbackTask(2, this, headers));
        }
    }

    /**
     * Like onError, acts only while this load is current; cacheable non-null data is parked in
     * dataToCache and the loader is rescheduled instead of delivered directly.
     */
    @Override
    public void onResult(Object data) {
        SourceLoader loader = (SourceLoader) this.primary;
        PendingLoad load = (PendingLoad) this.secondary;
        PendingLoad current = loader.loadingData;
        if (current != null && current == load) {
            SourceLoader currentLoader = (SourceLoader) this.primary;
            PendingLoad currentLoad = (PendingLoad) this.secondary;
            CachePolicy cachePolicy = currentLoader.helper.cachePolicy;
            if (data != null && cachePolicy.isDataCacheable(currentLoad.fetcher.getDataSource())) {
                currentLoader.dataToCache = data;
                // Returning here skips direct delivery; the parked data is expected to be picked
                // up on the rescheduled run.
                currentLoader.callback.reschedule(2);
                return;
            }
            LoadCallback callback = currentLoader.callback;
            ResultKey sourceKey = currentLoad.sourceKey;
            Fetcher fetcher = currentLoad.fetcher;
            callback.onDataFetcherReady(sourceKey, data, fetcher, fetcher.getDataSource(), currentLoader.originalKey);
        }
    }

    /**
     * Under the stream's own lock, raises the limit to the whole buffer length.
     */
    @Override
    public void acquire() {
        BufferedStream stream = (BufferedStream) this.secondary;
        synchronized (stream) {
            stream.limit = stream.buffer.length;
        }
    }

    /**
     * View-binding root: the kind decides which view type secondary holds; any kind not listed is
     * treated as a TextRoundedFrameLayout.
     */
    @Override
    public View getRoot() {
        switch (kind) {
            case 12:
                return (FrameLayout) secondary;
            case 13:
                return (ConstraintLayout) secondary;
            case 14:
                return (ActionButtonView) secondary;
            case 16:
                return (ContentView) secondary;
            default:
                return (TextRoundedFrameLayout) secondary;
        }
    }

    /**
     * Turns a subchannel state change into a new picker. SHUTDOWN is ignored entirely; failure or
     * idle first asks the helper to refresh resolution.
     */
    @Override
    public void updateState(StateInfo stateInfo) {
        SingleSubchannelBalancer balancer = (SingleSubchannelBalancer) this.primary;
        SubchannelHandle subchannel = (SubchannelHandle) this.secondary;
        BalancerHelper helper = balancer.helper;
        ChannelState newState = stateInfo.state;
        if (newState != ChannelState.SHUTDOWN) {
            ChannelState idle = ChannelState.IDLE;
            ChannelState failure = ChannelState.TRANSIENT_FAILURE;
            if (newState == failure || newState == idle) {
                helper.refreshResolution();
            }
            // While the balancer sits in the failure state, CONNECTING is ignored and IDLE only
            // requests a new connection, so the failure picker stays published until a different
            // state arrives.
            if (balancer.currentState == failure) {
                if (newState == ChannelState.CONNECTING) {
                    return;
                }
                if (newState == idle) {
                    balancer.requestConnection();
                    return;
                }
            }
            // Ordinals 0 to 3 each map to a picker: an empty result, the subchannel with OK, an
            // error carrying the state's status, or a ConnectPicker; any other ordinal fails
            // without updating state.
            int ordinal = newState.ordinal();
            ChannelPicker picker;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            ErrorUtils.fail("Unsupported state:".concat(String.valueOf(newState)));
                            return;
                        }
                        picker = new ConnectPicker(balancer);
                    } else {
                        PickOutcome outcome = PickOutcome.withError(stateInfo.status);
                        picker = new StaticPicker(outcome);
                    }
                } else {
                    Object empty = PickOutcome.EMPTY;
                    MiscUtils.requireNonNullWithValue(subchannel, "subchannel");
                    RequestInfo ok = RequestInfo.OK;
                    PickOutcome outcome = new PickOutcome(subchannel, ok, false);
                    picker = new StaticPicker(outcome);
                }
            } else {
                PickOutcome empty = PickOutcome.EMPTY;
                picker = new StaticPicker(empty);
            }
            // The state is recorded before the helper is told, so the failure check above sees it
            // on the next update.
            balancer.currentState = newState;
            helper.updateBalancingState(newState, picker);
            return;
        }
    }

    /**
     * Sets the cancelled flag before cancelling the future; cancel(false) does not interrupt a run
     * already in progress.
     */
    public void runInContext() {
        ((RunState) secondary).cancelled = true;
        ((ScheduledFuture) primary).cancel(false);
    }

    /**
     * Lazily builds the cache-subdirectory path once and reuses it; the File constructor does not
     * create the directory on disk.
     */
    public File getRootDirectory() {
        if ((File) secondary == null) {
            secondary = new File(((Context) primary).getCacheDir(), "volley");
        }
        return (File) secondary;
    }

    /**
     * Builds one assignment per rollout entry, stamped with the container's template version. Any
     * JSON error becomes a ConfigParseException and aborts the whole snapshot.
     */
    public RolloutsSnapshot getRolloutsState(ConfigContainer container) throws ConfigParseException {
        JSONArray rollouts = container.rolloutMetadata;
        long templateVersion = container.templateVersion;
        HashSet set = new HashSet<>();
        int i = 0;
        while (i < rollouts.length()) {
            try {
                JSONObject rollout = rollouts.getJSONObject(i);
                String rolloutId = rollout.getString("rolloutId");
                JSONArray affectedKeys = rollout.getJSONArray("affectedParameterKeys");
                // Only the first affected key is used; more than one triggers a warning and the
                // rest are ignored.
                if (affectedKeys.length() > 1) {
                    Log.w("FirebaseRemoteConfig",
                            String.format("Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                            rolloutId, affectedKeys));
                }
                // An empty key array yields "" as the parameter key instead of throwing.
                String parameterKey = affectedKeys.optString(0, "");
                ConfigContainer active = ((ConfigCache) secondary).get();
                String defaultValue = null;
                String value;
                // The value comes from the active config, then from defaults, then "", e.g. a key
                // missing from both gets "".
                if (active != null) {
                    try {
                        value = active.configs.getString(parameterKey);
                    } catch (JSONException e) {
                        value = null;
                    }
                } else {
                    value = null;
                }
                if (value == null) {
                    ConfigContainer defaults = ((ConfigCache) primary).get();
                    if (defaults != null) {
                        try {
                            defaultValue = defaults.configs.getString(parameterKey);
                        } catch (JSONException e) {}
                    }
                    if (defaultValue != null) {
                        value = defaultValue;
                    } else {
                        value = "";
                    }
                }
                int type = RolloutAssignment.TYPE;
                RolloutAssignmentBuilder builder = new RolloutAssignmentBuilder();
                if (rolloutId == null) {
                    throw new NullPointerException("Null rolloutId");
                }
                builder.rolloutId = rolloutId;
                String variantId = rollout.getString("variantId");
                if (variantId == null) {
                    throw new NullPointerException("Null variantId");
                }
                builder.variantId = variantId;
                if (parameterKey == null) {
                    throw new NullPointerException("Null parameterKey");
                }
                builder.parameterKey = parameterKey;
                builder.parameterValue = value;
                builder.templateVersion = templateVersion;
                builder.setFlags |= 1;
                set.add(builder.build());
                i++;
            } catch (JSONException e) {
                // The index only advances after a successful build, but any JSONException leaves
                // the loop by throwing.
                throw new ConfigParseException("Exception parsing rollouts metadata to create RolloutsState.", e);
            }
        }
        return new RolloutsSnapshot(set);
    }

    /**
     * RetryingCall counterpart of handleInboundData: messages for a non-winning attempt are pulled
     * with next() and closed until none remain.
     */
    @Override
    public void onInboundMessage(ErrorValue producer) {
        CallState state = ((RetryingCall) primary).state;
        MiscUtils.checkState((HedgeAttempt) state.winning != null, "Headers should be received prior to messages.");
        if ((HedgeAttempt) state.winning != (HedgeAttempt) secondary) {
            Logger log = IoUtils.LOG;
            while (true) {
                InputStream message = producer.next();
                if (message == null) {
                    return;
                }
                IoUtils.closeQuietly(message);
            }
        }
        ((RetryingCall) primary).serializer.execute(new CallbackTask(3, this, producer));
    }

    /**
     * When the wrapped stream recorded an IOException, the decoded bitmap goes back to the pool
     * and the exception is rethrown unchecked through sneakyThrow.
     */
    @Override
    public void onDecodeComplete(BitmapPool pool, Bitmap bitmap) {
        try {
            IOException exception = ((ExceptionCatchingStream) primary).exception;
            if (exception != null) {
                if (bitmap != null) {
                    pool.put(bitmap);
                }
                throw exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the first configured rule that matches anywhere in the url, not the url itself. With
     * no rule match, an empty built-in list returns the url, a non-empty one returns the url only
     * if some entry matches it whole, and null otherwise.
     */
    public String getSkipUrl(String url) {
        ArrayList<String> builtinUrlSkipList = (ArrayList<String>) this.secondary;
        try {
            String notSkipRegex = null;
            JSONArray array = skipUrlRules.optJSONArray("uri_skip_list");

            for (int i = 0; array != null && i < array.length(); ++i) {
                try {
                    String notSkipRule = array.getString(i);
                    // find() searches anywhere in the url, while matches() further down requires
                    // the whole url to fit the built-in pattern.
                    if (Pattern.compile(notSkipRule).matcher(url).find()) {
                        notSkipRegex = notSkipRule;
                        break;
                    }
                } catch (JSONException e) {
                    LogUtils.logDebug(e.getMessage());
                }
            }

            if (notSkipRegex == null) {
                if (builtinUrlSkipList.size() > 0) {
                    for (String skipUrlRegex : builtinUrlSkipList) {
                        if (url.matches(skipUrlRegex)) {
                            return url;
                        }
                    }
                    // No built-in rule matched, so there is no url to report.
                    url = null;
                } else {
                    return url;
                }
            } else {
                url = notSkipRegex;
            }
        } catch (Exception ignore) {
        }
        return url;
    }

    /**
     * Code 401 logs the body, and 901 deactivates the persisted session and clears the stored
     * token if the context is still alive.
     */
    public void handleFailure(int code, IOException exception, String body) {
        LogSink sink = (LogSink) this.primary;
        if (code == 401) {
            Logs.debug("co3", body.toString());
        }
        if (code == 901) {
            Session session = Session.getInstance();
            session.active = false;
            session.persist();
            Context context = (Context) ((WeakReference) secondary).get();
            if (context != null) {
                Prefs.putToken(context, "");
            }
        }
        // The sink hears only codes -1, -14 and 401, unless it is an ErrorAwareSink, which hears
        // every code; e.g. offline code -2 reaches only an ErrorAwareSink.
        if (code != -1 && code != -14 && code != 401 && !(sink instanceof ErrorAwareSink)) {
            return;
        }
        sink.onError(code, body, exception);
    }

    /**
     * Applies system-bar insets to a bottom-sheet view: padding is initial padding plus inset,
     * margins are set to the insets, each only where the behavior's flag allows. The insets are
     * returned unconsumed.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsCompat) {
        InsetsConfig config = (InsetsConfig) this.secondary;
        InitialPadding padding = (InitialPadding) this.primary;
        int start = padding.start;
        int end = padding.end;
        int bottom = padding.bottom;
        Insets insets = insetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        Insets gestureInsets = insetsCompat.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures());
        BottomSheetBehavior behavior = config.behavior;
        behavior.insetTop = insets.top;
        int layoutDirection = view.getLayoutDirection();
        int marginsChanged = 0;
        // layoutChanged ends true only if some margin actually changed, so layout params are
        // reapplied only when needed.
        int layoutChanged = 1;
        int isRtl;
        // A layout direction of 1 means right-to-left, which swaps the start and end paddings
        // below.
        if (layoutDirection == 1) {
            isRtl = 1;
        } else {
            isRtl = 0;
        }
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        boolean padBottom = behavior.paddingBottomSystemWindowInsets;
        // Bottom padding is the window inset bottom plus the initial bottom, and that inset is
        // also stored on the behavior.
        if (padBottom) {
            paddingBottom = (behavior.insetBottom = insetsCompat.getSystemWindowInsetBottom()) + bottom;
        }
        if (behavior.paddingLeftSystemWindowInsets) {
            // Left padding is the inset plus start in LTR or end in RTL; e.g. start 16, end 8 and
            // left inset 24 give 40 in LTR and 32 in RTL.
            int leftPadding = isRtl != 0 ? end : start;
            paddingLeft = insets.left + leftPadding;
        }
        if (behavior.paddingRightSystemWindowInsets) {
            paddingRight = (isRtl == 0 ? end : start) + insets.right;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (behavior.marginLeftSystemWindowInsets) {
            int leftMargin = layoutParams.leftMargin;
            int left = insets.left;
            if (leftMargin != left) {
                layoutParams.leftMargin = left;
                marginsChanged = 1;
            }
        }
        if (behavior.marginRightSystemWindowInsets) {
            int rightMargin = layoutParams.rightMargin;
            int right = insets.right;
            if (rightMargin != right) {
                layoutParams.rightMargin = right;
                marginsChanged = 1;
            }
        }
        // When the top margin changes, layoutChanged stays 1; otherwise it takes whether a left or
        // right margin changed.
        if (behavior.marginTopSystemWindowInsets) {
            int topMargin = layoutParams.topMargin;
            int top = insets.top;
            if (topMargin != top) {
                layoutParams.topMargin = top;
            } else {
                layoutChanged = marginsChanged;
            }
        } else {
            layoutChanged = marginsChanged;
        }
        if (layoutChanged != 0) {
            view.setLayoutParams(layoutParams);
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean applyGestureInsets = config.applyGestureInsets;
        if (applyGestureInsets) {
            behavior.gestureInsetBottom = gestureInsets.bottom;
        }
        // The behavior is refreshed only when bottom padding or gesture insets were applied.
        if (!padBottom && !applyGestureInsets) {
            return insetsCompat;
        }
        behavior.y();
        return insetsCompat;
    }

    /**
     * Once the task completes, its completion source is dropped from the pending set under the
     * shared lock.
     */
    @Override
    public void onComplete(Task task) {
        PendingTasks tasks = (PendingTasks) this.secondary;
        TaskCompletionSource source = (TaskCompletionSource) this.primary;
        synchronized (tasks.lock) {
            tasks.pending.remove(source);
            return;
        }
    }

    /**
     * Kind 6 reports the failure through handleFailure; other kinds resume the waiting
     * continuation with the exception, but only while it is still pending, so a continuation is
     * not resumed twice.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        switch (kind) {
            case 6:
                {
                    String body;
                    if (e instanceof UnknownHostException) {
                        // Only an unknown-host failure gets a body; any other exception passes a
                        // null body.
                        body = "{error:unknown host exception}";
                    } else {
                        body = null;
                    }
                    if (!offlineMode) {
                        handleFailure(-1, e, body);
                    } else {
                        handleFailure(-2, e, body);
                    }
                    return;
                }
            default:
                {
                    ContinuationHolder continuation = (ContinuationHolder) this.secondary;
                    ResumeAction action = new ResumeAction(e, 5);
                    if (continuation.getState() instanceof PendingState) {
                        action.invoke(continuation);
                    }
                    return;
                }
        }
    }

    /**
     * Kind 6 reads the body's "code" field; any failure while reading or parsing is only logged
     * and the sink hears nothing. Other kinds resume a pending continuation with an upload result
     * or an error.
     */
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        try {
            int kind = this.kind;
            String fileId = null;
            switch (kind) {
                case 6:
                    try {
                        String body = response.body().string();
                        // The code is carried as a string inside the JSON, e.g. {"code":"200"}
                        // parses to 200 and calls onSuccess.
                        int code = Integer.parseInt(new JSONObject(body).getString("code"));
                        if (code == 200) {
                            ((LogSink) primary).onSuccess(code, body);
                        } else {
                            handleFailure(code, null, body);
                        }
                    } catch (Exception e) {
                        Logs.debug("Response failed", "request failed :" + call.request().toString() + "\t" + e.toString());
                    }
                    return;
                default:
                    {
                        ContinuationHolder continuation = (ContinuationHolder) this.secondary;
                        if (response.isSuccessful()) {
                            ResponseBody body = response.body();
                            // The body is closed on both paths: closeFinally on failure before
                            // rethrowing, close() after a successful read.
                            if (body != null) {
                                try {
                                    fileId = new JSONObject(body.string()).getString("fileId");
                                } catch (Throwable e) {
                                    CloseUtils.closeFinally(body, e);
                                    throw e;
                                }
                                body.close();
                            }
                            // fileId is null only when there was no body; a body lacking "fileId"
                            // already threw from getString.
                            if (fileId == null) {
                                throw new Throwable("Null response body");
                            }
                            UploadResult result = new UploadResult(fileId);
                            ResumeAction action = new ResumeAction(result, 4);
                            if (continuation.getState() instanceof PendingState) {
                                action.invoke(continuation);
                            }
                        } else {
                            // A non-success response resumes the continuation with an error
                            // holding the HTTP message, again only while it is pending.
                            Throwable error = new Throwable(Texts.concat("Non 200 response code.\nMessage: ", response.message()));
                            ResumeAction action = new ResumeAction(error, 5);
                            if (continuation.getState() instanceof PendingState) {
                                action.invoke(continuation);
                            }
                        }
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Checked exceptions escape this method unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Notifies the listener through the serializer only when the call reports ready.
     */
    @Override
    public void onReady() {
        RetryingCall call = (RetryingCall) this.primary;
        if (!call.isReady()) {
            return;
        }
        call.serializer.execute(new ReadyNotifier(this, 1));
    }

    /**
     * Same steps as runInContext: flag first, then the future is cancelled without interrupting.
     */
    public void cancel() {
        ((RunState) secondary).cancelled = true;
        ((ScheduledFuture) primary).cancel(false);
    }

    /**
     * Writes go to the mutable map, copying the frozen entries first if build froze them, with
     * room for one more.
     */
    public void put(AttributeKey key, Object value) {
        ensureMutable(1).put(key, value);
    }

    /**
     * Freezes the mutable map into a ConstantsHolder and drops the map, so a later put copies
     * entries into a fresh map and never changes a holder already returned.
     */
    public ConstantsHolder build() {
        if ((IdentityHashMap) primary != null) {
            secondary = new ConstantsHolder((IdentityHashMap) primary, 0);
            primary = null;
        }
        return (ConstantsHolder) secondary;
    }

    /**
     * Keys compare by identity: two equal but distinct keys are separate entries. extra only sizes
     * the new map's initial capacity.
     */
    public IdentityHashMap ensureMutable(int extra) {
        // Copy the immutable entries into a mutable map on first write.
        if ((IdentityHashMap) primary == null) {
            IdentityHashMap map = new IdentityHashMap<>(((ConstantsHolder) secondary).entries.size() + extra);
            primary = map;
            map.putAll(((ConstantsHolder) secondary).entries);
            secondary = null;
        }
        return (IdentityHashMap) primary;
    }

    /**
     * Kind 2 fetches, caches and publishes settings, always returning a completed null task. Other
     * kinds build a nearby-place request from a location, tagged with recent Wi-Fi scans.
     */
    @Override
    public Task then(Object o) throws InterruptedException, ExecutionException, JSONException {
        switch (this.kind) {
            case 2:
                {
                    Void unused = (Void) o;
                    SettingsController controller = (SettingsController) this.primary;
                    // The fetch runs on the network executor, and get() blocks this continuation
                    // until it finishes or throws.
                    JSONObject settingsJson = (JSONObject) ((ExecutorService) ((FetchContext) this.secondary).executors.network)
                            .submit(new CallableTask(this, 11)).get();
                    if (settingsJson != null) {
                        Settings settings = ((SettingsParser) controller.parser).parse(settingsJson);
                        SettingsCache cache = (SettingsCache) controller.cache;
                        long expiresAt = settings.expiresAtMillis;
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
                        }
                        FileWriter writer = null;
                        try {
                            // The expiry time is written into the JSON before it is saved, so the
                            // cache file records when it lapses; a write failure is only logged.
                            settingsJson.put("expires_at", expiresAt);
                            writer = new FileWriter((File) cache.file);
                            writer.write(settingsJson.toString());
                            writer.flush();
                        } catch (Exception e) {
                            Log.e("FirebaseCrashlytics", "Failed to cache settings", e);
                        } finally {
                            LogUtils.closeOrLog(writer, "Failed to close settings writer.");
                        }
                        SettingsController.logSettings(settingsJson, "Loaded settings: ");
                        String instanceId = (String) ((IdManager) controller.idProvider).installId;
                        SharedPreferences.Editor editor = ((Context) controller.context)
                                .getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
                        // The install id is saved in preferences, then the settings are published
                        // and the pending settings task is completed; trySetResult is a no-op if
                        // the task was already completed.
                        editor.putString("existing_instance_identifier", instanceId);
                        editor.apply();
                        ((AtomicReference) controller.settings).set(settings);
                        ((TaskCompletionSource) ((AtomicReference) controller.settingsTask).get()).trySetResult(settings);
                    }
                    return Tasks.forResult(null);
                }
            default:
                {
                    Location location = (Location) o;
                    PlacesClientImpl client = (PlacesClientImpl) this.secondary;
                    PlaceRequest request = (PlaceRequest) this.primary;
                    MiscUtils.requireNonNullWithValue(location, "Location must not be null.");
                    MultiRoleCallback wifiHelper = (MultiRoleCallback) client.wifiHelper;
                    WifiManager wifiManager = (WifiManager) ((Context) wifiHelper.primary).getSystemService("wifi");
                    ImmutableSeq wifiScans;
                    // Scans are used only when Wi-Fi is enabled and there are results; otherwise
                    // the empty sequence is sent.
                    if (wifiManager != null && wifiManager.isWifiEnabled()) {
                        List<ScanResult> scanResults = wifiManager.getScanResults();
                        if (scanResults != null && !scanResults.isEmpty()) {
                            NaturalOrder order = NaturalOrder.INSTANCE;
                            RegularSeq sorted = ImmutableSeq.sortedCopyOf(new ScanComparator(), (List) scanResults);
                            ArrayList list = new ArrayList<>();
                            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                            int size = sorted.size;
                            for (int i = 0; i < size; i++) {
                                ScanResult result = (ScanResult) sorted.get(i);
                                if (!TextUtils.isEmpty(result.SSID)) {
                                    // ScanResult.timestamp is in microseconds since boot, so
                                    // elapsed milliseconds are scaled by 1000; e.g. now
                                    // 100,000,000 µs and timestamp 30,000,000 µs give an age of 70
                                    // s, which is over the 60 s limit and dropped.
                                    long ageMicros = SystemClock.elapsedRealtime() * 1000L - result.timestamp;
                                    String ssid = result.SSID;
                                    if (ssid == null) {
                                        ErrorUtils.fail("Null SSID.");
                                        return null;
                                    }
                                    // Networks whose SSID opts out of location mapping are skipped.
                                    int optedOut;
                                    // A cheap single-character check precedes lowercasing, so most
                                    // SSIDs skip the substring search.
                                    if (ssid.indexOf(95) >= 0) {
                                        String lowerSsid = ssid.toLowerCase(Locale.ENGLISH);
                                        if (lowerSsid.contains("_nomap") || lowerSsid.contains("_optout")) {
                                            optedOut = 1;
                                        } else {
                                            optedOut = 0;
                                        }
                                    } else {
                                        optedOut = 0;
                                    }
                                    if (ageMicros <= 60000000L && optedOut == 0) {
                                        list.add(new WifiScan(connectionInfo, result));
                                    }
                                }
                            }
                            wifiScans = ImmutableSeq.copyOf(list);
                        } else {
                            SeqIterator emptyIterator = ImmutableSeq.EMPTY_ITERATOR;
                            wifiScans = RegularSeq.EMPTY;
                        }
                    } else {
                        SeqIterator emptyIterator = ImmutableSeq.EMPTY_ITERATOR;
                        wifiScans = RegularSeq.EMPTY;
                    }
                    SharedHelper impl = (SharedHelper) client.impl;
                    Task task;
                    // Empty place fields fail fast with an ApiException task and no request is
                    // sent.
                    if (request.placeFields.isEmpty()) {
                        task = Tasks.forException(new ApiException(new Status(9012,
                                "Place Fields must not be empty.")));
                    } else {
                        RequestContext requestContext = Environment.INFO;
                        ContextHolder contextHolder = (ContextHolder) impl.contextHolder;
                        NearbyRequest nearbyRequest = new NearbyRequest(request, location, wifiScans, requestContext.locale(),
                                requestContext.sessionToken(), contextHolder);
                        TaskRunner runner = (TaskRunner) impl.runner;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // The response is mapped, then latency is recorded from the
                        // elapsedRealtime taken just before submission.
                        task = runner.submit(nearbyRequest, NearbyResponse.class).continueWith(new ResponseMapper(1))
                                .continueWith(new LatencyRecorder(impl, elapsedRealtime, 1));
                    }
                    return task;
                }
        }
    }

    /**
     * Kind 21 prints its stored string; every other kind uses Object's identity string.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 21:
                return (String) secondary;
            default:
                return super.toString();
        }
    }

    /**
     * RetryingCall counterpart of onStreamClosed, with the same decisions; jitter here is always
     * in [0, 1) of the next backoff, with no centered option.
     */
    @Override
    public void onCallClosed(CallStatus status, RpcStage stage, ErrorCallback trailers) {
        Integer pushbackMs = -1;
        synchronized (((RetryingCall) this.primary).lock) {
            RetryingCall call = (RetryingCall) this.primary;
            // withClosed produces the new immutable state with this attempt closed, swapped in
            // under the lock.
            call.state = call.state.withClosed((HedgeAttempt) this.secondary);
            ClosedCodes tracker = ((RetryingCall) this.primary).closeTracker;
            CallCode code = status.code;
            tracker.statusCodes.add(String.valueOf(code));
        }
        // The counter equal to Integer.MIN_VALUE short-circuits to a ready notification, as in
        // onStreamClosed.
        int pending = ((RetryingCall) this.primary).pendingCount.decrementAndGet();
        int keepHedging = 0;
        if (pending == Integer.MIN_VALUE) {
            ((RetryingCall) this.primary).serializer.execute(new ReadyNotifier(this, 0));
            return;
        }
        HedgeAttempt attempt = (HedgeAttempt) this.secondary;
        if (attempt.overLimit) {
            RetryingCall call = (RetryingCall) this.primary;
            AttemptCommit commit = call.commit(attempt);
            if (commit != null) {
                call.callExecutor.execute(commit);
            }
            if ((HedgeAttempt) ((RetryingCall) this.primary).state.winning == (HedgeAttempt) this.secondary) {
                ((RetryingCall) this.primary).closeListener(status, stage, trailers);
                return;
            }
        } else {
            RpcStage miscarried = RpcStage.MISCARRIED;
            if (stage == miscarried && ((RetryingCall) this.primary).retryCount.incrementAndGet() > 1000) {
                RetryingCall call = (RetryingCall) this.primary;
                AttemptCommit commit = call.commit((HedgeAttempt) this.secondary);
                if (commit != null) {
                    call.callExecutor.execute(commit);
                }
                if ((HedgeAttempt) ((RetryingCall) this.primary).state.winning == (HedgeAttempt) this.secondary) {
                    CallStatus failure = CallStatus.INTERNAL.withDescription("Too many transparent retries. Might be a bug in gRPC").withCause(status.getCause());
                    ((RetryingCall) this.primary).closeListener(failure, stage, trailers);
                    return;
                }
            } else {
                if ((HedgeAttempt) ((RetryingCall) this.primary).state.winning == null) {
                    // As above, MISCARRIED always retries transparently and REFUSED only once per
                    // call, because of operator precedence and compareAndSet.
                    if (stage == miscarried || stage == RpcStage.REFUSED && ((RetryingCall) this.primary).noMoreRetries.compareAndSet(false, true)) {
                        HedgeAttempt replacement = ((RetryingCall) this.primary).createAttempt(((HedgeAttempt) this.secondary).attemptNumber, true);
                        if (replacement == null) {
                            return;
                        }
                        RetryingCall call = (RetryingCall) this.primary;
                        if (call.hedging) {
                            Object lock;
                            lock = call.lock;
                            synchronized (lock) {
                                RetryingCall current = (RetryingCall) this.primary;
                                // In hedging mode the replacement takes the closed attempt's slot
                                // in the state.
                                current.state = current.state.withReplaced((HedgeAttempt) this.secondary, replacement);
                            }
                        }
                        ((RetryingCall) this.primary).callExecutor.execute(new AttemptTask(this, replacement, 1));
                        return;
                    }
                    RpcStage dropped = RpcStage.DROPPED;
                    RetryingCall call = (RetryingCall) this.primary;
                    if (stage == dropped) {
                        if (call.hedging) {
                            call.scheduleHedging();
                        }
                    } else {
                        call.noMoreRetries.set(true);
                        RetryingCall retrying = (RetryingCall) this.primary;
                        if (retrying.hedging) {
                            String pushback = (String) trailers.get(RetryingCall.PUSHBACK_KEY);
                            if (pushback != null) {
                                try {
                                    pushbackMs = Integer.valueOf(pushback);
                                } catch (NumberFormatException e) {}
                            } else {
                                pushbackMs = null;
                            }
                            RetryingCall hedgingCall = (RetryingCall) this.primary;
                            boolean nonFatal = hedgingCall.hedgingPolicy.nonFatalCodes.contains(status.code);
                            boolean throttled;
                            if (hedgingCall.throttle != null && (nonFatal || pushbackMs != null && pushbackMs.intValue() < 0)) {
                                throttled = !hedgingCall.throttle.recordFailure();
                            } else {
                                throttled = false;
                            }
                            if (nonFatal && !throttled && !status.isOk() && pushbackMs != null && pushbackMs.intValue() > 0) {
                                pushbackMs = 0;
                            }
                            // Hedging continues only for a non-fatal code the throttle still
                            // allows.
                            if (nonFatal && !throttled) {
                                keepHedging = 1;
                            }
                            if (keepHedging != 0) {
                                RetryingCall.pushbackHedging((RetryingCall) this.primary, pushbackMs);
                            }
                            Object lock;
                            lock = ((RetryingCall) this.primary).lock;
                            synchronized (lock) {
                                RetryingCall current = (RetryingCall) this.primary;
                                current.state = current.state.withHedgeRemoved((HedgeAttempt) this.secondary);
                                if (keepHedging != 0) {
                                    RetryingCall latest = (RetryingCall) this.primary;
                                    // Any pending or still-running hedge keeps the call open;
                                    // otherwise this attempt is committed below.
                                    if (latest.hasPendingHedge(latest.state) || !((RetryingCall) this.primary).state.hedges.isEmpty()) {
                                        return;
                                    }
                                }
                            }
                        } else {
                            RetrySettings policy = retrying.retryPolicy;
                            long backoffNanos = 0L;
                            RetryDecision decision;
                            if (policy == null) {
                                decision = new RetryDecision(false, 0L);
                            } else {
                                boolean retryable = policy.retryableCodes.contains(status.code);
                                String pushback = (String) trailers.get(RetryingCall.PUSHBACK_KEY);
                                if (pushback != null) {
                                    try {
                                        pushbackMs = Integer.valueOf(pushback);
                                    } catch (NumberFormatException e) {}
                                } else {
                                    pushbackMs = null;
                                }
                                boolean throttled = retrying.throttle != null && (retryable || pushbackMs != null && pushbackMs.intValue() < 0)
                                        ? !retrying.throttle.recordFailure() : false;
                                boolean shouldRetry;
                                if (retrying.retryPolicy.maxAttempts > ((HedgeAttempt) this.secondary).attemptNumber + 1 && !throttled) {
                                    if (pushbackMs == null) {
                                        if (!retryable) {
                                            shouldRetry = false;
                                        } else {
                                            double nextBackoff = retrying.nextBackoffNanos;
                                            // Delay is a uniform fraction of the next backoff,
                                            // e.g. 1 s times 0.3 gives 300 ms; the stored backoff
                                            // then grows by the multiplier up to the cap.
                                            backoffNanos = (long) (RetryingCall.RANDOM.nextDouble() * nextBackoff);
                                            double currentBackoff = retrying.nextBackoffNanos;
                                            RetrySettings currentPolicy = retrying.retryPolicy;
                                            retrying.nextBackoffNanos = Math.min((long) (currentBackoff * currentPolicy.backoffMultiplier), currentPolicy.maxBackoffNanos);
                                            shouldRetry = true;
                                        }
                                    } else if (pushbackMs.intValue() < 0) {
                                        shouldRetry = false;
                                    } else {
                                        // A non-negative pushback sets the exact delay and resets
                                        // backoff to its initial value; a negative one stops
                                        // retries.
                                        backoffNanos = TimeUnit.MILLISECONDS.toNanos(pushbackMs.intValue());
                                        retrying.nextBackoffNanos = retrying.retryPolicy.initialBackoffNanos;
                                        shouldRetry = true;
                                    }
                                } else {
                                    shouldRetry = false;
                                }
                                decision = new RetryDecision(shouldRetry, backoffNanos);
                            }
                            if (decision.shouldRetry) {
                                HedgeAttempt nextAttempt = ((RetryingCall) this.primary).createAttempt(((HedgeAttempt) this.secondary).attemptNumber + 1, false);
                                if (nextAttempt == null) {
                                    return;
                                }
                                RetryingCall current;
                                FutureHolder scheduled;
                                // The holder becomes the call's scheduled retry under the lock;
                                // the timer's future is attached afterwards.
                                synchronized (((RetryingCall) this.primary).lock) {
                                    current = (RetryingCall) this.primary;
                                    scheduled = current.scheduledRetry = new FutureHolder(current.lock);
                                }
                                scheduled.attach(current.scheduler.schedule(new AttemptTask(this, nextAttempt, 0), decision.delayNanos, TimeUnit.NANOSECONDS));
                                return;
                            }
                        }
                    }
                }
                // Fallthrough commit: the listener closes only if this attempt ended up the
                // winner.
                RetryingCall call = (RetryingCall) this.primary;
                AttemptCommit commit = call.commit((HedgeAttempt) this.secondary);
                if (commit != null) {
                    call.callExecutor.execute(commit);
                }
                if ((HedgeAttempt) ((RetryingCall) this.primary).state.winning == (HedgeAttempt) this.secondary) {
                    ((RetryingCall) this.primary).closeListener(status, stage, trailers);
                }
            }
        }
    }

    /**
     * Posts a ready task through the serializer only when the stream reports ready.
     */
    @Override
    public void onStreamReady() {
        RetriableCall call = (RetriableCall) this.primary;
        if (!call.isStreamReady()) {
            return;
        }
        SyncExecutor serializer = call.serializer;
        serializer.enqueue(new ReadyTask(this, 1));
        serializer.drain();
    }

    /**
     * Builds a fresh SessionClient on each call from the stored context and the provider's current
     * instance id.
     */
    @Override
    public Object provide() {
        Context context = ((ContextHolder) this.secondary).context;
        InstanceId instanceId = (InstanceId) ((InitProvider) primary).get();
        SimpleFactory factory = new SimpleFactory(26);
        return new SessionClient(context, instanceId, factory);
    }

    /**
     * Generic constructor for roles whose collaborators are passed as primary and secondary in
     * that order.
     */
    public MultiRoleCallback(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Same as the generic constructor but with secondary first; flag is not stored.
     */
    public MultiRoleCallback(int kind, Object secondary, boolean flag, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Secondary comes first again; extra is not stored.
     */
    public MultiRoleCallback(Object secondary, Object primary, int kind, Object extra) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Starts the identity-map builder frozen: primary stays null until the first put copies the
     * holder's entries.
     */
    public MultiRoleCallback(ConstantsHolder holder) {
        this.kind = 19;
        this.secondary = holder;
    }

    /**
     * Kind 22 cancel handle; the future must be non-null, checked before it is stored.
     */
    public MultiRoleCallback(RunState runState, ScheduledFuture future, byte marker) {
        this.kind = 22;
        this.secondary = runState;
        MiscUtils.requireNonNullWithValue(future, "future");
        this.primary = future;
    }

    /**
     * Kind 20 pairs a required status with an optional payload.
     */
    public MultiRoleCallback(RequestInfo status, Object payload) {
        this.kind = 20;
        MiscUtils.requireNonNullWithValue(status, "status");
        this.secondary = status;
        this.primary = payload;
    }

    /**
     * Kind 26 binds one attempt to its call for the stream callbacks; the call must be non-null.
     */
    public MultiRoleCallback(RetriableCall call, CallAttempt attempt) {
        this.kind = 26;
        Objects.requireNonNull(call);
        this.primary = call;
        this.secondary = attempt;
    }

    /**
     * The context is held weakly, so this callback does not keep it alive; handleFailure checks
     * for a cleared reference.
     */
    public MultiRoleCallback(Context context, LogSink sink) {
        this.kind = 6;
        this.secondary = new WeakReference<>(context);
        this.primary = sink;
    }

    /**
     * Kind 1 starts with both fields null.
     */
    public MultiRoleCallback() {
        this.kind = 1;
    }

    /**
     * Kind 5 cancel handle with the same layout as kind 22.
     */
    public MultiRoleCallback(RunState runState, ScheduledFuture future) {
        this.kind = 5;
        this.secondary = runState;
        MiscUtils.requireNonNullWithValue(future, "future");
        this.primary = future;
    }

    /**
     * Logs a text-search event, then turns the task's search result into a response. It throws if
     * the result has no places; a next-page factory is set only when a page token came back.
     */
    @Override
    public Object then(Task task) {
        PlacesClientImpl client = (PlacesClientImpl) this.secondary;
        SearchRequest request = (SearchRequest) this.primary;
        PlacesLogger logger = (PlacesLogger) client.logger;
        MessageBuilder paramsBuilder = SearchParams.newBuilder();
        // copyOnWrite runs before every setter so each change lands on the builder's own instance
        // rather than a shared one.
        paramsBuilder.copyOnWrite();
        ((SearchParams) paramsBuilder.instance).setRankByDistance(false);
        MessageBuilder queryBuilder = QueryText.newBuilder();
        ArrayList values = Converters.toList(request.query);
        queryBuilder.copyOnWrite();
        ((QueryText) queryBuilder.instance).setValues(values);
        QueryText query = (QueryText) queryBuilder.build();
        paramsBuilder.copyOnWrite();
        ((SearchParams) paramsBuilder.instance).setQuery(query);
        paramsBuilder.copyOnWrite();
        ((SearchParams) paramsBuilder.instance).setPageSize(1);
        paramsBuilder.copyOnWrite();
        ((SearchParams) paramsBuilder.instance).setOpenNow(false);
        paramsBuilder.copyOnWrite();
        ((SearchParams) paramsBuilder.instance).setStrictType(false);
        paramsBuilder.copyOnWrite();
        ((SearchParams) paramsBuilder.instance).clearLocationBias();
        paramsBuilder.copyOnWrite();
        ((SearchParams) paramsBuilder.instance).setIncludePureServiceArea(false);
        ArrayList priceLevels = new ArrayList<>();
        // Null price levels are dropped, e.g. [1, null, 3] is sent as [1, 3].
        for (Integer level : (List<Integer>) request.priceLevels) {
            if (level != null) {
                priceLevels.add(level);
            }
        }
        paramsBuilder.copyOnWrite();
        ((SearchParams) paramsBuilder.instance).setPriceLevels(priceLevels);
        MessageBuilder eventBuilder = logger.newEventBuilder();
        eventBuilder.copyOnWrite();
        ((SearchEvent) eventBuilder.instance).setType(2);
        SearchParams params = (SearchParams) paramsBuilder.build();
        eventBuilder.copyOnWrite();
        ((SearchEvent) eventBuilder.instance).setParams(params);
        SearchEvent event = (SearchEvent) eventBuilder.build();
        LogConfig config = logger.config;
        TimingInfo timing = TimingInfo.NONE;
        LogEventBuilder logEvent = EventFactory.create(config, 3, ApiSource.PROGRAMMATIC_KOTLIN_API, timing);
        logEvent.setStatus(1);
        logEvent.copyOnWrite();
        ((LogEvent) logEvent.instance).setSearchEvent(event);
        logEvent.setSession(Environment.INFO.sessionToken());
        logger.sink.log(logEvent);
        "SearchByText".concat("Duration");
        "SearchByText".concat("Battery");
        // task.getResult() is read several times below; each read returns the same completed
        // result.
        String nextPageToken = ((SearchResult) task.getResult()).nextPageToken;
        List places = ((SearchResult) task.getResult()).places;
        ResponseBuilder response = new ResponseBuilder();
        SimpleFactory nextPageFactory = null;
        if (places != null) {
            response.places = places;
            response.placesSetMask = 1;
            response.fieldsSetMask = 1;
            if (nextPageToken != null) {
                int requestCount = ((SearchResult) task.getResult()).requestCount;
                nextPageFactory = new SimpleFactory(29);
            }
            response.nextPageFactory = nextPageFactory;
            response.nextPageToken = nextPageToken;
            response.attributions = ((SearchResult) task.getResult()).attributions;
            response.status = ((SearchResult) task.getResult()).status;
            return response.build();
        }
        // Reached only when places is null; the fail call is expected to throw, and the null
        // return satisfies the compiler.
        NullChecks.fail("Null places");
        return null;
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, leaves without a throws
     * clause; the return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
