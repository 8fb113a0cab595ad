/*
 * Bundles twelve one-step coroutine bodies into a single SuspendLambda, the body being chosen by
 * stateId. invoke casts its first argument to the type the chosen body expects and passes it, with
 * the continuation, to create, which builds a fresh instance carrying the same body and stores the
 * argument in payload; invokeSuspend then runs on that fresh instance. invokeSuspend lets a failed
 * resume result propagate before touching payload, then logs the payload or, for state 4, compares
 * it. The instance that receives invoke is left unchanged, so it can be invoked again, each call
 * getting its own instance.
 */
package unnamed;

import android.util.Log;

import java.util.Objects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * One class carries twelve suspend bodies, selected by stateId. Each body reads a single value
 * from payload and then either logs it or, for state 4, tests it.
 */
public final class PriledexLogSuspendLambda extends SuspendLambda implements BinaryInvoker
{
    /**
     * Read by the switches in create, invoke and invokeSuspend. create copies it to the instance
     * it builds, except that any value outside 0 to 11 becomes 11 there.
     */
    public final int stateId;
    /**
     * Written by create on the instance it returns; invoke never reads the payload of the instance
     * it is called on. Its expected type follows stateId: String for 3, CommandState for 4,
     * Throwable for the rest.
     */
    public Object payload;

    /**
     * Every instance built by create passes arity 2, which matches the two-argument invoke.
     */
    public PriledexLogSuspendLambda(int arity, int stateId, Continuation continuation)
    {
        super(arity, continuation);
        this.stateId = stateId;
    }

