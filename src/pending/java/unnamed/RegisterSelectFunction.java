/*
 * A singleton function reference that registers a TimeoutClause with a select. A clause with a
 * positive timeMillis arms a delayed TimeoutTask; otherwise the select completes at once with
 * Unit. The delay's disposable handle is stored on the select state.
 */
package unnamed;


import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class RegisterSelectFunction extends FunctionReferenceImpl implements Function3 {
    public static final RegisterSelectFunction INSTANCE;

    static {
        // The descriptor names TimeoutClause.register, taking a select instance and an object, as
        // the method this reference stands for.
        RegisterSelectFunction registerSelectFunction = new RegisterSelectFunction(3, TimeoutClause.class, "register", "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);
        INSTANCE = registerSelectFunction;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        TimeoutClause clause = (TimeoutClause) p0;
        SelectRegistration select = (SelectRegistration) p1;
        long timeMillis = clause.timeMillis;
        Unit unit = Unit.INSTANCE;
        // A non-positive timeout selects this clause right away.
        if (timeMillis <= 0L) {
            select.selectImmediately(unit);
            return unit;
        }
        TimeoutTask task = new TimeoutTask(7, select, clause);
        select.getClass();
        // The select is cast to SelectState to reach its context and handle field, so any other
        // SelectRegistration implementation throws ClassCastException here.
        SelectState state = (SelectState) select;
        CoroutineContext2 context = state.context;
        // DelayLookup picks the delay source from the select's own context, and that source runs
        // the task after timeMillis in that same context.
        state.disposableHandle = DelayLookup.delayOf(context).invokeOnTimeout(timeMillis, task, context);
        return unit;
    }

    public RegisterSelectFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
