/*
 * LiveData Observer that forwards each change to a wrapped Kotlin function. Equality and hash come
 * from that function, so any two adapters around the same function compare equal, even if they are
 * different adapter classes.
 */
package ixrerex.defaultui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;

public final class ObserverDelegateFirst implements Observer, FunctionAdapter {

    public final Function1 function;

    /**
     * Rejects a null function with NullPointerException.
     */
    public ObserverDelegateFirst(Function1 function1) {
        function1.getClass();
        this.function = function1;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    /**
     * Passes the value straight to the function and drops whatever the function returns.
     */
    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
