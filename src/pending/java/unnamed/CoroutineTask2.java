/*
 * Bundles seven small coroutine bodies into one SuspendLambda of arity two, picked by kind 0 to 6.
 * invoke makes a fresh task, through create or directly, puts the incoming value into argument and
 * calls invokeSuspend once with Unit. No body returns the suspended marker, so each finishes
 * inside that call: kind 0 returns the block's value and the others return Unit. The bodies run a
 * block with state set up from the scope's context, apply a function to mutable preferences, log a
 * failed history fetch, dispatch an event envelope, send a chat event, push a connectivity flag,
 * and drop a request type from a registry while cancelling its scope under the registry's lock.
 */
package unnamed;

import android.util.Log;

import androidx.datastore.preferences.core.MutablePreferences;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineTask2 extends SuspendLambda implements BinaryInvoker {
    /**
     * Input of the running body. For kinds 0, 1, 2, 3 and 5 it is the value handed to invoke or
     * create; for kinds 4 and 6 it is a captured ChatEventReporter or RequestRegistry fixed at
     * construction.
     */
    public Object argument;
    /**
     * The object the body acts on, by kind: a Function0, a Function1, an EventUploader, an
     * EventForwarder, a ChatEvent, a NetworkStateHolder or a RequestType.
     */
    public final Object target;
    // Selects which task body runs
    public final int kind;

    /**
     * Used for kinds 4 and 6, where both inputs are known up front; arity 2 matches invoke's two
     * parameters.
     */
    public CoroutineTask2(Object argument, Object target, Continuation continuation2, int kind) {
        super(2, continuation2);
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Leaves argument unset; callers fill it right after construction, before the body runs.
     */
    public CoroutineTask2(Object target, Continuation continuation2, int kind) {
        super(2, continuation2);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                CoroutineTask2 task = new CoroutineTask2((Function0) target, continuation2, 0);
                task.argument = value;
                return task;
            }
            case 1: {
                CoroutineTask2 task = new CoroutineTask2((Function1) target, continuation2, 1);
                task.argument = value;
                return task;
            }
            case 2: {
                CoroutineTask2 task = new CoroutineTask2((EventUploader) target, continuation2, 2);
                task.argument = value;
                return task;
            }
            case 3: {
                CoroutineTask2 task = new CoroutineTask2((EventForwarder) target, continuation2, 3);
                task.argument = value;
                return task;
            }
            case 4:
                return new CoroutineTask2((ChatEventReporter) this.argument, (ChatEvent) target, continuation2, 4);
            case 5: {
                CoroutineTask2 task = new CoroutineTask2((NetworkStateHolder) target, continuation2, 5);
                task.argument = value;
                return task;
            }
            default:
                return new CoroutineTask2((RequestRegistry) this.argument, (RequestType) target, continuation2, 6);
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Only kind 0 passes the body's result back, which is whatever the block returned.
                return ((CoroutineTask2)create((CoroutineScope) value, (Continuation)continuation)).invokeSuspend(unit);
            case 1: {
                CoroutineTask2 task = (CoroutineTask2)create((MutablePreferences) value, (Continuation)continuation);
                task.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                Throwable error = (Throwable) value;
                // Builds the task directly, as create would, so the error reaches the body through
                // argument.
                CoroutineTask2 task = new CoroutineTask2((EventUploader) this.target, (Continuation)continuation, 2);
                task.argument = error;
                task.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                EventEnvelope eventEnvelope = (EventEnvelope) value;
                CoroutineTask2 task = new CoroutineTask2((EventForwarder) this.target, (Continuation)continuation, 3);
                task.argument = eventEnvelope;
                task.invokeSuspend(unit);
                return unit;
            }
            case 4:
                // The incoming value is ignored; the reporter and the event were fixed when this
                // task was made.
                new CoroutineTask2((ChatEventReporter) this.argument, (ChatEvent) this.target, (Continuation)continuation, 4).invokeSuspend(unit);
                return unit;
            case 5: {
                Pair pair = (Pair) value;
                CoroutineTask2 task = new CoroutineTask2((NetworkStateHolder) this.target, (Continuation)continuation, 5);
                task.argument = pair;
                task.invokeSuspend(unit);
                return unit;
            }
            default:
                new CoroutineTask2((RequestRegistry) this.argument, (RequestType) this.target, (Continuation)continuation, 6).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Set only by kind 5.
            boolean active = false;
            switch (this.kind) {
                case 0: {
                    CoroutineScope scope = (CoroutineScope) this.argument;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Rethrows if the resumed result is a failure; every body starts with this
                    // check.
                    ResultKt.throwOnFailure(result);
                    up0 coroutineContext = scope.getCoroutineContext();
                    // The block runs on the calling thread, and its value becomes the task's
                    // result.
                    Function0 block = (Function0) this.target;
                    // Runs the block on this thread; an interrupt ends in a CancellationException
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        bd4 threadState = new bd4();
                        threadState.i = ir1.n(ir1.l(coroutineContext), true, threadState);
                        AtomicIntegerFieldUpdater stateUpdater = bd4.j;
                        // Loops on the atomic state: 0 proceeds once a compare-and-set succeeds, 2
                        // and 3 proceed directly, and any other value goes to bd4.s.
                        while (true) {
                            int state = stateUpdater.get(threadState);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    bd4.s(state);
                                    throw null;
                                }
                            } else if (!stateUpdater.compareAndSet(threadState, state, 0)) {
                                continue;
                            }
                            try {
                                return block.invoke();
                            } finally {
                                // Runs after the block whether the block returns or throws.
                                threadState.r();
                            }
                        }
                    } catch (InterruptedException e) {
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(e);
                    }
                }
                case 1: {
                    CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    ((Function1)this.target).invoke((MutablePreferences)this.argument);
                    return Unit.INSTANCE;
                }
                case 2: {
                    CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    Throwable error = (Throwable) this.argument;
                    // Throws NullPointerException on a null error before anything is logged.
                    error.getClass();
                    Log.d("PriledexSdk", "PriledexSdk: fetch history failed", error);
                    x34 foregroundState = ((EventUploader)this.target).foregroundState;
                    Boolean value = Boolean.FALSE;
                    foregroundState.l(null, value);
                    return Unit.INSTANCE;
                }
                case 3: {
                    CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    ((EventForwarder)this.target).delegate.dispatch((EventEnvelope)this.argument);
                    return Unit.INSTANCE;
                }
                case 4: {
                    CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // Any failure of sendEvent is logged with its message and not rethrown, so a
                    // failed send still completes with Unit.
                    try {
                        ((ChatEventReporter)this.argument).sendEvent((ChatEvent)this.target);
                    } catch (Throwable e) {
                        Log.e("PriledexSdk", e.getMessage(), e);
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    Pair pair = (Pair) this.argument;
                    boolean first = ((Boolean)pair.component1()).booleanValue();
                    boolean second = ((Boolean)pair.component2()).booleanValue();
                    // Either flag being true makes active true: (false, true) gives true, and only
                    // (false, false) gives false.
                    if (first || second) {
                        active = true;
                    }
                    ((NetworkStateHolder)this.target).connectivity.update(active);
                    return Unit.INSTANCE;
                }
                default: {
                    CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    final RequestRegistry requestRegistry = (RequestRegistry)this.argument;
                    RequestType requestType = (RequestType)this.target;
                    // Both maps are keyed by request type.
                    ConcurrentHashMap pending = requestRegistry.pending;
                    ConcurrentHashMap scopes = requestRegistry.scopes;
                    // The type is removed from pending before the lock is taken; only the scope
                    // lookup, the cancel and the scope removal are guarded.
                    pending.remove(requestType);
                    ReentrantLock reentrantLock = requestRegistry.lock;
                    reentrantLock.lock();
                    try {
                        CoroutineScope coroutineScope = (CoroutineScope)scopes.get(requestType);
                        if (coroutineScope != null) {
                            // Under the lock, a second removal of the same type finds no scope and
                            // skips the cancel.
                            ScopeUtils.cancelScope(coroutineScope, null);
                        }
                        scopes.remove(requestType);
                        return Unit.INSTANCE;
                    } finally {
                        // Unlocking in finally keeps the lock from staying held when cancelScope
                        // throws.
                        reentrantLock.unlock();
                    }
                }
            }
        } catch (Throwable thrown) {
            // The generic cast in sneakyThrow lets any throwable, checked or not, leave without
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