    /**
     * Each branch builds a new instance with arity 2, its own stateId and the given continuation,
     * and stores value as is, without a cast or null check, so a value of the wrong type only
     * fails once invokeSuspend reads it.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation)
    {
        switch (this.stateId) {
            case 0:
                // For example, on an instance with stateId 0, create(ex, k) returns a new instance
                // with stateId 0, continuation k and payload ex, leaving this instance as it was.
                PriledexLogSuspendLambda lambda0 = new PriledexLogSuspendLambda(2, 0, continuation);
                lambda0.payload = value;
                return lambda0;

            case 1:
                PriledexLogSuspendLambda lambda1 = new PriledexLogSuspendLambda(2, 1, continuation);
                lambda1.payload = value;
                return lambda1;

            case 2:
                PriledexLogSuspendLambda lambda2 = new PriledexLogSuspendLambda(2, 2, continuation);
                lambda2.payload = value;
                return lambda2;

            case 3:
                PriledexLogSuspendLambda lambda3 = new PriledexLogSuspendLambda(2, 3, continuation);
                lambda3.payload = value;
                return lambda3;

            case 4:
                PriledexLogSuspendLambda lambda4 = new PriledexLogSuspendLambda(2, 4, continuation);
                lambda4.payload = value;
                return lambda4;

            case 5:
                PriledexLogSuspendLambda lambda5 = new PriledexLogSuspendLambda(2, 5, continuation);
                lambda5.payload = value;
                return lambda5;

            case 6:
                PriledexLogSuspendLambda lambda6 = new PriledexLogSuspendLambda(2, 6, continuation);
                lambda6.payload = value;
                return lambda6;

            case 7:
                PriledexLogSuspendLambda lambda7 = new PriledexLogSuspendLambda(2, 7, continuation);
                lambda7.payload = value;
                return lambda7;

            case 8:
                PriledexLogSuspendLambda lambda8 = new PriledexLogSuspendLambda(2, 8, continuation);
                lambda8.payload = value;
                return lambda8;

            case 9:
                PriledexLogSuspendLambda lambda9 = new PriledexLogSuspendLambda(2, 9, continuation);
                lambda9.payload = value;
                return lambda9;

            case 10:
                PriledexLogSuspendLambda lambda10 = new PriledexLogSuspendLambda(2, 10, continuation);
                lambda10.payload = value;
                return lambda10;

            case 11:
            default:
                PriledexLogSuspendLambda lambda11 = new PriledexLogSuspendLambda(2, 11, continuation);
                lambda11.payload = value;
                return lambda11;
        }
    }

    /**
     * The casts run before create, so a first argument of the wrong type throws ClassCastException
     * before any instance is built, and second must be a Continuation. The result is whatever
     * invokeSuspend returns: Unit for the logging states, a Boolean for state 4.
     */
    @Override
    public final Object invoke(Object first, Object second)
    {
        switch (this.stateId) {
            case 0:
                // A null first argument passes this cast; for the Throwable states it is rejected
                // later by requireNonNull in invokeSuspend.
                Throwable t0 = (Throwable) first;
                // The body runs on the new instance, with Unit as its resume result.
                return ((PriledexLogSuspendLambda)create(t0, (Continuation)second)).invokeSuspend(Unit.INSTANCE);

            case 1:
                Throwable t1 = (Throwable) first;
                return ((PriledexLogSuspendLambda)create(t1, (Continuation)second)).invokeSuspend(Unit.INSTANCE);

            case 2:
                Throwable t2 = (Throwable) first;
                return ((PriledexLogSuspendLambda)create(t2, (Continuation)second)).invokeSuspend(Unit.INSTANCE);

            case 3:
                // State 3 takes a String because its body builds the log text from it instead of
                // attaching a Throwable.
                String s = (String) first;
                return ((PriledexLogSuspendLambda)create(s, (Continuation)second)).invokeSuspend(Unit.INSTANCE);

            case 4: {
                // A null CommandState also passes this cast, and invokeSuspend then treats it as
                // not START.
                CommandState state = (CommandState) first;
                return ((PriledexLogSuspendLambda)create(state, (Continuation)second)).invokeSuspend(Unit.INSTANCE);
            }

            case 5:
                Throwable t5 = (Throwable) first;
                return ((PriledexLogSuspendLambda)create(t5, (Continuation)second)).invokeSuspend(Unit.INSTANCE);

            case 6:
                Throwable t6 = (Throwable) first;
                return ((PriledexLogSuspendLambda)create(t6, (Continuation)second)).invokeSuspend(Unit.INSTANCE);

            case 7:
                Throwable t7 = (Throwable) first;
                return ((PriledexLogSuspendLambda)create(t7, (Continuation)second)).invokeSuspend(Unit.INSTANCE);

            case 8:
                Throwable t8 = (Throwable) first;
                return ((PriledexLogSuspendLambda)create(t8, (Continuation)second)).invokeSuspend(Unit.INSTANCE);

            case 9:
                Throwable t9 = (Throwable) first;
                return ((PriledexLogSuspendLambda)create(t9, (Continuation)second)).invokeSuspend(Unit.INSTANCE);

            case 10:
                Throwable t10 = (Throwable) first;
                return ((PriledexLogSuspendLambda)create(t10, (Continuation)second)).invokeSuspend(Unit.INSTANCE);

            case 11:
            // When the id is out of range, create here builds a stateId 11 instance, so the body
            // that runs is that of state 11.
            default:
                Throwable t11 = (Throwable) first;
                return ((PriledexLogSuspendLambda)create(t11, (Continuation)second)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        // No branch suspends, so every call finishes in one pass and returns either this Unit or,
        // for state 4, a Boolean.
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.stateId) {
            case 0:
                // If result carries a failure it is rethrown here, and the log call is skipped.
                ResultKt.throwOnFailure(result);
                Throwable failure0 = (Throwable) this.payload;
                // A null payload throws NullPointerException here instead of being logged.
                Objects.requireNonNull(failure0);
                // The user-status bodies log at error level. Lifecycle, subscription, watchdog and
                // websocket bodies log at debug level.
                Log.e("PriledexSdk", "set active userStatus error", failure0);
                return unit;

            case 1:
                // States 1, 5 to 9 and 11 follow the same steps and differ only in the fixed
                // message; each attaches the throwable so its stack trace is printed with the
                // entry.
                ResultKt.throwOnFailure(result);
                Throwable failure1 = (Throwable) this.payload;
                Objects.requireNonNull(failure1);
                Log.d("PriledexSdk", "PriledexSdk: app lifecycle log failed", failure1);
                return unit;

            case 2:
                ResultKt.throwOnFailure(result);
                Throwable failure2 = (Throwable) this.payload;
                Objects.requireNonNull(failure2);
                // Same tag and level as state 0; only the message text tells the inactive case
                // from the active one.
                Log.e("PriledexSdk", "set inactive userStatus error", failure2);
                return unit;

            case 3:
                // Unlike the other logging bodies, this one uses the FirebaseSessions tag and the
                // two-argument Log.e, so only the message text is printed, with no stack trace.
                ResultKt.throwOnFailure(result);
                String message3 = (String) this.payload;
                // There is no null check in this branch, so a null payload is logged as the text
                // "null".
                Log.e("FirebaseSessions", "Error failed to fetch the remote configs: " + message3);
                return unit;

            case 4: {
                // Unlike the other branches, payload is read before throwOnFailure.
                CommandState state = (CommandState) this.payload;
                // A payload of the wrong type therefore throws ClassCastException even when result
                // holds a failure.
                ResultKt.throwOnFailure(result);
                // Returns a boxed Boolean. It is true for every state except START, and also true
                // when the state is null.
                return state != CommandState.START;
            }

            case 5:
                ResultKt.throwOnFailure(result);
                Throwable failure5 = (Throwable) this.payload;
                Objects.requireNonNull(failure5);
                Log.d("PriledexSdk", "PriledexSdk: new messages subscription crashed", failure5);
                return unit;

            case 6:
                ResultKt.throwOnFailure(result);
                Throwable failure6 = (Throwable) this.payload;
                Objects.requireNonNull(failure6);
                Log.d("PriledexSdk", "PriledexSdk: reconnect watchdog crashed", failure6);
                return unit;

            case 7:
                ResultKt.throwOnFailure(result);
                Throwable failure7 = (Throwable) this.payload;
                Objects.requireNonNull(failure7);
                Log.d("PriledexSdk", "PriledexSdk: message_received log failed", failure7);
                return unit;

            case 8:
                ResultKt.throwOnFailure(result);
                Throwable failure8 = (Throwable) this.payload;
                Objects.requireNonNull(failure8);
                Log.d("PriledexSdk", "PriledexSdk: websocket_connected log failed", failure8);
                return unit;

            case 9:
                ResultKt.throwOnFailure(result);
                Throwable failure9 = (Throwable) this.payload;
                Objects.requireNonNull(failure9);
                Log.d("PriledexSdk", "PriledexSdk: websocket_disconnected log failed", failure9);
                return unit;

            case 10:
                ResultKt.throwOnFailure(result);
                Throwable failure10 = (Throwable) this.payload;
                // The null check runs before getMessage is called, so a null payload throws at the
                // check rather than at the call.
                Objects.requireNonNull(failure10);
                // The message text is whatever getMessage returns, and it may be null.
                Log.d("PriledexSdk", failure10.getMessage(), failure10);
                return unit;

            case 11:
            // Also serves as the fallback for any stateId outside 0 to 10.
            default:
                // When reached through invoke, an out-of-range id has already been turned into 11
                // by create, so this branch runs with stateId 11.
                ResultKt.throwOnFailure(result);
                Throwable failure11 = (Throwable) this.payload;
                Objects.requireNonNull(failure11);
                Log.d("PriledexSdk", "PriledexSdk: foreground resume failed", failure11);
                return unit;
        }
    }
}
