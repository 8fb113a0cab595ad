/*
 * A Kotlin suspend lambda that holds six small coroutine bodies, selected by label 0 to 5. create
 * builds a fresh task around a new continuation, invoke is the one-argument entry point that
 * receives that continuation, and invokeSuspend runs the body. Most bodies only rethrow a stored
 * failure and return Unit. Label 1 builds a RequestFlow around a new TimeoutRequest, and label 2
 * returns null.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CoroutineTask extends SuspendLambda implements Function1 {
    /**
     * create copies labels 0 to 4 exactly and turns any other value into 5, so a label outside 0
     * to 5 does not survive recreation.
     */
    public final int label;

    /**
     * Arity goes to SuspendLambda unchanged; every task built inside this class passes 1, matching
     * the single-argument invoke.
     */
    public CoroutineTask(int arity, int label, Continuation continuation) {
        super(arity, continuation);
        this.label = label;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        switch (this.label) {
            case 0:
                return new CoroutineTask(1, 0, continuation);
            case 1:
                return new CoroutineTask(1, 1, continuation);
            case 2:
                return new CoroutineTask(1, 2, continuation);
            case 3:
                return new CoroutineTask(1, 3, continuation);
            case 4:
                return new CoroutineTask(1, 4, continuation);
            default:
                return new CoroutineTask(1, 5, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.label) {
            // For labels 0, 3, 4 and 5, invoke returns Unit directly and never runs invokeSuspend.
            case 0:
                Continuation continuation = (Continuation) obj;
                new CoroutineTask(1, 0, continuation);
                Unit unit = Unit.INSTANCE;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(unit);
                return unit;
            case 1:
                // Label 1 is the only one whose invoke returns the body's result, here the
                // RequestFlow built by invokeSuspend.
                return new CoroutineTask(1, 1, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
            case 2:
                ((CoroutineTask) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
                // Label 2 runs its body on a copy made by create and returns null, whatever the
                // body produced.
                return null;
            case 3:
                Continuation continuation2 = (Continuation) obj;
                new CoroutineTask(1, 3, continuation2);
                Unit unit2 = Unit.INSTANCE;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(unit2);
                return unit2;
            case 4:
                Continuation continuation3 = (Continuation) obj;
                new CoroutineTask(1, 4, continuation3);
                Unit unit3 = Unit.INSTANCE;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(unit3);
                return unit3;
            default:
                Continuation continuation4 = (Continuation) obj;
                new CoroutineTask(1, 5, continuation4);
                Unit unit4 = Unit.INSTANCE;
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(unit4);
                return unit4;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // ResultKt.throwOnFailure rethrows the exception held by a failed Result, so every
                // body rejects a failed resumption before doing anything else.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // A new TimeoutRequest and RequestFlow are built on every run, so repeated
                // resumptions never share one.
                TimeoutRequest request = new TimeoutRequest(10000L, null);
                return new RequestFlow(request, 2);
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return null;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
        }
    }
}
